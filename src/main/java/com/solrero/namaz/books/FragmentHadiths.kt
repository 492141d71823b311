/*
 * Shows the hadiths of one chapter page by page and shares a tapped hadith as text. onViewCreated
 * binds HadithsAdapter to recyclerViewList, adds a scroll listener that loads more pages, reads
 * the "book_slug", "chapter" and "fragmentName" arguments and requests page 1. Each Success
 * appends its page to that same list and notifies the inserted range, so the list grows across
 * pages while the adapter keeps one instance. The response's total and to fields stop the paging.
 * onDestroyView empties the list and restores the book title.
 */
package com.solrero.namaz.books

import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.solrero.namaz.R
import com.solrero.namaz.application.MyApplication
import com.solrero.namaz.books.model.HadithItem
import com.solrero.namaz.books.repository.Response
import com.solrero.namaz.databinding.FragmentHadithListBinding
import com.solrero.namaz.quran_audio.adapter.HadithsAdapter
import com.solrero.namaz.utilities.AppConstants
import com.solrero.namaz.utilities.AppUtils
import java.util.ArrayList

class FragmentHadiths : Fragment(), HadithsAdapter.HadithClick {
    private var bookViewModel: BookViewModel? = null
    var bookSlug: String? = null
    /**
     * Held as a string and parsed to Int wherever paging math is done; starts at "1".
     */
    var page: String = "1"
    var oldPage: String = "1"
    var chapter: String? = null
    var title: String? = null
    /**
     * Filled from each response's total and to; paging continues only while to < total.
     */
    var totalItemCount = 0
    var currentItemCount = 0

    private var _binding: FragmentHadithListBinding? = null
    private val binding: FragmentHadithListBinding? get() = _binding

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = FragmentHadithListBinding.inflate(inflater, container, false)
        return binding?.root
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }


    fun updateOptionsMenu() {
        requireActivity().invalidateOptionsMenu()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding?.recyclerView?.layoutManager =
            LinearLayoutManager(requireActivity(), RecyclerView.VERTICAL, false)

        // The adapter gets recyclerViewList itself, so later appends to it plus the notify call
        // are what update the screen.
        binding?.recyclerView?.adapter = HadithsAdapter(this, recyclerViewList)


        binding?.recyclerView?.hasFixedSize()


        binding?.recyclerView?.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                val positionVisible = (recyclerView.adapter as HadithsAdapter).getVisibleItemPosition()
                // Request the next page of 20 items once the end of the loaded pages is reached
                if (positionVisible != 0 && positionVisible % (page.toInt() * 20) == 0 && currentItemCount<totalItemCount) {
                    // Trace: page "1" with 50 items in total, position 20 gives 20 % 20 == 0 and
                    // 20 < 50, so page becomes "2"; the next load fires at position 40, since 40 %
                    // 40 == 0. Position 0 is excluded because 0 is a multiple of everything.
                    page = (page.toInt() + 1).toString()
                    Log.d("View","${positionVisible}, ${page}, ${currentItemCount}, ${totalItemCount}")
                    getHadiths(bookSlug!!, chapter!!, page)
                }
            }


            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)

            }
        })


        val repository = (requireActivity().application as MyApplication).booksRepository
        // Must be assigned before the first getHadiths call, because getHadiths uses a safe call
        // and a null view model would skip the request silently.
        bookViewModel = ViewModelProvider(this, BookViewModelFactory(repository)).get(
            BookViewModel::class.java
        )
        bookSlug = requireArguments().getString("book_slug")
        chapter = requireArguments().getString("chapter")
        title = requireArguments().getString("fragmentName")
        // Arguments must hold "book_slug" and "chapter", or these !! throw; scroll-triggered loads
        // rely on the same fields.
        getHadiths(bookSlug!!, chapter!!, page)
        observeHadiths()
    }

    private fun getHadiths(bookSlug: String, chapter: String, page: String) {
        bookViewModel?.getHadiths(bookSlug, chapter, page)

    }

    private fun observeHadiths() {
        bookViewModel?.hadiths?.observe(viewLifecycleOwner, {

            when (it) {
                is Response.Loading -> {
                    binding?.progressBar?.visibility = View.VISIBLE
                }
                is Response.Success -> {
                    // A null data or hadiths list makes the cast throw, so Success must carry the
                    // page's items.
                    setUpRecyclerView(it.data?.hadiths?.data as ArrayList<HadithItem>)
                    binding?.progressBar?.visibility = View.GONE
                    totalItemCount = it.data?.hadiths!!.total
                    // to is taken as the count loaded so far, and the scroll listener compares it
                    // with total.
                    currentItemCount = it.data?.hadiths!!.to
                }
                is Response.Failure -> {
                    // requireActivity and the BooksActivity cast throw if the fragment is detached
                    // or hosted elsewhere; the catch only prints the trace.
                    try {
                        binding?.progressBar?.visibility = View.GONE
                        Toast.makeText(
                            requireActivity(),
                            "Server not responding please retry!", Toast.LENGTH_SHORT
                        ).show()
                        (requireActivity() as BooksActivity).onBackPressed()
                    } catch (e: java.lang.Exception) {
                        e.printStackTrace()
                    }

                }
            }
        })
    }

    var recyclerViewList = ArrayList<HadithItem>()

    private fun setUpRecyclerView(data: ArrayList<HadithItem>) {
        // Example: 20 rows shown and a page of 20 arrives gives notifyItemRangeInserted(20, 20);
        // an empty page inserts a range of 0.
        val oldListCount = recyclerViewList.size

        recyclerViewList.addAll(data)

        val newListCount = recyclerViewList.size
        binding?.recyclerView?.adapter?.notifyItemRangeInserted(oldListCount, newListCount - oldListCount)

    }


    override fun onDestroyView() {

        // The list lives on the fragment rather than the view, so it is emptied here. The title is
        // then cut before its last ':', e.g. "Book A : 3" becomes "Book A "; a title with no ':'
        // gives -1 and substring throws.
        recyclerViewList.clear()

        // Restore the book title by dropping the chapter part after the last ':'
        (requireActivity() as BooksActivity).setActivityTitle(
            title!!.substring(
                0, title!!.lastIndexOf(":")
            )
        )

        _binding = null
        super.onDestroyView()
    }

    override fun onHadithClick(index: Int, data: HadithItem) {
        share(data)
    }

    private fun share(data: HadithItem) {
        // Only the English part is trimmed, which removes its trailing newline; the other parts
        // keep their separators.
        val shareText = "Book\t" + data.book.bookName + "/" +
                data.chapter.chapterEnglish + "\n" +
                "Writer\t" + data.book.writerName +
                "\n\n" + "Hadith:\n" +
                data.hadithArabic + "\n\n" +
                "Urdu:\n" + data.hadithUrdu + "\n\n" +
                ("English:\n" + data.hadithEnglish + "\n").trim()


        // Sharing only goes ahead when AppUtils reports a connection; otherwise a no-internet
        // toast is shown.
        if (AppUtils.isInternetOn(requireActivity())) {
            // A plain-text ACTION_SEND carrying the hadith text with AppConstants.STORE_URL
            // appended after a blank line.
            val sendIntent: Intent = Intent().apply {
                action = Intent.ACTION_SEND
                putExtra(
                    Intent.EXTRA_TEXT,
                    shareText + "\n\n" + AppConstants.STORE_URL
                )
                type = "text/plain"
            }

            // Wrapping the intent in a chooser lets the user pick the target app each time.
            val shareIntent = Intent.createChooser(sendIntent, "Choose to share")
            startActivityForResult(shareIntent, 121)


        } else {
            AppUtils.showToast(
                requireActivity(),
                resources.getString(R.string.no_internet_connection)
            )
        }
    }
}
