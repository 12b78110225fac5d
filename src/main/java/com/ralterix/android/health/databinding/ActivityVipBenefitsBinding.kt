/*
 * Holds the VIP benefits page: a benefits RecyclerView, two payment rows each with its own
 * checkbox, an agreement checkbox, a back icon and a confirm button. Nothing here links the
 * checkboxes, so making one choice exclusive is up to the caller.
 */
package com.ralterix.android.health.databinding

import android.widget.RelativeLayout
import androidx.appcompat.widget.AppCompatCheckBox
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import com.allen.library.shape.ShapeTextView

class ActivityVipBenefitsBinding(
    private val rootView: ConstraintLayout,
    @JvmField val btnConfirm: ShapeTextView,
    @JvmField val cbAgreement: AppCompatCheckBox,
    @JvmField val cbCheckAli: AppCompatCheckBox,
    @JvmField val cbCheckWx: AppCompatCheckBox,
    @JvmField val ivBack: AppCompatImageView,
    @JvmField val rvBenefits: RecyclerView,
    @JvmField val rlPayAli: RelativeLayout,
    @JvmField val rlPayWx: RelativeLayout,
) : ViewBinding {
    override fun getRoot(): ConstraintLayout = rootView
}
