/*
 * Renders knowledge types as tabs and keeps the selected flag on at most one item. convert styles
 * a row from its item's flag. setSelectedPosition moves the flag and asks for just the two
 * affected rows to be rebound, which reruns convert on them.
 */
package com.ralterix.android.health.ui.fragment

import android.graphics.Color
import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.ralterix.android.health.R
import model.KnowledgeType
import util.dimenPx

class KnowledgeTypeAdapter(layoutResId: Int, data: MutableList<KnowledgeType>) :
    BaseQuickAdapter<KnowledgeType, BaseViewHolder>(layoutResId, data) {

    override fun convert(holder: BaseViewHolder, item: KnowledgeType) {
        holder.setText(R.id.tvType, item.title)
        holder.setImageResource(R.id.ivType, item.iconRes)

        // Both branches set text colour, selected state and height, because reused holders would
        // otherwise keep the previous item's look.
        if (item.selected) {
            holder.setTextColor(R.id.tvType, Color.WHITE)
            val imageView = holder.getView<View>(R.id.ivType)
            imageView.isSelected = true
            val layoutParams = imageView.layoutParams
            layoutParams.height = dimenPx(R.dimen.dp_28, imageView)
            imageView.layoutParams = layoutParams
        } else {
            holder.setTextColor(R.id.tvType, Color.parseColor("#4E3DFF"))
            val imageView = holder.getView<View>(R.id.ivType)
            imageView.isSelected = false
            val layoutParams = imageView.layoutParams
            layoutParams.height = dimenPx(R.dimen.dp_50, imageView)
            imageView.layoutParams = layoutParams
        }
    }

    /**
     * position must be a valid index into data. For example, with item 0 selected, calling with 2
     * clears item 0, rebinds row 0, sets item 2 and rebinds row 2. Calling with 0 again changes
     * nothing.
     */
    fun setSelectedPosition(position: Int) {
        val item = getItem(position)
        if (!item.selected) {
            // If nothing is selected yet, only the new row is rebound.
            val oldSelectedItem = data.find { it.selected }
            oldSelectedItem?.let {
                it.selected = false
                notifyItemChanged(data.indexOf(it))
            }

            item.selected = true
            notifyItemChanged(position)
        }
    }
}
