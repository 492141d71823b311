/*
 * Lists NameModel entries in a RecyclerView, each row showing the Arabic name, a view count, a
 * subtitle and an image chosen by name type. The subtitle joins the translation for the language
 * index stored in shared preferences with the name id, and greys the "|" between them. Row taps go
 * to a listener held in a static field shared by all instances. updateList swaps in a new list and
 * rebinds everything, while myNotifyUpdateView raises one row's view count and rebinds only that
 * row.
 */
package com.solrero.namaz.adapters;

import android.content.Context;
import android.graphics.Color;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.solrero.namaz.R;
import com.solrero.namaz.models.NameModel;
import com.solrero.namaz.utilities.AppSharedPrefrence;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;

public class NamesRecyclerViewAdapter extends RecyclerView.Adapter<NamesRecyclerViewAdapter.MyViewHolder> {

    /**
     * The empty list is replaced by the constructor's argument; a null list gives zero rows.
     */
    ArrayList<NameModel> namesArrayList = new ArrayList<>();
    Context context;
    int selectedLanguageIndex = 0;
    /**
     * Being static, this listener is shared by every instance: creating another adapter replaces
     * the listener used by rows of earlier adapters too.
     */
    private static OnListFragmentInteractionListener mListener;

    public NamesRecyclerViewAdapter(Context context, ArrayList<NameModel> dataArrayList,
                                    OnListFragmentInteractionListener listener) {
        this.namesArrayList = dataArrayList;
        this.context = context;
        mListener = listener;
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {

        View view = LayoutInflater.from(context).inflate(R.layout.row_name_item, viewGroup, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder dataViewHolder, int i) {

        // Kept on the holder so a tap reports the model bound last to this row.
        dataViewHolder.nameModel = namesArrayList.get(i);

        String llmallah = namesArrayList.get(i).getArabic();
        dataViewHolder.nameTextView.setText(llmallah);
        // The count is shown with a fixed "Views : " prefix.
        dataViewHolder.textViewViews.setText("Views : " + namesArrayList.get(i).getViews());
        dataViewHolder.languageTextView.setText(getSubText(namesArrayList.get(i)));

        // getName_type() must be non-null; "allah" in any letter case picks one image and every
        // other value picks the other.
        if(dataViewHolder.nameModel.getName_type().equalsIgnoreCase("allah")) {
            Picasso.get().load(R.drawable.image_allah_text)
                    .placeholder(R.drawable.image_allah_text)
                    .into(dataViewHolder.categoryImageView);
        } else {
            Picasso.get().load(R.drawable.image_mohammad_text)
                    .placeholder(R.drawable.image_mohammad_text)
                    .into(dataViewHolder.categoryImageView);
        }
    }

    private SpannableString getSubText(NameModel myStoryModel) {
        String content = "", title = "";

        title += myStoryModel.getName_id()+ "";

        // The language index is read on every bind, so a changed preference shows on the next
        // bind; 0 selects English, 1 Hindi, 2 Urdu, and any other value leaves content empty,
        // which falls back to "Language" below.
        selectedLanguageIndex = AppSharedPrefrence.getInt(context, AppSharedPrefrence.PREF_KEY.SP_LANGUAGE);

        if (selectedLanguageIndex == 0) {
            content = myStoryModel.getEnglish();
        } else if (selectedLanguageIndex == 1) {
            content = myStoryModel.getHindi();
        } else if (selectedLanguageIndex == 2) {
            content = myStoryModel.getUrdu();
        }

        title = title != null && title.length() > 0 ? title : "Text";

        content = content != null && content.length() > 0 ? content : "Language";

        if (content != null && title != null) {
            // Both strings are non-empty at this point, so substring(0, 1) always has a character;
            // e.g. content "the merciful" and id 1 give "The merciful | 1".
            content = content.substring(0, 1).toUpperCase() + content.substring(1).toLowerCase();
            title = content + " | " + title;
        } else if (title == null && content != null) {
            title = content;
        } else if (title != null && content == null) {
            title = title;
        }

        String finalText = title;

        SpannableString s = new SpannableString(finalText);
        // Only the first "|" is greyed, so a translation that itself contains "|" gets its own bar
        // coloured instead of the separator.
        s.setSpan(new ForegroundColorSpan(Color.LTGRAY), finalText.indexOf("|"), finalText.indexOf("|") + 1, 0);

        return s;
    }

    @Override
    public int getItemCount() {
        // A list set to null through updateList still gives a count of 0.
        if (namesArrayList != null) {
            return namesArrayList.size();
        }
        return 0;
    }

    /**
     * The given list is stored as the reference, and every row is rebound because the old and new
     * lists are not compared.
     */
    public void updateList(ArrayList<NameModel> filterlist) {

        namesArrayList = filterlist;
        notifyDataSetChanged();
    }

    /**
     * The model is changed in place and then only that row is rebound, e.g. views 41 becomes 42 on
     * screen.
     */
    public void myNotifyUpdateView(int pos) {

        NameModel nameModel = namesArrayList.get(pos);
        long view = nameModel.getViews();
        nameModel.setViews(++view);
        notifyItemChanged(pos);
    }

    public static class MyViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        public TextView nameTextView, textViewViews, languageTextView;
        public ImageView categoryImageView;
        public NameModel nameModel;

        public MyViewHolder(@NonNull View itemView) {
            super(itemView);

            nameTextView = itemView.findViewById(R.id.categoryTextType);
            textViewViews = itemView.findViewById(R.id.textViewViews);
            languageTextView = itemView.findViewById(R.id.categoryTextLanguage);
            categoryImageView = itemView.findViewById(R.id.categoryImageView);

            // The holder is its own click listener, set once when the holder is created.
            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {

            // Uses the static listener, so a tap reports to the listener of the newest adapter.
            mListener.onListFragmentInteraction(nameModel);
        }
    }

    /**
     * Receives the tapped row's NameModel.
     */
    public interface OnListFragmentInteractionListener {
        void onListFragmentInteraction(NameModel item);
    }
}
