/*
 * Shows the Quran pages of one image set in a ViewPager2 and remembers the last page viewed in
 * shared preferences. On view creation it reads the saved position, falls back to the last
 * position when that is 0, and starts the pager there. Every page change writes the new position
 * back, so reopening the reader returns to it.
 */
package com.solrero.namaz.quran_read

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.viewpager2.widget.ViewPager2
import com.solrero.namaz.R
import com.solrero.namaz.quran_read.adapter.ScreenSlidePagerAdapter
import com.solrero.namaz.utilities.AppSharedPrefrence

/**
 * type selects the page image set and is passed through to ScreenSlidePagerAdapter. It travels in
 * the arguments, so a fragment the system recreates keeps it.
 */
class FragmentQuranRead() : Fragment() {
    constructor(type: Int) : this() {
        arguments = bundleOf("type" to type)
    }
    val type: Int
        get() = requireArguments().getInt("type")

    private lateinit var viewPager: ViewPager2
    /**
     * Positions run from 0 to 603, and the default start is the last one, 603.
     */
    private var totalPages = 604
    private var currentSelectedIndex = totalPages - 1


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_quran_read, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewPager = view.findViewById(R.id.viewPager)
        currentSelectedIndex = AppSharedPrefrence.getInt(
            requireActivity(),
            AppSharedPrefrence.PREF_KEY.SP_READ_QURAN_SELECTED_INDEX
        )

        // A stored 0 is taken as no saved position, so the pager opens at 603 (totalPages - 1).
        if (currentSelectedIndex == 0) {
            currentSelectedIndex = totalPages - 1
        }
        viewPager.adapter = ScreenSlidePagerAdapter(this, type)
        viewPager.currentItem = currentSelectedIndex
        // Keeps two pages on each side of the current one alive, so neighbouring pages are ready
        // before a swipe.
        viewPager.offscreenPageLimit = 2

        viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                currentSelectedIndex = position
                // Saved on every selection, so the preference always holds the page last shown.
                AppSharedPrefrence.putInt(
                    requireActivity(),
                    AppSharedPrefrence.PREF_KEY.SP_READ_QURAN_SELECTED_INDEX,
                    currentSelectedIndex
                )
                super.onPageSelected(position)
            }
        })
    }


}
