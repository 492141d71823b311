/*
 * Binds a list of AudioModel entries to audio_list_item rows and passes row taps to the hosting
 * context through AudioItemClick. The Arabic text goes into the title line. The description line
 * holds the translation for the language index read when the adapter is built. On every bind the
 * stored playing index is read from shared preferences, and the matching row gets the selected
 * Quran icon. A sub line shows surah, parah and views with red separators, and updateList swaps
 * the backing list and redraws every row.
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
import com.solrero.namaz.models.AudioModel;
import com.solrero.namaz.utilities.AppSharedPrefrence;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;

public class AudioRecyclerViewAdapter extends RecyclerView.Adapter<AudioRecyclerViewAdapter.MyViewHolder> {
    private ArrayList<AudioModel> dataSet;
    Context context;


    /**
     * 0 picks English, 1 Hindi and 2 Urdu for the description; any other value leaves the Arabic
     * text there too.
     */
    int selectedLanguageIndex = 0;
    /**
     * Overwritten from preferences at each bind, so the value from an earlier bind never carries
     * over to the next row.
     */
    int playingIndex = 0;
    private AudioItemClick audioItemClick;


    /**
     * The context must implement AudioItemClick, or the cast below throws ClassCastException. The
     * language is read only here, so a later change shows up only in a new adapter, not through
     * updateList; the playing index is read at each bind.
     */
    public AudioRecyclerViewAdapter(Context context, ArrayList<AudioModel> dataSet) {
        super();
        this.dataSet = dataSet;
        this.context = context;
        audioItemClick = (AudioItemClick) context;
        selectedLanguageIndex = AppSharedPrefrence.getInt(context, AppSharedPrefrence.PREF_KEY.SP_LANGUAGE);

    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.audio_list_item, parent, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final MyViewHolder holder, final int position) {
        // Kept on the holder so the click listener reports the model bound most recently, not the
        // one present when the holder was created.
        holder.audioModel = dataSet.get(position);
        // Read again for each row, so a stored change shows once rows are rebound, for example
        // after updateList.
        playingIndex = AppSharedPrefrence.getInt(this.context, AppSharedPrefrence.PREF_KEY.SP_AUDIO_QURAN_TRANSLATION_PLAYING_INDEX);
        String titleName = dataSet.get(position).getArabic();
        holder.txtName.setText(titleName);

        if (selectedLanguageIndex == 0) {
            titleName = holder.audioModel.getEnglish();
        } else if (selectedLanguageIndex == 1) {
            titleName = holder.audioModel.getHindi();
        } else if (selectedLanguageIndex == 2) {
            titleName = holder.audioModel.getUrdu();
        }

        // The two branches differ only in the drawable. With a stored index of 3, only position 3
        // gets ic_action_quran_selected as both image and placeholder.
        if (playingIndex == position) {
            holder.imageViewPlayingIcon.setVisibility(View.GONE);
            Log.d("PlayingIndex", "Translation Adapter " + playingIndex);
            Picasso.get().load(R.drawable.ic_action_quran_selected).placeholder(R.drawable.ic_action_quran_selected).into(holder.imageView);
        } else {
            holder.imageViewPlayingIcon.setVisibility(View.GONE);
            Picasso.get().load(R.drawable.ic_action_quran).placeholder(R.drawable.ic_action_quran).into(holder.imageView);
        }

        holder.txtDescriptions.setText(titleName);
        holder.txtSubDescriptions.setText(getSubText(holder.audioModel));
        // A new listener is set on each bind. getAbsoluteAdapterPosition gives the position at tap
        // time, which can differ from the bound position after the list changes, or be
        // RecyclerView.NO_POSITION for a holder no longer bound.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                audioItemClick.onAudioItemClick(holder.getAbsoluteAdapterPosition(), holder.audioModel);
            }
        });

    }

    /**
     * Builds "Surah : 1 | Parah : 2 | Views : 30" and turns the first and last '|' red. Here they
     * sit at indices 10 and 22. If a value itself contains '|', the red span lands on that
     * character instead.
     */
    private SpannableString getSubText(AudioModel audioModel) {

        String surah = "Surah : " + audioModel.getSurah();
        String parah = "Parah : " + audioModel.getParah();
        String views = "Views : " + audioModel.getViews();
        String appendedText = surah + " | " + parah + " | " + views;
        SpannableString spans = new SpannableString(appendedText);
        spans.setSpan(new ForegroundColorSpan(Color.RED), appendedText.indexOf("|"), appendedText.indexOf("|") + 1, 0);
        spans.setSpan(new ForegroundColorSpan(Color.RED), appendedText.lastIndexOf("|"), appendedText.lastIndexOf("|") + 1, 0);
        return spans;
    }

    @Override
    public int getItemCount() {
        // A null list yields zero rows, so onBindViewHolder is never called on it.
        return dataSet != null ? dataSet.size() : 0;
    }

    /**
     * Keeps the given list reference and rebinds everything; the language index is not read again
     * here.
     */
    public void updateList(ArrayList<AudioModel> surahArrayList) {
        this.dataSet = surahArrayList;
        notifyDataSetChanged();

    }

    public interface OnListFragmentInteractionListener {
        void onListFragmentInteraction(AudioModel item);
    }


    public static class MyViewHolder extends RecyclerView.ViewHolder {

        ImageView imageView, imageViewPlayingIcon;
        TextView txtName;
        TextView txtDescriptions;
        TextView txtSubDescriptions;
        public AudioModel audioModel;

        public MyViewHolder(View itemView) {
            super(itemView);
            this.txtName = itemView.findViewById(R.id.textViewTitle);
            this.txtDescriptions = itemView.findViewById(R.id.textViewDescription);
            this.txtSubDescriptions = itemView.findViewById(R.id.textViewSubDescription);
            this.imageView = itemView.findViewById(R.id.imageView);
            this.imageViewPlayingIcon = itemView.findViewById(R.id.image_view_playing);


        }


    }

    /**
     * The index is the holder's absolute adapter position at tap time.
     */
    public interface AudioItemClick {
        void onAudioItemClick(Integer index, AudioModel audioModel);

    }
}
