/*
 * Shows hadith search results. A query arrives either in an ACTION_SEARCH intent, at launch or in
 * onNewIntent, or from the action-bar SearchView when the user submits it, and it is passed to a
 * BookViewModel built with the application's books repository. The activity observes the view
 * model's hadiths LiveData: Loading shows the progress bar, Success refills the list the adapter
 * holds, and Failure hides the bar and shows a toast. Tapping a result shares its text through a
 * chooser, and collapsing the search field finishes the activity.
 */
package com.solrero.namaz.books

import android.app.SearchManager
import android.content.Intent
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.SearchView
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.solrero.namaz.R
import com.solrero.namaz.application.MyApplication
import com.solrero.namaz.books.model.HadithItem
import com.solrero.namaz.books.repository.Response
import com.solrero.namaz.databinding.SearchBookActivityBinding
import com.solrero.namaz.quran_audio.adapter.SearchHadithsAdapter
import com.solrero.namaz.utilities.AppConstants
import com.solrero.namaz.utilities.AppUtils

class SearchResultsActivity : AppCompatActivity(),
    SearchHadithsAdapter.SearchHadithsClick {
    /**
     * The adapter receives this exact list instance in onCreate, and setUpRecyclerView changes its
     * contents in place, so it must never be reassigned.
     */
    var recyclerViewList = ArrayList<HadithItem>()
    private var bookViewModel: BookViewModel? = null
    private var _binding: SearchBookActivityBinding? = null
    val binding get() = _binding


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // binding is a nullable getter, so every later access goes through safe calls.
        _binding = SearchBookActivityBinding.inflate(layoutInflater)

        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setDisplayShowHomeEnabled(true)
        setContentView(binding?.root)

        binding?.recyclerView?.layoutManager = LinearLayoutManager(
            this,
            RecyclerView.VERTICAL, false)

        binding?.recyclerView?.adapter =
            SearchHadithsAdapter(this, recyclerViewList)
        binding?.recyclerView?.hasFixedSize()
        // This runs after the adapter is attached, so results from a launching search intent have
        // a list to fill.
        handleIntent(intent)

    }

    /**
     * A search intent delivered to this existing instance is handled the same way as the launching
     * one.
     */
    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        handleIntent(intent)
    }

    private fun handleIntent(intent: Intent) {
        // Intents with any other action, or with a null QUERY, are ignored.
        if (Intent.ACTION_SEARCH == intent.action) {
            val query = intent.getStringExtra(SearchManager.QUERY)

            if (query != null) {
                search(query)
            }
        }
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.menu_book_search, menu)
        val searchView = menu.findItem(R.id.search).actionView as SearchView
        searchView.queryHint = "Search Hadiths in english only"
        // The field opens expanded right away. Because collapsing it finishes the activity (see
        // the listener below), this screen lives only while search is open.
        searchView.onActionViewExpanded()
        menu.findItem(R.id.search).expandActionView()
        searchView.setOnQueryTextListener(object : SearchView.OnQueryTextListener {
            override fun onQueryTextSubmit(query: String): Boolean {
                search(query)
                // Returning false leaves the SearchView's default submit handling in place after
                // the search starts.
                return false
            }

            override fun onQueryTextChange(newText: String): Boolean {
                return false
            }
        })
        val expandListener: MenuItem.OnActionExpandListener =
            object : MenuItem.OnActionExpandListener {
                override fun onMenuItemActionExpand(item: MenuItem): Boolean {
                    return true
                }

                override fun onMenuItemActionCollapse(item: MenuItem): Boolean {
                    finish()
                    return false
                }
            }

        menu.findItem(R.id.search)?.setOnActionExpandListener(expandListener)

        return super.onCreateOptionsMenu(menu)
    }

    private fun search(query: String) {
        // The cast requires the application class to be MyApplication; any other class throws
        // ClassCastException.
        val booksRepository = (application as MyApplication).booksRepository
        // With this activity as owner, ViewModelProvider returns the same BookViewModel on every
        // search, so only the first search observes it.
        val observed = bookViewModel != null
        bookViewModel = ViewModelProvider(
            this,
            BookViewModelFactory(booksRepository)
        )[BookViewModel::class.java]
        // The query is sent before the first observe. LiveData still delivers its current value to
        // a newly active observer, so that first result is not lost.
        getSearch(query)
        if (!observed) observeHadiths()
    }

    override fun onSupportNavigateUp(): Boolean {
        finish()
        return super.onSupportNavigateUp()
    }

    private fun getSearch(query: String) {
        bookViewModel?.searchHadiths(query)
    }

    /**
     * The list is cleared, refilled from data, and then the adapter is told. Any exception is
     * printed and swallowed so the screen stays up.
     */
    @Synchronized
    private fun setUpRecyclerView(data: ArrayList<HadithItem?>) {
        try {
            recyclerViewList.clear()
            recyclerViewList.addAll(data as Collection<HadithItem>)
            binding?.recyclerView?.adapter?.notifyDataSetChanged()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun observeHadiths() {
        // The observer is bound to this activity's lifecycle, so updates stop when it is
        // destroyed.
        bookViewModel?.hadiths?.observe(
            this
        ) { response ->
            when (response) {
                is Response.Loading -> {
                    binding?.progressBar?.visibility = View.VISIBLE
                }
                is Response.Success -> {
                    // The success payload is read from data.hadiths.data and cast to a list.
                    setUpRecyclerView(
                        response.data?.hadiths?.data as ArrayList<HadithItem?>
                    )
                    binding?.progressBar?.visibility = View.GONE
                }
                is Response.Failure -> {
                    try {
                        binding?.progressBar?.visibility = View.GONE
                        Toast.makeText(
                            this,
                            "No data found for your search",
                            Toast.LENGTH_SHORT
                        ).show()
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            }
        }
    }

    private fun share(data: HadithItem) {
        // The shared text holds book/chapter, writer, Arabic, Urdu and English. trim() covers only
        // the parenthesised English part, which drops its trailing newline.
        val shareBody = "Book\t" + data.book.bookName + "/" + data.chapter.chapterEnglish +
                "\nWriter\t" + data.book.writerName + "\n\n" + "Hadith:\n" + data.hadithArabic +
                "\n\n" + "Urdu:\n" + data.hadithUrdu + "\n\n" +
                ("English:\n" +
                        data.hadithEnglish + "\n").trim()
        // Sharing is offered only when AppUtils reports a connection; otherwise the no-internet
        // string is toasted.
        if (AppUtils.isInternetOn(this)) {
            val sharingIntent = Intent()
            sharingIntent.action = Intent.ACTION_SEND
            sharingIntent.type = "text/plain"
            sharingIntent.putExtra(Intent.EXTRA_TEXT, shareBody + "\n\n" + AppConstants.STORE_URL)
            startActivityForResult(Intent.createChooser(sharingIntent, "Choose to share"), 121)
        } else {
            AppUtils.showToast(
                this,
                resources.getString(R.string.no_internet_connection)
            )
        }
    }

    /**
     * This is the adapter's click callback. The index is ignored and only the item is shared.
     */
    override fun onHadithClick(index: Int, data: HadithItem) {
        share(data)
    }
}
