/*
 * Holds the default privacy action bar: a cancel text, an agree button and the agreement text in a
 * QMUI span-touch text view. The root is private behind getRoot.
 */
package com.ralterix.android.health.databinding

import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBinding
import com.allen.library.shape.ShapeLinearLayout
import com.qmuiteam.qmui.widget.textview.QMUISpanTouchFixTextView

class LayoutPrivacyActionDefaultBinding(
    private val rootView: ConstraintLayout,
    @JvmField val tvCancel: AppCompatTextView,
    @JvmField val llAgree: ShapeLinearLayout,
    @JvmField val tvAgreement: QMUISpanTouchFixTextView,
) : ViewBinding {
    override fun getRoot(): ConstraintLayout = rootView
}
