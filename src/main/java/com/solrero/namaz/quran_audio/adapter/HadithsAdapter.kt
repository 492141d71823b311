/*
 * Binds HadithItem objects into row_hadith_item cards showing the hadith number, chapter titles,
 * Arabic text, Urdu and English narrators and texts, and the writer with death. Taps reach the
 * host fragment through HadithClick, which the fragment must implement, or construction throws
 * ClassCastException. Each bind also records the holder's absolute adapter position, and
 * getVisibleItemPosition hands that value out. Callers therefore get the row bound most recently,
 * not a position read from the layout manager.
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

class HadithsAdapter(
    private val fragment: Fragment,
    private val dataSet: ArrayList<HadithItem>?
) : RecyclerView.Adapter<HadithsAdapter.ViewHolder>() {
    private val hadithClick: HadithClick? = fragment as HadithClick
    /**
     * One value shared by all rows, starting at 0 and overwritten on every bind.
     */
    private var absoluteAdapterPosition: Int = 0

    interface HadithClick {
        fun onHadithClick(index: Int, data: HadithItem)
    }
    /**
     * Holds the row's eight text views and card; result is lateinit and each bind sets it before a
     * click listener can read it.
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
        // Rows bound ahead of scrolling also pass through here, so this value follows binding
        // order rather than what is on screen.
        absoluteAdapterPosition = viewHolder.absoluteAdapterPosition
        // Throws NullPointerException if dataSet is null, or IndexOutOfBoundsException if the list
        // shrank without the adapter being notified.
        viewHolder.result = dataSet!![position]
        viewHolder.textViewData1.text = "Hadith Number : " + viewHolder.result.hadithNumber
        // "\\" in Kotlin is one backslash, so chapter titles A, B and C show as "A\B\C".
        viewHolder.textViewData8.text =
            viewHolder.result.chapter.chapterEnglish + "\\" + viewHolder.result.chapter.chapterUrdu + "\\" + viewHolder.result.chapter.chapterArabic
        viewHolder.textViewData2.text = viewHolder.result.hadithArabic
        viewHolder.textViewData3.text = viewHolder.result.urduNarrator
        viewHolder.textViewData4.text = viewHolder.result.hadithUrdu
        viewHolder.textViewData5.text = viewHolder.result.englishNarrator
        viewHolder.textViewData6.text = viewHolder.result.hadithEnglish
        // A writerName of X and a writerDeath of 256 show as "X, Death : 256".
        viewHolder.textViewData7.text =
            viewHolder.result.book.writerName + ", Death : " + viewHolder.result.book.writerDeath
        // Each bind replaces the listener, so a recycled row reports the position and item of its
        // latest bind.
        viewHolder.itemView.setOnClickListener {
            hadithClick?.let {
                it.onHadithClick(position, viewHolder.result)
            }
        }
    }
    /**
     * Returns 0 until the first bind.
     */
    fun getVisibleItemPosition() = absoluteAdapterPosition
    override fun getItemCount(): Int {
        return dataSet!!.size
    }
}
