/*
 * Shows the chapter list of one book, picked by the "book_slug" argument, and opens a chapter's
 * hadiths on tap. onViewCreated reads the arguments, sets the action bar title, then gets a
 * BookViewModel built from the application's books repository, asks it for chapters and observes
 * the result. Loading shows the progress bar, Success fills the RecyclerView through
 * ChapterAdapter, and Failure shows a toast and goes back. A chapter click passes a bundle to
 * FragmentHadiths through BooksActivity.setFragment. onDestroyView resets the activity title and
 * drops the binding.
 */
package com.solrero.namaz.books

import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.solrero.namaz.application.MyApplication
import com.solrero.namaz.books.model.ChapterItem
import com.solrero.namaz.books.repository.Response
import com.solrero.namaz.databinding.FragmentBookListBinding
import com.solrero.namaz.quran_audio.adapter.ChapterAdapter
import java.util.ArrayList

class FragmentChapters : Fragment(), ChapterAdapter.ChapterClick {
    private lateinit var bookViewModel: BookViewModel
    var bookSlug: String? = null
    var title: String? = null

    private var _binding: FragmentBookListBinding? = null
    /**
     * The getter returns null once onDestroyView has cleared _binding, so late callbacks find no
     * view instead of throwing.
     */
    private val binding: FragmentBookListBinding? get() = _binding

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = FragmentBookListBinding.inflate(inflater, container, false)
        return binding?.root
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Makes the fragment receive the options menu callbacks below, though onCreateOptionsMenu
        // adds no items.
        setHasOptionsMenu(true)
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {


        return super.onOptionsItemSelected(item)
    }


    fun updateOptionsMenu() {
        // Asks the host activity to rebuild its menu, which runs the onCreateOptionsMenu callbacks
        // again.
        requireActivity().invalidateOptionsMenu()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {


        // The fragment must be created with arguments, or requireArguments throws; a missing
        // "book_slug" makes the bookSlug!! below throw.
        bookSlug = requireArguments().getString("book_slug")
        title = requireArguments().getString("fragmentName")
        (requireActivity() as BooksActivity).supportActionBar?.setTitle(title)
        getChapters(bookSlug!!)

    }

    private fun getChapters(bookSlug: String) {
        val repository = (requireActivity().application as MyApplication).booksRepository
        // The provider is scoped to this fragment and the factory injects the repository;
        // bookViewModel is lateinit, so this must run before observeChapters reads it.
        bookViewModel = ViewModelProvider(this, BookViewModelFactory(repository)).get(
            BookViewModel::class.java
        )
        bookViewModel.getChapters(bookSlug)
        observeChapters()
    }

    private fun observeChapters() {


        // The view is the lifecycle owner, so this observer goes with it. Every binding access
        // still goes through ?. to tolerate a null view.
        bookViewModel.chapters.observe(viewLifecycleOwner, {

            when (it) {
                is Response.Loading -> {
                    binding?.progressBar?.visibility = View.VISIBLE
                }
                is Response.Success -> {
                    // The Success payload must be non-null and its chapters list an ArrayList at
                    // runtime, or the !! or the cast throws.
                    setUpRecyclerView(it.data!!.chapters as ArrayList<ChapterItem>)
                    binding?.progressBar?.visibility = View.GONE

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

    private fun setUpRecyclerView(data: ArrayList<ChapterItem>) {

        binding?.recyclerView?.layoutManager =
            LinearLayoutManager(requireActivity(), RecyclerView.VERTICAL, false)

        // Passing this as the click listener routes row taps back to onChapterClick.
        binding?.recyclerView?.adapter = ChapterAdapter(this, data)


        binding?.recyclerView?.hasFixedSize()

    }

    override fun onResume() {

        super.onResume()

    }

    override fun onDestroyView() {

        (requireActivity() as BooksActivity).setActivityTitle("Islamic Books")

        // Releases the view binding so the fragment holds no view after its view is gone.
        _binding = null
        super.onDestroyView()
    }

    override fun onChapterClick(index: Int, data: ChapterItem) {
        val bundle =
            bundleOf("fragmentName" to "${title} : ${data.chapterNumber}")
        bundle.putString("book_slug", data.bookSlug)
        bundle.putString("chapter", data.chapterNumber)

        (requireActivity() as BooksActivity).setFragment(
            FragmentHadiths().apply { arguments = bundle },
        )
    }

}
