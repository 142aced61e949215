/*
 * Gives ViewPager2 one page per list entry, in list order.
 */
package com.lansadex.module_home.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter

/**
 * Pages over the given, already built fragments.
 */
class WallpaperViewPageAdapter(
    activity: FragmentActivity,
    private val fragments: List<Fragment>
) : FragmentStateAdapter(activity) {
    override fun getItemCount(): Int = fragments.size

    /**
     * ViewPager2 asks only for positions below getItemCount, keeping the index in range.
     */
    override fun createFragment(position: Int): Fragment = fragments[position]
}
