/*
 * Holds a LinearLayout root and its single confirm ShapeButton, both handed in by the caller.
 */
package com.ralterix.android.health.databinding

import android.widget.LinearLayout
import androidx.viewbinding.ViewBinding
import com.allen.library.shape.ShapeButton

class ActivityWriteOffBinding(
    private val rootView: LinearLayout,
    @JvmField val btnConfirm: ShapeButton,
) : ViewBinding {
    override fun getRoot(): LinearLayout = rootView
}
