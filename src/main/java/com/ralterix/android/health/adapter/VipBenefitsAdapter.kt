package com.ralterix.android.health.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.ralterix.android.health.R
import com.ralterix.android.repository.network.api.model.VipBean

/** The VIP plans: name, price and the price before; the selected plan stands out. */
class VipBenefitsAdapter : BaseQuickAdapter<VipBean, BaseViewHolder>(R.layout.item_vip_benefits) {

    override fun convert(holder: BaseViewHolder, item: VipBean) {
        holder.setText(R.id.tvVipName, item.name)
        holder.setText(R.id.tvVipPrice, "¥" + item.price)
        holder.setText(R.id.tvVipOriginalPrice, "原价¥" + item.original_price)
        holder.itemView.isSelected = item.select
    }
}
