/*
 * Holds the memo viewing screen, where title and content are ShapeTextView rather than input
 * boxes, plus a back icon and the page title.
 */
package com.ralterix.android.health.databinding

import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.viewbinding.ViewBinding
import com.allen.library.shape.ShapeTextView

class ActivityTravelMemoQueryBinding(
    private val rootView: LinearLayout,
    @JvmField val ivBack: ImageView,
    @JvmField val tvContent: ShapeTextView,
    @JvmField val tvTitle: ShapeTextView,
    @JvmField val tvPageTitle: TextView,
) : ViewBinding {
    override fun getRoot(): LinearLayout = rootView
}
