/*
 * Renders HadithItem rows with the same layout and field mapping as HadithsAdapter, but keeps no
 * record of bound positions. The host fragment must implement this adapter's own HadithClick
 * interface. A fragment that implements only HadithsAdapter.HadithClick fails the cast with
 * ClassCastException. The list is kept by reference and read for every count and bind, so it must
 * be non-null once the RecyclerView starts asking for items.
 */
package com.solrero.namaz.quran_audio.adapter

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.cardview.widget.CardView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView

import com.solrero.namaz.R
import com.solrero.namaz.books.model.HadithItem

import java.util.ArrayList

class HadithsPagingAdapter(
    private val fragment: Fragment,
    private val dataSet: ArrayList<HadithItem>?
) : RecyclerView.Adapter<HadithsPagingAdapter.ViewHolder>() {
    /**
     * The cast runs at construction and leaves the field non-null, so the ?.let in the click
     * listener always runs.
     */
    private val hadithClick: HadithClick? = fragment as HadithClick

    interface HadithClick {
        fun onHadithClick(index: Int, data: HadithItem)
    }
    /**
     * Holds the row's eight text views and card; result is lateinit and is set by every bind
     * before a click can read it.
     */
    class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val textViewData1: TextView
        val textViewData2: TextView
        val textViewData3: TextView
        val textViewData4: TextView
        val textViewData8: TextView
        val textViewData5: TextView
        val textViewData6: TextView
        val textViewData7: TextView
        val cardView: CardView
        lateinit var result: HadithItem

        init {
            textViewData1 = view.findViewById(R.id.textViewData1)
            textViewData8 = view.findViewById(R.id.textViewData8)
            textViewData2 = view.findViewById(R.id.textViewData2)
            textViewData3 = view.findViewById(R.id.textViewData3)
            textViewData4 = view.findViewById(R.id.textViewData4)
            textViewData5 = view.findViewById(R.id.textViewData5)
            textViewData6 = view.findViewById(R.id.textViewData6)
            textViewData7 = view.findViewById(R.id.textViewData7)
            this.cardView = view.findViewById(R.id.card_view)

        }
    }

    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(viewGroup.context)
            .inflate(R.layout.row_hadith_item, viewGroup, false)
        return ViewHolder(view)
    }
    override fun onBindViewHolder(viewHolder: ViewHolder, @SuppressLint("RecyclerView") position: Int) {
        // Indexes the caller's list directly, so a list changed without notifying the adapter can
        // leave this index stale or out of range.
        viewHolder.result = dataSet!![position]
        viewHolder.textViewData1.text = "Hadith Number : " + viewHolder.result.hadithNumber
        // "\\" is one backslash, so chapter titles A, B and C show as "A\B\C".
        viewHolder.textViewData8.text =
            viewHolder.result.chapter.chapterEnglish + "\\" + viewHolder.result.chapter.chapterUrdu + "\\" + viewHolder.result.chapter.chapterArabic
        viewHolder.textViewData2.text = viewHolder.result.hadithArabic
        viewHolder.textViewData3.text = viewHolder.result.urduNarrator
        viewHolder.textViewData4.text = viewHolder.result.hadithUrdu
        viewHolder.textViewData5.text = viewHolder.result.englishNarrator
        viewHolder.textViewData6.text = viewHolder.result.hadithEnglish
        viewHolder.textViewData7.text =
            viewHolder.result.book.writerName + ", Death : " + viewHolder.result.book.writerDeath
        // The listener reads result at click time, so it reports the item stored by the holder's
        // latest bind along with that bind's position.
        viewHolder.itemView.setOnClickListener {
            hadithClick?.let {
                it.onHadithClick(position, viewHolder.result)
            }
        }
    }
    override fun getItemCount(): Int {
        // A null dataSet throws NullPointerException on the first count request.
        return dataSet!!.size
    }

}
