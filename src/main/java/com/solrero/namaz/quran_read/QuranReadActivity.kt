/*
 * Hosts the Quran reading screens in one container, starting with the menu and stacking each
 * reader opened from it. addFragment replaces the container content and records the change on the
 * back stack. Back and up navigation pop that stack until only the menu is left, and then the
 * activity closes.
 */
package com.solrero.namaz.quran_read

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import com.solrero.namaz.R
import com.solrero.namaz.databinding.ActivityQuranReadBinding

class QuranReadActivity : AppCompatActivity() {

    private lateinit var _binding: ActivityQuranReadBinding
    private val binding: ActivityQuranReadBinding
        get() = _binding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        _binding = ActivityQuranReadBinding.inflate(layoutInflater)
        setContentView(binding.root)
        if (supportActionBar != null) {
            supportActionBar?.setDisplayHomeAsUpEnabled(true)
            supportActionBar?.setDisplayShowHomeEnabled(true)
        }
        // The menu is also put on the back stack, so it is always the first entry. A recreated
        // activity gets its stack back instead.
        if (savedInstanceState == null) addFragment(FragmentQuranReadMenu())
        setActivityTitle()
    }

    private fun setActivityTitle() {
        try {
            if (supportActionBar != null) {
                getSupportActionBar()?.setTitle(R.string.title_read_holy_quran)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Each call adds one back stack entry, so after the menu and one reader the count is 2, and
     * back returns to the menu.
     */
    fun addFragment(fragment: Fragment) {
        supportFragmentManager.beginTransaction()
            .replace(R.id.fragment_container_quran_read, fragment)
            .addToBackStack(null).commit()
    }

    override fun onSupportNavigateUp(): Boolean {
        onBackPressed()
        return super.onSupportNavigateUp()
    }

    override fun onBackPressed() {
        // A count of 1 means only the menu entry remains; finishing here keeps back from popping
        // it and leaving the container empty.
        if (supportFragmentManager.backStackEntryCount == 1) {
            finish()
            super.onBackPressed()
        } else {
            supportFragmentManager.popBackStack()
        }
    }
}
