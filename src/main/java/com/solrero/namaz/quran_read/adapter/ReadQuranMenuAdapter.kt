/*
 * Lists Int items, each shown as a thumbnail loaded with Picasso from a URL picked by the item's
 * value. A tap forwards the bound position and value to the owning fragment through ClickItem.
 */
package com.solrero.namaz.quran_read.adapter

import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.solrero.namaz.R
import com.squareup.picasso.Picasso

class ReadQuranMenuAdapter(
    fragment: Fragment,
    private val dataSet: ArrayList<Int>?,
) : RecyclerView.Adapter<ReadQuranMenuAdapter.ViewHolder>() {


    /**
     * The fragment must implement ClickItem, or this cast throws ClassCastException at
     * construction.
     */
    private val clickItem: ClickItem = fragment as ClickItem

    // the thumbnails' host; system property namaz.url.thumbs points it elsewhere
    private val thumbsHost = System.getProperty("namaz.url.thumbs", "https://media.example")

    interface ClickItem {
        fun onClickItem(index: Int, data: Int)
    }


    class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        var result: Int = 0
        val imageView: ImageView = view.findViewById(R.id.read_quran_item_image_view)
    }

    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(viewGroup.context)
            .inflate(R.layout.read_quran_menu_item, viewGroup, false)
        return ViewHolder(view)
    }

    override fun onBindViewHolder(viewHolder: ViewHolder, position: Int) {
        viewHolder.result = dataSet!![position]

        // Any value other than 2, 3 or 4, including 1, keeps this URL.
        var url = "$thumbsHost/image/upload/v1680764566/quran_images/quran_1/1.png" //case 1
        when (viewHolder.result) {
            2 -> url = "$thumbsHost/image/upload/v1680764566/quran_images/quran_2/1.png"
            3 -> url = "$thumbsHost/image/upload/v1680764566/quran_images/quran_3/1.png"
            4 -> url = "$thumbsHost/image/upload/v1680764566/quran_images/quran_4/1.png"
        }

        Log.d("image", url)

        // The placeholder shows while loading and also when the load fails.
        Picasso.get().load(url).placeholder(R.drawable.read_quran_placeholder)
            .error(R.drawable.read_quran_placeholder).into(viewHolder.imageView)

        viewHolder.itemView.setOnClickListener {
            // Uses the position captured at bind time, not the holder's current adapter position.
            clickItem.onClickItem(position, viewHolder.result)
        }
    }

    override fun getItemCount(): Int {
        return dataSet!!.size
    }
}
