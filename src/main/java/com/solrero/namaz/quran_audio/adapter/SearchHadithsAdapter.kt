/*
 * Renders hadith search results as rows of row_hadith_item for SearchResultsActivity and reports
 * taps back to it. The activity is cast to SearchHadithsClick at construction, so it must
 * implement that interface. Each bind stores the HadithItem on its holder, then fills eight text
 * views: a book and number header, the chapter title in three languages, the Arabic text, the Urdu
 * narrator and text, the English narrator and text, and a writer line. The listener set during
 * bind passes the row position and that HadithItem to onHadithClick.
 */
package com.solrero.namaz.quran_audio.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.recyclerview.widget.RecyclerView
import com.solrero.namaz.R
import com.solrero.namaz.books.SearchResultsActivity
import com.solrero.namaz.books.model.HadithItem

class SearchHadithsAdapter(
    private val activity: SearchResultsActivity,
    private val dataSet: ArrayList<HadithItem>?
) : RecyclerView.Adapter<SearchHadithsAdapter.ViewHolder>() {
    private val hadithClick: SearchHadithsClick?

    init {
        // The cast throws ClassCastException when the activity lacks SearchHadithsClick, so the
        // field is assigned only for a conforming activity.
        this.hadithClick = activity as SearchHadithsClick
    }

    interface SearchHadithsClick {
        fun onHadithClick(index: Int, data: HadithItem)
    }

    class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val textViewData1: TextView = view.findViewById(R.id.textViewData1)
        val textViewData2: TextView = view.findViewById(R.id.textViewData2)
        val textViewData3: TextView = view.findViewById(R.id.textViewData3)
        val textViewData4: TextView = view.findViewById(R.id.textViewData4)
        val textViewData5: TextView = view.findViewById(R.id.textViewData5)
        val textViewData6: TextView = view.findViewById(R.id.textViewData6)
        val textViewData7: TextView = view.findViewById(R.id.textViewData7)
        val textViewData8: TextView = view.findViewById(R.id.textViewData8)
        val cardView: CardView = view.findViewById(R.id.card_view)
        lateinit var result: HadithItem
    }

    // Create new views (invoked by the layout manager)
    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): ViewHolder {
        // Create a new view, which defines the UI of the list item
        val view: View = LayoutInflater.from(viewGroup.context)
            .inflate(R.layout.row_hadith_item, viewGroup, false)

        return ViewHolder(view)
    }

    // Replace the contents of a view (invoked by the layout manager)
    override fun onBindViewHolder(viewHolder: ViewHolder, position: Int) {
        // Kept on the holder so the click listener reports the same item this bind displayed; the
        // list must be non-null because of the !! here and in getItemCount.
        viewHolder.result = dataSet!![position]
        // Builds a two-line header; a book name B and hadith number 12 produce "Book Name : B" on
        // one line and "Hadith Number : 12" on the next.
        viewHolder.textViewData1.text = StringBuilder("Book Name : ").append(viewHolder.result.book.bookName).append("\n").append("Hadith Number : ").append(viewHolder.result.hadithNumber).toString()
        // The escaped literal is a single backslash character, so chapter titles E, U and A
        // display as E\U\A in that order: English, Urdu, Arabic.
        viewHolder.textViewData8.text = StringBuilder()
            .append(viewHolder.result.chapter.chapterEnglish).append("\\")
            .append(viewHolder.result.chapter.chapterUrdu).append("\\")
            .append(viewHolder.result.chapter.chapterArabic).toString()
        viewHolder.textViewData2.text = viewHolder.result.hadithArabic
        viewHolder.textViewData3.text = viewHolder.result.urduNarrator
        viewHolder.textViewData4.text = viewHolder.result.hadithUrdu
        viewHolder.textViewData5.text = viewHolder.result.englishNarrator
        viewHolder.textViewData6.text = viewHolder.result.hadithEnglish
        // A writer name W and death value D display as "W, Death : D"; a null part would be
        // appended by StringBuilder as the text null.
        viewHolder.textViewData7.text = StringBuilder().append(viewHolder.result.book.writerName)
            .append(", Death : ").append(viewHolder.result.book.writerDeath).toString()
        // The position and holder are captured at bind time, so the callback gets the values from
        // the latest bind of this row.
        viewHolder.itemView.setOnClickListener {
            if (hadithClick != null) {
                hadithClick.onHadithClick(position, viewHolder.result)
            }
        }
    }

    // Return the size of your dataSet (invoked by the layout manager)
    override fun getItemCount(): Int  = dataSet!!.size
}
