/*
 * Binds per-status summary cards for blood sugar. Each card shows the status name and total count.
 * The count is coloured by the item's colour string, or #333333 when that is null, and a non-null
 * colour must be accepted by Color.parseColor.
 */
package com.ralterix.android.health.adapter;

import android.graphics.Color;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.ralterix.android.health.R;
import com.ralterix.android.repository.network.api.model.StatusListBean;

public final class BloodSugarStatusAdapter extends BaseQuickAdapter<StatusListBean, BaseViewHolder> {
    public BloodSugarStatusAdapter() {
        super(R.layout.layout_card_item_blood_sugar_status, null);
    }

    @Override // com.chad.library.adapter.base.BaseQuickAdapter
    public void convert(BaseViewHolder holder, StatusListBean item) {
        holder.setText(R.id.sugar_status_unit_text, item.getStatus_name());
        holder.setText(R.id.sugar_status_limit_text, item.getTotal_count());
        holder.setTextColor(R.id.sugar_status_limit_text, Color.parseColor(item.getColor() == null ? "#333333" : item.getColor()));
    }
}
