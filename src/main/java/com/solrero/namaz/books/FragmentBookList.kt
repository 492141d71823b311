/*
 * Shows the list of books. On creation it builds BookViewModel through BookViewModelFactory using
 * the application's repository, requests the books with the API key, and observes bookList to fill
 * a RecyclerView and toggle the progress bar. Tapping a book builds FragmentChapters with a title
 * and the book's slug, then hands it to BooksActivity.setFragment. This means the fragment has to
 * be hosted by that activity.
 */
package com.solrero.namaz.books

import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager

import com.solrero.namaz.application.MyApplication
import com.solrero.namaz.books.adapter.BookListAdapter
import com.solrero.namaz.books.model.BookItem
import com.solrero.namaz.books.repository.Response
import com.solrero.namaz.databinding.FragmentBookListBinding
import com.solrero.namaz.utilities.AppConstants

class FragmentBookList : Fragment(), BookListAdapter.ClickBook {

    private var _binding: FragmentBookListBinding? = null
    private val binding get() = _binding
    /**
     * Assigned in getBooks. Reading it before getBooks runs throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var bookViewModel: BookViewModel

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        _binding = FragmentBookListBinding.inflate(inflater, container, false)
        return binding?.root
    }

    fun getBooks(apiKey: String) {
        val repository = (requireActivity().application as MyApplication).booksRepository
        val viewModelProviderFactory = BookViewModelFactory(repository)
        bookViewModel =
            ViewModelProvider(this, viewModelProviderFactory)[BookViewModel::class.java]
        bookViewModel.getBooks(apiKey)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding?.progressBar?.visibility = View.VISIBLE
        setHasOptionsMenu(true)
        // getBooks must come before observeBookList because it initializes bookViewModel.
        getBooks(AppConstants.BOOK_API_KEY)
        observeBookList()
    }

    private fun observeBookList() {
        // The fragment itself is the lifecycle owner, so updates reach this observer only while
        // the fragment is at least started.
        bookViewModel.bookList.observe(this) { response ->
            when (response) {
                is Response.Loading -> {
                    binding?.progressBar?.visibility = View.VISIBLE
                }
                is Response.Success -> {
                    val booksList: List<BookItem>? = response.data?.books
                    // Every Success builds a new adapter over the whole list.
                    setUpRecyclerView(booksList as ArrayList<BookItem>)
                    binding?.progressBar?.visibility = View.GONE
                }
                is Response.Failure -> {
                    // A failure only hides the progress bar and leaves the list as it was.
                    binding?.progressBar?.visibility = View.GONE
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()
    }

    private fun setUpRecyclerView(data: ArrayList<BookItem>) {
        binding?.recyclerView?.layoutManager = LinearLayoutManager(
            requireActivity(),
            LinearLayoutManager.VERTICAL,
            false
        )
        // The fragment is passed as the ClickBook listener, so taps come back to onClickBook.
        binding?.recyclerView?.adapter = BookListAdapter(this, data)
        binding?.recyclerView?.hasFixedSize()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {

    }

    override fun onDestroyView() {
        super.onDestroyView()
        // After this point the binding is null, and the ?. calls skip view updates that arrive
        // while there is no view.
        _binding = null
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {

    }

    override fun onClickBook(index: Int, data: BookItem) {
        // Example: a book named "Muwatta" gives the title "Muwatta : Chapters".
        val fragmentName = data.bookName + " : Chapters"
        val args = bundleOf("fragmentName" to fragmentName).apply {
            putString("book_slug", data.bookSlug)
        }
        val newFragment = FragmentChapters().apply {
            arguments = args
        }
        // The cast throws ClassCastException if the host is any other activity.
        with(requireActivity() as BooksActivity) {
            setFragment(newFragment)
        }
    }
}
