/*
 * Pager adapter over a fixed list of fragments: the page count is the list size and each position
 * returns the fragment at that index.
 */
package com.obvivio.simulator

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter

class ViewPagerAdapter(
    fragmentManager: FragmentManager,
    private val fragmentsList: List<Fragment>
) : FragmentPagerAdapter(fragmentManager) {
    override fun getCount(): Int {
        return fragmentsList.size
    }
    override fun getItem(position: Int): Fragment {
        return fragmentsList[position]
    }
}
