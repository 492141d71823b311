/*
 * Binds DuaModel entries to dua_list_item rows with a title in the language chosen at
 * construction, a red-separated favourites and views line, and a fixed dua image. Taps go from
 * each holder to a static listener. Every adapter instance shares that listener, so the most
 * recently constructed adapter's listener receives taps from all of them. updateList replaces the
 * list and redraws every row.
 */
package com.solrero.namaz.adapters;

import android.content.Context;
import android.graphics.Color;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.solrero.namaz.R;
import com.solrero.namaz.models.DuaModel;
import com.solrero.namaz.utilities.AppSharedPrefrence;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;

public class DuaRecyclerViewAdapter extends RecyclerView.Adapter<DuaRecyclerViewAdapter.MyViewHolder> {

    /**
     * The constructor replaces this empty list with its argument; a null argument makes
     * getItemCount return 0.
     */
    ArrayList<DuaModel> duaArrayList = new ArrayList<DuaModel>();
    /**
     * Static, so every construction overwrites it for all instances and all existing holders.
     */
    private static OnListFragmentInteractionListener mListener;

    int lastPosition;
    Context context;
    /**
     * 0 picks English, 1 Hindi and 2 Urdu; other values leave the title empty.
     */
    int selectedLanguageIndex = 0;

    public DuaRecyclerViewAdapter(Context context, ArrayList<DuaModel> duaArrayList, OnListFragmentInteractionListener listener) {
        super();
        this.duaArrayList = duaArrayList;
        this.context = context;
        this.mListener = listener;
        selectedLanguageIndex = AppSharedPrefrence.getInt(context, AppSharedPrefrence.PREF_KEY.SP_LANGUAGE);
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.dua_list_item, parent, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final MyViewHolder holder, final int position) {

        // Stored on the holder because its click handler reads this field at tap time.
        holder.duaModel = duaArrayList.get(position);
        String title = "";
        if (selectedLanguageIndex == 0) {
            title = holder.duaModel.getEnglish_title();
        } else if (selectedLanguageIndex == 1) {
            title = holder.duaModel.getHindi_title();
        } else if (selectedLanguageIndex == 2) {
            title = holder.duaModel.getUrdu_title();
        }

        holder.nameTextView.setText(title);
        holder.textViewDescription.setText(getSubText(holder.duaModel));
        // Every row gets the same drawable, both as the placeholder and as the loaded image.
        Picasso.get().load(R.drawable.image_dua).placeholder(R.drawable.image_dua).into(holder.imageViewDua);

    }

    /**
     * The first part pairs text_favourite with getFavorite and the second pairs text_views with
     * getViews. For example "<text_favourite> : 5 | <text_views> : 12"; only the single '|' is
     * coloured red.
     */
    private SpannableString getSubText(DuaModel duaModel) {
        String views = context.getResources().getString(R.string.text_favourite) + " : " + duaModel.getFavorite();
        String favourites = context.getResources().getString(R.string.text_views) + " : " + duaModel.getViews();
        String appendedText = views + " | " + favourites;
        SpannableString spans = new SpannableString(appendedText);
        spans.setSpan(new ForegroundColorSpan(Color.RED), appendedText.indexOf("|"), appendedText.indexOf("|") + 1, 0);
        return spans;
    }


    @Override
    public int getItemCount() {
        return duaArrayList != null ? duaArrayList.size() : 0;
    }

    /**
     * Keeps the given reference and rebinds all rows; the language index is not reloaded.
     */
    public void updateList(ArrayList<DuaModel> duaArrayList) {
        this.duaArrayList = duaArrayList;
        notifyDataSetChanged();
    }


    public interface OnListFragmentInteractionListener {
        void onListFragmentInteraction(DuaModel item);
    }

    /**
     * The holder registers itself as the click listener once, at creation. A recycled holder
     * therefore reports whatever duaModel it was last bound to.
     */
    public static class MyViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        public TextView nameTextView;
        public TextView textViewDescription;
        public ImageView imageViewDua;
        public DuaModel duaModel;

        public MyViewHolder(View itemView) {
            super(itemView);
            this.nameTextView = itemView.findViewById(R.id.textViewHeading);
            this.textViewDescription = itemView.findViewById(R.id.textViewDescription);
            this.imageViewDua = itemView.findViewById(R.id.imageViewDua);
            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            // Goes through the shared static listener, not a per-adapter one.
            mListener.onListFragmentInteraction(duaModel);
        }
    }

    /**
     * Writes an info log under the tag "namaztimings" with the adapter name prefixed.
     */
    public void showMessage(String s) {
        Log.i("namaztimings", "DuaRecyclerViewAdapter : " + s);
    }
}
