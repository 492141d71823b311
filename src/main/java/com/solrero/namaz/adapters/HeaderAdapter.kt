package com.solrero.namaz.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.solrero.namaz.R

/**
 * A null dataSet is accepted here, but onBindViewHolder and getItemCount dereference it with !!,
 * so the first layout pass throws NullPointerException.
 */
class HeaderAdapter(private val dataSet: ArrayList<String>?) :
    RecyclerView.Adapter<HeaderAdapter.ViewHolder>() {

    /**
     * Provide a reference to the type of views that you are using
     * (custom ViewHolder)
     */
    class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val textViewData1: TextView
        /**
         * This is set only in onBindViewHolder, so reading it on a holder that has never been
         * bound throws UninitializedPropertyAccessException.
         */
        lateinit var result: String

        init {
            textViewData1 = view.findViewById(R.id.textViewData1)
        }
    }

    // Create new views (invoked by the layout manager)
    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): ViewHolder {
        // Create a new view, which defines the UI of the list item
        val view = LayoutInflater.from(viewGroup.context)
            .inflate(R.layout.row_item_header, viewGroup, false)

        return ViewHolder(view)
    }

    // Replace the contents of a view (invoked by the layout manager)
    override fun onBindViewHolder(viewHolder: ViewHolder, position: Int) {

        // Get element from your dataset at this position and replace the
        // contents of the view with that element
        viewHolder.result = dataSet!![position]
        viewHolder.textViewData1.text = viewHolder.result
    }

    // Return the size of your dataset (invoked by the layout manager)
    override fun getItemCount(): Int {
        return dataSet!!.size
    }
}
