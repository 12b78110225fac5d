/*
 * Binds each option's name and shows its selected flag as the row's selected state; boxType is
 * taken but not kept.
 */
package com.ralterix.android.health.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.ralterix.android.health.R
import model.FilterOption

/** A grid of filter choices; a chosen one stands out. */
class FilterBoxAdapter(boxType: Int?) : BaseQuickAdapter<FilterOption, BaseViewHolder>(R.layout.item_filter_box) {
    override fun convert(holder: BaseViewHolder, item: FilterOption) {
        holder.setText(R.id.tvFilterName, item.name)
        // Changing an option's selected flag shows on screen only after its row is bound again.
        holder.itemView.isSelected = item.selected
    }
}
