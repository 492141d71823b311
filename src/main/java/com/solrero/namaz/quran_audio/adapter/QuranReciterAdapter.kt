/*
 * Shows a list of reciter Data as rows of row_quran_reciter_item and reports taps back to the
 * hosting QuranAudioActivity. The activity also serves as the click callback, cast to ClickReciter
 * once at construction. Each bind stores the row's Data on its holder, fills four text views from
 * it and the row position, and installs a listener that hands that position and Data to
 * onClickReciter. The list may be typed nullable, but bind and getItemCount dereference it with
 * !!, so it must be non-null whenever the layout manager asks for rows.
 */
package com.solrero.namaz.quran_audio.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.recyclerview.widget.RecyclerView
import com.solrero.namaz.R
import com.solrero.namaz.quran_audio.QuranAudioActivity
import com.solrero.namaz.quran_audio.model.Data
import java.util.Locale

class QuranReciterAdapter(
    private val activity: QuranAudioActivity,
    private val dataSet: ArrayList<Data>?
) : RecyclerView.Adapter<QuranReciterAdapter.ViewHolder>() {
    private val clickReciter: ClickReciter?

    init {
        // The cast throws ClassCastException if the activity does not implement ClickReciter, so
        // constructing the adapter requires it.
        this.clickReciter = activity as ClickReciter
    }

    interface ClickReciter {
        fun onClickReciter(index: Int, data: Data)
    }

    class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val textViewData1: TextView = view.findViewById(R.id.textViewData1)
        val textViewData2: TextView = view.findViewById(R.id.textViewData2)
        val textViewData3: TextView = view.findViewById(R.id.textViewData3)
        val textViewData4: TextView = view.findViewById(R.id.textViewData4)
        val cardView: CardView = view.findViewById(R.id.card_view)
        var day: Int = 1
        var month: Int = 1
        var year: Int = 1
        lateinit var result: Data
    }

    // Create new views (invoked by the layout manager)
    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): QuranReciterAdapter.ViewHolder {
        // Create a new view, which defines the UI of the list item
        val view: View = LayoutInflater.from(viewGroup.context)
            .inflate(R.layout.row_quran_reciter_item, viewGroup, false)

        return ViewHolder(view)
    }

    // Replace the contents of a view (invoked by the layout manager)
    override fun onBindViewHolder(viewHolder: ViewHolder, position: Int) {
        // Kept on the holder so the click listener below reports the same Data that this bind
        // displayed.
        viewHolder.result = dataSet!![position]
        viewHolder.textViewData1.text = viewHolder.result.englishName
        viewHolder.textViewData2.text = getLanguageName(viewHolder.result.language)
        // The label comes from the adapter position, not from the data: position 0 shows
        // "Reciter-1", position 4 shows "Reciter-5".
        viewHolder.textViewData3.text = "Reciter-" + (position + 1)
        viewHolder.textViewData4.text = viewHolder.result.name
        viewHolder.itemView.setOnClickListener {
            if (clickReciter != null) {
                clickReciter.onClickReciter(position, viewHolder.result)
            }
        }
    }

    /**
     * Turns a language tag into its display name in the device's default locale via
     * Locale.forLanguageTag, for example "en" gives "English" under an English locale. Null or
     * blank input, or any exception during lookup, yields the fixed text "Language".
     */
    private fun getLanguageName(language: String?): String {
        var languageName = "Language"
        languageName = try {
            if (language.isNullOrBlank()) "Language" else Locale.forLanguageTag(language).displayLanguage
        } catch (e: Exception) {
            "Language"
        }
        return languageName
    }

    // Return the size of your dataSet (invoked by the layout manager)
    override fun getItemCount(): Int = dataSet!!.size
}
