/*
 * Holds the memo editing screen: title and content input boxes, a back icon, a save button and the
 * page title. All of them are passed in under a LinearLayout root.
 */
package com.ralterix.android.health.databinding

import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatEditText
import androidx.viewbinding.ViewBinding
import com.allen.library.shape.ShapeTextView

class ActivityTravelMemoAddBinding(
    private val rootView: LinearLayout,
    @JvmField val etContent: AppCompatEditText,
    @JvmField val etTitle: AppCompatEditText,
    @JvmField val ivBack: ImageView,
    @JvmField val tvMemoSave: ShapeTextView,
    @JvmField val tvTitle: TextView,
) : ViewBinding {
    override fun getRoot(): LinearLayout = rootView
}
