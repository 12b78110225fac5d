/*
 * Holds a NestedScrollView root with one ShapeTextView start button, both given by whoever
 * constructs it.
 */
package com.ralterix.android.health.databinding

import androidx.core.widget.NestedScrollView
import androidx.viewbinding.ViewBinding
import com.allen.library.shape.ShapeTextView

class FragmentBloodPressureTestNewBinding(
    private val rootView: NestedScrollView,
    @JvmField val mustStartAny: ShapeTextView,
) : ViewBinding {
    override fun getRoot(): NestedScrollView = rootView
}
