/*
 * Shows ChapterItem rows in a RecyclerView, each inflated from row_chapter_item and filled with
 * the chapter number and its Arabic, English and Urdu titles. The host fragment is also the click
 * listener, so a tapped row calls back into it with its index and item. The list is kept by
 * reference and read on every count and bind, so it must be non-null before the RecyclerView
 * queries the adapter.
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
import com.solrero.namaz.books.model.ChapterItem

import java.util.ArrayList

class ChapterAdapter(
    private val fragment: Fragment,
    private val dataSet: ArrayList<ChapterItem>?
) : RecyclerView.Adapter<ChapterAdapter.ViewHolder>() {
    /**
     * The fragment must implement ChapterClick. The cast is unchecked, so any other fragment
     * throws ClassCastException here, and this field never holds null.
     */
    private val chapterClick: ChapterClick? = fragment as ChapterClick

    /**
     * Callback the host fragment implements; index is the position passed to the row's latest
     * bind.
     */
    interface ChapterClick {
        fun onChapterClick(index: Int, data: ChapterItem)
    }

    /**
     * Looks up the row's views once so later binds only set text; result holds the item bound
     * last.
     */
    class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val textViewData1: TextView
        val textViewData2: TextView
        val textViewData3: TextView
        val textViewData4: TextView
        val cardView: CardView
        lateinit var result: ChapterItem

        init {
            textViewData1 = view.findViewById(R.id.textViewData1)
            textViewData2 = view.findViewById(R.id.textViewData2)
            textViewData3 = view.findViewById(R.id.textViewData3)
            textViewData4 = view.findViewById(R.id.textViewData4)
            this.cardView = view.findViewById(R.id.card_view)
        }
    }

    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(viewGroup.context)
            .inflate(R.layout.row_chapter_item, viewGroup, false)
        return ViewHolder(view)
    }

    override fun onBindViewHolder(viewHolder: ViewHolder, @SuppressLint("RecyclerView") position: Int) {
        viewHolder.result = dataSet!![position]
        // A chapterNumber of 3 shows as "Chapter - 3".
        viewHolder.textViewData1.text = "Chapter - " + viewHolder.result.chapterNumber
        viewHolder.textViewData2.text = viewHolder.result.chapterArabic
        viewHolder.textViewData3.text = viewHolder.result.chapterEnglish
        viewHolder.textViewData4.text = viewHolder.result.chapterUrdu
        // Each bind replaces the listener, so a recycled row reports the position and item of its
        // latest bind.
        viewHolder.itemView.setOnClickListener {
            chapterClick?.onChapterClick(position, viewHolder.result)
        }
    }
    override fun getItemCount(): Int {
        // A null dataSet throws NullPointerException here, on the RecyclerView's first count
        // request.
        return dataSet!!.size
    }
}
