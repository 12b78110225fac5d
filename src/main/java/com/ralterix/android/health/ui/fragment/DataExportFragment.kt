/*
 * A ViewPager2 holds two HistoryFragment pages, page 0 made with type 0 and page 1 with type 1. A
 * TabLayoutMediator ties the tabs to these pages. DataExportTabListener is added to the tabs
 * before the mediator attaches. updateTab sets a tab's title bold or plain by its selected state.
 */
package com.ralterix.android.health.ui.fragment

import android.graphics.Typeface
import android.os.Bundle
import android.text.style.StyleSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import app.health.report.DataExportCallbacks
import app.health.report.DataExportTabListener
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.ralterix.android.health.R
import com.ralterix.android.health.ui.BaseFragment
import span.SpanUtils

/** The record history and export: a tab of blood-sugar records and one of blood-pressure records, each a HistoryFragment. */
class DataExportFragment : BaseFragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.fragment_data_export, container, false)

    override fun initView() {
        val tabs = requireView().findViewById<TabLayout>(R.id.exportTabs)
        val pager = requireView().findViewById<ViewPager2>(R.id.exportPager)
        // FragmentStateAdapter(this) makes the pages child fragments of this fragment, tied to its
        // lifecycle.
        pager.adapter = object : FragmentStateAdapter(this) {
            override fun getItemCount() = tabCount
            override fun createFragment(position: Int) = HistoryFragment.newInstance(position)
        }
        tabs.addOnTabSelectedListener(DataExportTabListener(this))
        TabLayoutMediator(tabs, pager, DataExportCallbacks()).attach()
    }

    companion object {
        const val tabCount = 2

        /** The selected tab's title is bold. */
        @JvmStatic
        fun updateTab(fragment: DataExportFragment, tab: TabLayout.Tab, selected: Boolean) {
            // toString drops the bold span, so a styled title goes back to plain text once the tab
            // is no longer selected; a tab without text is left unchanged.
            val name = tab.text?.toString() ?: return
            tab.text = if (selected) SpanUtils.styled(name, StyleSpan(Typeface.BOLD)) else name
        }
    }
}
