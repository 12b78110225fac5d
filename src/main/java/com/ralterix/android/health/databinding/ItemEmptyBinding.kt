/*
 * inflate builds the empty view with no parent, so the root's layout_ attributes get no
 * LayoutParams until the view is added somewhere. The root must be a LinearLayout, or the cast
 * fails.
 */
package com.ralterix.android.health.databinding

import android.view.LayoutInflater
import android.widget.LinearLayout
import androidx.viewbinding.ViewBinding
import com.ralterix.android.health.R

/** The empty view of a list. */
class ItemEmptyBinding(@JvmField val rootView: LinearLayout) : ViewBinding {
    override fun getRoot(): LinearLayout = rootView

    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater) = ItemEmptyBinding(inflater.inflate(R.layout.item_empty, null, false) as LinearLayout)
    }
}
