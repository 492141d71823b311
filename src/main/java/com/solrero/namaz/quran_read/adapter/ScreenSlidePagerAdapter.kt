/*
 * Pages through a fixed count of 604 pages, creating a ViewPagerFragment for each with its
 * position, the total and the given type.
 */
package com.solrero.namaz.quran_read.adapter

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.solrero.namaz.quran_read.ViewPagerFragment

class ScreenSlidePagerAdapter(fa: Fragment, val type: Int) : FragmentStateAdapter(fa) {

    private val totalPages: Int = 604
    override fun getItemCount(): Int = totalPages

    /**
     * Positions run from 0 to 603.
     */
    override fun createFragment(position: Int): Fragment =
        ViewPagerFragment(position, totalPages, type)
}
