/*
 * Holds the medicine list screen: an add button, a record RecyclerView and a SmartRefreshLayout
 * under a ConstraintLayout root. Every view comes in through the constructor.
 */
package com.ralterix.android.health.databinding

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import com.allen.library.shape.ShapeLinearLayout
import com.scwang.smart.refresh.layout.SmartRefreshLayout

class ActivityMedicineRecordBinding(
    private val rootView: ConstraintLayout,
    @JvmField val btnAddMedicineRecord: ShapeLinearLayout,
    @JvmField val recyclerView: RecyclerView,
    @JvmField val refreshLayout: SmartRefreshLayout,
) : ViewBinding {
    override fun getRoot(): ConstraintLayout = rootView
}
