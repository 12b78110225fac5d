/*
 * Serves ViewPager2 a fixed list of fragments built in advance.
 */
package com.ralterix.android.health.views

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter

/** Pages of a ViewPager2, one fragment each. */
class ViewPagerFragmentAdapter(host: Fragment, private val pages: List<Fragment>) : FragmentStateAdapter(host) {
    override fun getItemCount() = pages.size

    /**
     * Position must lie within the list; the same instance is returned each time.
     */
    override fun createFragment(position: Int) = pages[position]
}
