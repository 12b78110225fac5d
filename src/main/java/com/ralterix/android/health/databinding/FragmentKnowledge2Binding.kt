/*
 * Wraps a view inflated elsewhere. bind casts it to LinearLayout, which throws a
 * ClassCastException for any other root, and finds the type list and the pager by id. rootView
 * stays private and is reachable only through getRoot.
 */
package com.ralterix.android.health.databinding

import android.view.View
import android.widget.LinearLayout
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import androidx.viewpager2.widget.ViewPager2
import com.ralterix.android.health.R

class FragmentKnowledge2Binding(
    private val rootView: LinearLayout,
    @JvmField val rvType: RecyclerView,
    @JvmField val viewPager: ViewPager2,
) : ViewBinding {
    override fun getRoot(): LinearLayout = rootView

    companion object {
        @JvmStatic
        fun bind(view: View) = FragmentKnowledge2Binding(view as LinearLayout, view.findViewById(R.id.rvType), view.findViewById(R.id.viewPager))
    }
}
