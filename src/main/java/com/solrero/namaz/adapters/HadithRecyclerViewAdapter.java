/*
 * Shows a list of hadith records in a RecyclerView, where a null entry in the list stands for a
 * loading row with a progress bar. getItemViewType picks the row type from whether the entry is
 * null, onCreateViewHolder inflates the matching layout, and onBindViewHolder sends data rows to
 * populateItemRows. A data row shows a heading and value for each of book, chapter, part, section,
 * number and volume, and hides both when that field is null. Taps on a data row go to the Context,
 * cast to HadithItemClick, with the row's adapter position and its bound model.
 */
package com.solrero.namaz.adapters;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.solrero.namaz.R;
import com.solrero.namaz.models.HadithDataModel;

import java.util.List;

public class HadithRecyclerViewAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * The caller's list is kept as the given reference; a null list gives zero rows, and a null
     * element marks a loading row rather than a hadith.
     */
    public List<HadithDataModel> hadithDataModelList;
    Context context;
    /**
     * This is the same object as context, cast in the constructor, so the hosting Context is also
     * the click receiver.
     */
    HadithItemClick hadithItemClick;

    /**
     * Only these two view types exist; getItemViewType returns one of them for every position.
     */
    private final int VIEW_TYPE_ITEM = 0;
    private final int VIEW_TYPE_LOADING = 1;

    public HadithRecyclerViewAdapter(List<HadithDataModel> hadithDataModelList, Context context) {
        this.hadithDataModelList = hadithDataModelList;
        this.context = context;
        // The cast throws ClassCastException at construction if the Context does not implement
        // HadithItemClick.
        hadithItemClick = (HadithItemClick) context;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        // Any view type other than VIEW_TYPE_ITEM gets the loading layout, so the two branches
        // cover all types this adapter returns.
        if(viewType == VIEW_TYPE_ITEM){
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_row_result_hadith, parent, false);
            return new HadithRecyclerViewAdapter.ItemViewHolder(view);
        }else {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_loading, parent, false);
            return new HadithRecyclerViewAdapter.LoadingViewHolder(view);
        }
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holderItem, int position) {

        // The holder's class, chosen in onCreateViewHolder from the view type, decides how it is
        // bound.
        if(holderItem instanceof HadithRecyclerViewAdapter.ItemViewHolder){

            populateItemRows((HadithRecyclerViewAdapter.ItemViewHolder) holderItem, position);
        }else if(holderItem instanceof HadithRecyclerViewAdapter.LoadingViewHolder){

            showLoadingView((HadithRecyclerViewAdapter.LoadingViewHolder) holderItem, position);
        }
    }

    @Override
    public int getItemCount() {
        return hadithDataModelList == null ? 0 : hadithDataModelList.size();
    }

    @Override
    public int getItemViewType(int position) {
        // The list is not null-checked here; with a null list getItemCount returns 0, so no
        // position is asked for.
        return hadithDataModelList.get(position) == null ? VIEW_TYPE_LOADING : VIEW_TYPE_ITEM;
    }

    public interface HadithItemClick{

        /**
         * The position comes from getAbsoluteAdapterPosition, which can be
         * RecyclerView.NO_POSITION (-1) if the row is no longer in the adapter when tapped.
         */
        void onHadithItemClick(Integer position, HadithDataModel hadithDataModel);
    }

    private class ItemViewHolder extends RecyclerView.ViewHolder{

        TextView textViewBookNumber, textViewBookVolume, textViewPart, textViewSection, textViewChapter, textViewBookName;
        TextView textViewBookNumberHeading, textViewBookVolumeHeading, textViewPartHeading, textViewSectionHeading,
                textViewChapterHeading, textViewBookNameHeading;

        /**
         * Set by populateItemRows on every bind, so a recycled holder reports the hadith it
         * currently shows, not the one it was created for.
         */
        HadithDataModel hadithDataModel;

        public ItemViewHolder(@NonNull View itemView) {
            super(itemView);

            textViewBookNumber = itemView.findViewById(R.id.textViewBookNumber);
            textViewBookNumberHeading = itemView.findViewById(R.id.textViewBookNumberHeading);

            textViewBookVolume = itemView.findViewById(R.id.textViewBookVolume);
            textViewBookVolumeHeading = itemView.findViewById(R.id.textViewBookVolumeHeading);

            textViewPart= itemView.findViewById(R.id.textViewPart);
            textViewPartHeading = itemView.findViewById(R.id.textViewPartHeading);

            textViewSection = itemView.findViewById(R.id.textViewSection);
            textViewSectionHeading = itemView.findViewById(R.id.textViewSectionHeading);

            textViewChapter = itemView.findViewById(R.id.textViewChapter);
            textViewChapterHeading = itemView.findViewById(R.id.textViewChapterHeading);

            textViewBookName = itemView.findViewById(R.id.textViewBookName);
            textViewBookNameHeading = itemView.findViewById(R.id.textViewBookNameHeading);

            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    // The model is read at tap time, giving the value from the latest bind.
                    hadithItemClick.onHadithItemClick(getAbsoluteAdapterPosition(), hadithDataModel);
                }
            });
        }
    }

    private class LoadingViewHolder extends RecyclerView.ViewHolder{

        ProgressBar progressBar;
        public LoadingViewHolder(@NonNull View itemView) {
            super(itemView);

            // The progress bar is only looked up; the loading row's appearance comes from its
            // layout.
            progressBar = itemView.findViewById(R.id.progressBar);
        }
    }

    @SuppressLint("SetTextI18n")
    private void populateItemRows(HadithRecyclerViewAdapter.ItemViewHolder holderItem, int position) {

        // This entry is non-null, because only non-null entries get VIEW_TYPE_ITEM and therefore
        // an ItemViewHolder.
        HadithDataModel hadithDataModel = hadithDataModelList.get(position);

        // Stored before the fields are shown so the click listener always has the row's current
        // model.
        holderItem.hadithDataModel = hadithDataModel;

        String book = hadithDataModel.getBook();
        // Each field sets visibility both ways because holders are recycled: a row bound earlier
        // with a null book has these views GONE, and a later row that has a book must make them
        // VISIBLE again.
        if (book != null) {

            holderItem.textViewBookNameHeading.setVisibility(View.VISIBLE);
            holderItem.textViewBookName.setVisibility(View.VISIBLE);
            holderItem.textViewBookNameHeading.setText(context.getString(R.string.text_book));
            // Html.fromHtml treats the value as HTML, so tags in the text become styling and
            // entities become characters.
            holderItem.textViewBookName.setText(Html.fromHtml(book));
        } else {

            holderItem.textViewBookNameHeading.setVisibility(View.GONE);
            holderItem.textViewBookName.setVisibility(View.GONE);
        }

        String chapter = hadithDataModel.getChapter();
        if (chapter != null) {

            holderItem.textViewChapterHeading.setVisibility(View.VISIBLE);
            holderItem.textViewChapter.setVisibility(View.VISIBLE);
            holderItem.textViewChapterHeading.setText(context.getString(R.string.text_chapter));
            holderItem.textViewChapter.setText(Html.fromHtml(chapter));
        } else {

            holderItem.textViewChapterHeading.setVisibility(View.GONE);
            holderItem.textViewChapter.setVisibility(View.GONE);
        }

        String part = hadithDataModel.getPart();
        if (part != null) {

            holderItem.textViewPartHeading.setVisibility(View.VISIBLE);
            holderItem.textViewPart.setVisibility(View.VISIBLE);
            holderItem.textViewPartHeading.setText(context.getString(R.string.text_part));
            holderItem.textViewPart.setText(Html.fromHtml(part));
        } else {

            holderItem.textViewPartHeading.setVisibility(View.GONE);
            holderItem.textViewPart.setVisibility(View.GONE);
        }

        String section = hadithDataModel.getSection();
        if (section != null) {

            holderItem.textViewSectionHeading.setVisibility(View.VISIBLE);
            holderItem.textViewSection.setVisibility(View.VISIBLE);
            holderItem.textViewSectionHeading.setText(context.getString(R.string.text_section));
            holderItem.textViewSection.setText(Html.fromHtml(section));
        } else {

            holderItem.textViewSectionHeading.setVisibility(View.GONE);
            holderItem.textViewSection.setVisibility(View.GONE);
        }

        // The number field is shown in the textViewBookNumber views, not in views named after
        // number.
        String number = hadithDataModel.getNumber();
        if (number != null) {

            holderItem.textViewBookNumberHeading.setVisibility(View.VISIBLE);
            holderItem.textViewBookNumber.setVisibility(View.VISIBLE);
            holderItem.textViewBookNumberHeading.setText(context.getString(R.string.text_number));
            holderItem.textViewBookNumber.setText(Html.fromHtml(number));
        } else {

            holderItem.textViewBookNumberHeading.setVisibility(View.GONE);
            holderItem.textViewBookNumber.setVisibility(View.GONE);
        }

        String volume = hadithDataModel.getVolume();
        if (volume != null) {

            holderItem.textViewBookVolumeHeading.setVisibility(View.VISIBLE);
            holderItem.textViewBookVolume.setVisibility(View.VISIBLE);
            holderItem.textViewBookVolumeHeading.setText(context.getString(R.string.text_volume));
            holderItem.textViewBookVolume.setText(Html.fromHtml(volume));
        } else {

            holderItem.textViewBookVolumeHeading.setVisibility(View.GONE);
            holderItem.textViewBookVolume.setVisibility(View.GONE);
        }
    }

    /**
     * Nothing is bound for a loading row; the layout alone draws it.
     */
    private void showLoadingView(HadithRecyclerViewAdapter.LoadingViewHolder holderItem, int position) {
        //ProgressBar would be displayed
    }
}
