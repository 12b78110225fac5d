/*
 * Holds the strict privacy action bar: an agree button, a check box and the agreement text. There
 * is no cancel view, and the root is private behind getRoot.
 */
package com.ralterix.android.health.databinding

import androidx.appcompat.widget.AppCompatCheckBox
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBinding
import com.allen.library.shape.ShapeLinearLayout

class LayoutPrivacyActionStrictBinding(
    private val rootView: ConstraintLayout,
    @JvmField val llAgree: ShapeLinearLayout,
    @JvmField val cbCheck: AppCompatCheckBox,
    @JvmField val tvAgreement: AppCompatTextView,
) : ViewBinding {
    override fun getRoot(): ConstraintLayout = rootView
}
