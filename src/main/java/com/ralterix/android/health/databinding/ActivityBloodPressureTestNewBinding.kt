/*
 * Holds a FrameLayout root with back, description and start views. It is built only through its
 * constructor, so whoever creates it passes views already found.
 */
package com.ralterix.android.health.databinding

import android.widget.FrameLayout
import android.widget.ImageView
import androidx.viewbinding.ViewBinding
import com.allen.library.shape.ShapeTextView

class ActivityBloodPressureTestNewBinding(
    private val rootView: FrameLayout,
    @JvmField val mustBackAny: ImageView,
    @JvmField val mustDescAny: ImageView,
    @JvmField val mustStartAny: ShapeTextView,
) : ViewBinding {
    override fun getRoot(): FrameLayout = rootView
}
