/*
 * Binds BookItem rows showing book name, writer, chapter count and hadith count. Row clicks go to
 * the hosting fragment through ClickBook. dataSet is declared nullable but is dereferenced with
 * !!, so it must be non-null.
 */
package com.solrero.namaz.books.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.solrero.namaz.R
import com.solrero.namaz.books.model.BookItem
import java.util.Locale

class BookListAdapter(
    private val fragment: Fragment,
    private val dataSet: ArrayList<BookItem>?
) :
    RecyclerView.Adapter<BookListAdapter.ViewHolder>() {
    /**
     * This is a plain cast, not as?, so a fragment that does not implement ClickBook throws
     * ClassCastException when the adapter is built.
     */
    private val onClickBook:ClickBook? =fragment as ClickBook
    /**
     * Provide a reference to the type of views that you are using
     * (custom ViewHolder).
     */
    class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val textViewData1: TextView = view.findViewById(R.id.textViewData1)
        val textViewData2: TextView = view.findViewById(R.id.textViewData2)
        val textViewData3: TextView = view.findViewById(R.id.textViewData3)
        val textViewData4: TextView = view.findViewById(R.id.textViewData4)
        val cardView: CardView = view.findViewById(R.id.card_view)
        /**
         * This is set at the start of each bind, before anything reads it.
         */
        lateinit var result: BookItem
        var day = 1;var month = 1;var year = 1
    }


    // Create new views (invoked by the layout manager)
    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(viewGroup.context)
            .inflate(R.layout.row_book_item, viewGroup, false)
        return ViewHolder(view)
    }

    override fun onBindViewHolder(viewHolder: ViewHolder, position: Int) {
        viewHolder.result = dataSet!![position]
        with(viewHolder) {
            textViewData1.text = "Book : ${result.bookName}"
            textViewData2.text = "Writer : ${result.writerName}"
            textViewData3.text = "Chapters - ${result.chapters_count}"
            textViewData4.text = "Hadiths - ${result.hadiths_count}"
            // The listener is replaced on every bind. It reads viewHolder.result at click time but
            // uses the position captured at bind time.
            itemView.setOnClickListener {
                onClickBook?.onClickBook(position,result)
            }
        }

    }

    /**
     * Null, blank or unparseable tags give "Language". Otherwise the tag's language name comes
     * back in the device locale; for example, "en" gives "English" on an English device.
     */
    private fun getLanguageName(language: String?): String {
        return try {
            if (language?.isNotBlank() == true) {
                Locale.forLanguageTag(language).displayLanguage
            } else {
                "Language"
            }
        } catch (e: Exception) {
            "Language"
        }
    }

    interface ClickBook{
        fun onClickBook(index:Int, data:BookItem)
    }
    /**
     * A null dataSet makes this throw NullPointerException.
     */
    override fun getItemCount() = dataSet!!.size
}
