/*
 * Shows surahs as rows of row_quran_audio_item, draws a selected icon on the row whose position
 * equals the stored playing index, and forwards taps to QuranAudioActivity. The activity is cast
 * to ClickSurah at construction, so it must implement that interface. The playing index is not
 * held by the caller; every bind re-reads it from AppSharedPrefrence, so a newly saved index only
 * appears on rows that are bound again afterwards. A tap passes the row position, its SurahsItem
 * and the whole list to onClickSurah.
 */
package com.solrero.namaz.quran_audio.adapter

import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.recyclerview.widget.RecyclerView
import com.solrero.namaz.R
import com.solrero.namaz.quran_audio.QuranAudioActivity
import com.solrero.namaz.quran_audio.model.SurahsItem
import com.solrero.namaz.utilities.AppSharedPrefrence
import com.squareup.picasso.Picasso

class QuranSurahAdapter(
    private val activity: QuranAudioActivity,
    private val dataSet: ArrayList<SurahsItem>?
) : RecyclerView.Adapter<QuranSurahAdapter.ViewHolder>() {
    /**
     * Set from the activity cast in init; a ClassCastException is thrown there if the activity
     * does not implement ClickSurah.
     */
    private val clickSurah: ClickSurah?
    private var playingIndex: Int = 0

    init {
        this.clickSurah = activity as ClickSurah
    }

    interface ClickSurah {
        fun onClickSurah(index: Int, data: SurahsItem, dataSet: ArrayList<SurahsItem>)
    }

    class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val textViewData1: TextView = view.findViewById(R.id.textViewData1)
        val textViewData2: TextView = view.findViewById(R.id.textViewData2)
        val textViewData3: TextView = view.findViewById(R.id.textViewData3)
        val textViewData4: TextView = view.findViewById(R.id.textViewData4)
        val imageViewPlayingIcon: ImageView = view.findViewById(R.id.image_view_playing)
        val imageView: ImageView = view.findViewById(R.id.imageView)
        val cardView: CardView = view.findViewById(R.id.card_view)
        lateinit var result: SurahsItem
    }

    // Create new views (invoked by the layout manager)
    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): QuranSurahAdapter.ViewHolder {
        // Create a new view, which defines the UI of the list item
        val view: View = LayoutInflater.from(viewGroup.context)
            .inflate(R.layout.row_quran_audio_item, viewGroup, false)
        return ViewHolder(view)
    }

    // Replace the contents of a view (invoked by the layout manager)
    override fun onBindViewHolder(viewHolder: ViewHolder, position: Int) {
        viewHolder.result = dataSet!![position]
        // Read once per bound row, so the highlight reflects whatever index was last saved under
        // this key.
        playingIndex = AppSharedPrefrence.getInt(activity, AppSharedPrefrence.PREF_KEY.SP_AUDIO_QURAN_PLAYING_INDEX)
        viewHolder.textViewData1.text = viewHolder.result.englishName
        viewHolder.textViewData2.text = viewHolder.result.name
        viewHolder.textViewData3.text = viewHolder.result.englishNameTranslation
        viewHolder.textViewData4.text = viewHolder.result.number.toString()
        // The stored index is compared with the adapter position, not with the surah's number
        // field; index 0 highlights the first row whatever number that row displays.
        if (playingIndex == position) {
            viewHolder.imageViewPlayingIcon.visibility = View.GONE
            Log.d("PlayingIndex", "Translation Adapter $playingIndex")
            // Picasso loads the drawable resource into the row image, showing the same drawable as
            // placeholder until the load completes, so the icon does not flash empty.
            Picasso.get().load(R.drawable.ic_action_quran_selected).placeholder(R.drawable.ic_action_quran_selected).into(viewHolder.imageView)
        } else {
            viewHolder.imageViewPlayingIcon.visibility = View.GONE
            // Rebinding a recycled holder must reset the icon here too, otherwise a row that was
            // once highlighted would keep the selected image.
            Picasso.get().load(R.drawable.ic_action_quran).placeholder(R.drawable.ic_action_quran).into(viewHolder.imageView)
        }
        viewHolder.itemView.setOnClickListener {
            if (clickSurah != null) {
                // The full list is passed along with the tapped item and its position.
                clickSurah.onClickSurah(position, viewHolder.result, dataSet)
            }
        }
    }

    // Return the size of your dataSet (invoked by the layout manager)
    override fun getItemCount(): Int = dataSet!!.size
}
