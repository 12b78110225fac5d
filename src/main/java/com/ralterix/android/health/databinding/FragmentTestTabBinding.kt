/*
 * Holds a tab header made of three TextViews, two plain Views and a ViewPager2, under a private
 * LinearLayout root. inflate lets the caller choose whether the new layout joins parent, then
 * casts the result to LinearLayout and finds the children by id.
 */
package com.ralterix.android.health.databinding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.viewbinding.ViewBinding
import androidx.viewpager2.widget.ViewPager2
import com.ralterix.android.health.R

class FragmentTestTabBinding(
    private val rootView: LinearLayout,
    @JvmField val mustPbAny: TextView,
    @JvmField val mustPsAny: TextView,
    @JvmField val mustPbLineAny: View,
    @JvmField val mustPsLineAny: View,
    @JvmField val mustDescAny: TextView,
    @JvmField val viewPager: ViewPager2,
) : ViewBinding {
    /**
     * Returns the private root, the only way to reach it.
     */
    override fun getRoot(): LinearLayout = rootView

    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attach: Boolean): FragmentTestTabBinding {
            // attach is passed straight to LayoutInflater, so the caller decides whether the view
            // is added to parent.
            val view = inflater.inflate(R.layout.fragment_test_tab, parent, attach)
            return FragmentTestTabBinding(
                view as LinearLayout, view.findViewById(R.id.mustPbAny), view.findViewById(R.id.mustPsAny),
                view.findViewById(R.id.mustPbLineAny), view.findViewById(R.id.mustPsLineAny), view.findViewById(R.id.mustDescAny),
                view.findViewById(R.id.viewPager),
            )
        }
    }
}
