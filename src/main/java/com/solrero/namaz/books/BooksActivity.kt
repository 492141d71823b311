/*
 * Hosts the book screens in one container. setFragment adds each screen, puts it on the back stack
 * and uses its "fragmentName" argument as the action bar title. Back and Up remove one screen at a
 * time and close the activity when only the first screen is left, so the container is never shown
 * empty. The search menu item opens a separate search activity.
 */
package com.solrero.namaz.books

import android.content.Intent
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem

import androidx.appcompat.app.AppCompatActivity
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment

import com.solrero.namaz.R
import com.solrero.namaz.databinding.ActivityBookBinding

class BooksActivity : AppCompatActivity() {
    private var _binding: ActivityBookBinding? = null
    /**
     * Nullable so that onDestroy can release the view binding.
     */
    private val binding get() = _binding


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        _binding = ActivityBookBinding.inflate(layoutInflater)
        setContentView(binding!!.root)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)

        // "fragmentName" becomes the action bar title through setFragment. A recreated activity
        // gets its fragments back instead.
        val args = bundleOf("fragmentName" to "Islamic Books")
        val bookList = FragmentBookList().apply {
            arguments = args
        }
        if (savedInstanceState == null) setFragment(bookList)
    }


    /**
     * The fragment must carry arguments that include "fragmentName". requireArguments throws if
     * there are none, and the !! below throws if the key is missing.
     */
    fun setFragment(fragment: Fragment) {
        val args = fragment.requireArguments()
        val fragmentName = args.getString("fragmentName")
        supportFragmentManager.beginTransaction().apply {
            setReorderingAllowed(true)
            // add keeps the earlier fragments in the container under the new one instead of
            // replacing them.
            add(R.id.fragment_container_book, fragment)
            // Each call adds one back stack entry, so the entry count equals the number of screens
            // added, the first included.
            addToBackStack(null)
            commit()
        }
        // The title is set when a screen is added, from that screen's own argument.
        setActivityTitle(fragmentName!!)
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.menu_book, menu)
        // the action shows the word beside its icon; a tap on it is the item's selection
        menu.findItem(R.id.search).actionView?.setOnClickListener { onOptionsItemSelected(menu.findItem(R.id.search)) }
        return super.onCreateOptionsMenu(menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == R.id.search)
            // Search runs in its own activity, not in the fragment container.
            startActivity(Intent(this, SearchResultsActivity::class.java))
        return super.onOptionsItemSelected(item)
    }

    override fun onStart() {
        super.onStart()
    }

    override fun onStop() {
        super.onStop()
    }

    override fun onDestroy() {
        _binding = null
        super.onDestroy()

    }

    override fun onWindowFocusChanged(hasFocus: Boolean) {
        super.onWindowFocusChanged(hasFocus)
    }

    override fun onBackPressed() {
        // Example: with the list and chapters open the count is 2, so Back pops to the list. With
        // a count of 1, the activity finishes.
        if (supportFragmentManager.backStackEntryCount == 1)
            finish()
        else supportFragmentManager.popBackStack()
    }

    override fun onSupportNavigateUp(): Boolean {
        // Up goes through the same rule as Back.
        onBackPressed()
        return super.onSupportNavigateUp()
    }

    fun setActivityTitle(title: String) {
        try {
            supportActionBar?.title = title
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }

}
