/*
 * Shows one row per calendar day from a mutable list of Data. Each bind fills the row's text
 * views, highlights the row whose Gregorian date is today and records its position, and shows "*"
 * markers for holidays and Hijri month starts. Clicks go to the hosting Context through ClickDate.
 * addItems appends rows at the end and addItem inserts one at the front, both notifying the
 * RecyclerView of the exact range.
 */
package com.dratador.calendar.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.View.GONE
import android.view.View.VISIBLE
import android.view.ViewGroup
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.recyclerview.widget.RecyclerView
import com.solrero.namaz.R
import com.dratador.calendar.model.Data
import java.util.Calendar

class MonthAdapter(private val context: Context, private val dataSet: ArrayList<Data>?) :
    RecyclerView.Adapter<MonthAdapter.ViewHolder>() {

    /**
     * context must implement ClickDate. Otherwise the cast throws ClassCastException at
     * construction.
     */
    private val clickDate: ClickDate = context as ClickDate
    /**
     * Stays -1 (no row) until a row matching today's date is bound. After that it holds the
     * position of the last such row bound.
     */
    private var currentItemIndex: Int = -1

    /**
     * Receives the row's adapter position at click time and that row's Data.
     */
    interface ClickDate {
        fun onClickDate(index: Int, data: Data)
    }

    /**
     * Meaningful only once today's row has been bound. A later addItem does not change the stored
     * value until the row is bound again.
     */
    fun getCurrentItemIndex(): Int = currentItemIndex

    class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        var day = 1
        var month = 1
        var year = 1

        lateinit var result: Data
        val textViewData1: TextView = view.findViewById(R.id.textViewData1)
        val textViewData2: TextView = view.findViewById(R.id.textViewData2)
        val textViewData3: TextView = view.findViewById(R.id.textViewData3)
        val textViewData4: TextView = view.findViewById(R.id.textViewData4)
        val textViewData5: TextView = view.findViewById(R.id.textViewData5)
        val cardView: CardView = view.findViewById(R.id.card_view)
    }

    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(viewGroup.context)
            .inflate(R.layout.row_item, viewGroup, false)
        return ViewHolder(view)
    }

    override fun onBindViewHolder(viewHolder: ViewHolder, position: Int) {
        // A null dataSet throws here and in getItemCount, so the list must be non-null before rows
        // are shown.
        viewHolder.result = dataSet!![position]
        viewHolder.textViewData1.text = viewHolder.result.gregorian.day
        viewHolder.textViewData2.text = viewHolder.result.hijri.month.ar
        viewHolder.textViewData3.text = viewHolder.result.gregorian.day
        viewHolder.textViewData4.text = viewHolder.result.gregorian.month.en
        viewHolder.textViewData5.text = viewHolder.result.hijri.day


        // Today's date is read again on every bind, so the highlight follows the device clock.
        viewHolder.day = Calendar.getInstance().get(Calendar.DAY_OF_MONTH)
        // Calendar.MONTH counts from zero, so March gives 2, which becomes 3 to match
        // month.number.
        viewHolder.month = Calendar.getInstance().get(Calendar.MONTH) + 1
        viewHolder.year = Calendar.getInstance().get(Calendar.YEAR)


        // The emptiness check runs before toInt so a blank day string falls to the grey branch and
        // is not parsed. For example, "05" parses to 5 and matches the 5th.
        if (viewHolder.result.gregorian.day.isNotEmpty() && (viewHolder.result.gregorian.day.toInt() == viewHolder.day) && viewHolder.result.gregorian.month.number == viewHolder.month && viewHolder.result.gregorian.year.toInt() == viewHolder.year) {
            viewHolder.cardView.setCardBackgroundColor(
                context.resources.getColor(
                    R.color.grey_light
                )
            )
            currentItemIndex = position

        } else {
            // Both branches set the colour because holders are recycled; otherwise a reused row
            // would keep the highlight.
            viewHolder.cardView.setCardBackgroundColor(
                context.resources.getColor(
                    R.color.grey
                )
            )
        }


        // The "*" replaces the month name set above. Visibility is set in both branches for the
        // same recycling reason.
        if (viewHolder.result.hijri.holidays.isNotEmpty()) {
            viewHolder.textViewData4.text = "*"
            viewHolder.textViewData4.visibility = VISIBLE
        }else{
            viewHolder.textViewData4.visibility = GONE
        }

        // Matches only the exact string "01", so a Hijri day given as "1" is not marked.
        if (viewHolder.result.hijri.day.equals("01", ignoreCase = true)) {
            viewHolder.textViewData2.text = "*"
            viewHolder.textViewData2.visibility = VISIBLE
        } else {
            viewHolder.textViewData2.visibility = GONE
        }
        // textViewData3 is filled above but always hidden.
        viewHolder.textViewData3.visibility = GONE
        viewHolder.itemView.setOnClickListener {
            // adapterPosition is read when clicked, so it reflects rows inserted since binding.
            clickDate.onClickDate(viewHolder.adapterPosition, viewHolder.result)
        }
    }

    override fun getItemCount(): Int {
        return dataSet!!.size
    }

    /**
     * Appends at the end: 30 items plus 5 inserts 5 rows from position 30.
     */
    fun addItems(arrayList: List<Data>) {
        // Does nothing when dataSet is null.
        dataSet?.let {
            val positionStart = it.size
            it.addAll(arrayList)
            notifyItemRangeInserted(positionStart, arrayList.size)
        }
    }

    /**
     * Inserts at the front: one row at 0, and the rows already there shift down by one.
     */
    fun addItem(item: Data) {
        dataSet?.let {
            dataSet.add(0, item)
            notifyItemRangeInserted(0, 1)
        }
    }
}
