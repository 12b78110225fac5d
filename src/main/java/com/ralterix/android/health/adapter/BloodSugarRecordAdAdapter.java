/*
 * Shows blood-sugar records through BaseQuickAdAdapter. The overrides below give it an ad interval
 * of 3, an ad type of 0 and the sugar record row layout, and convertItem fills each record row.
 */
package com.ralterix.android.health.adapter;

import android.graphics.Color;

import androidx.fragment.app.FragmentActivity;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.ralterix.android.health.R;
import com.ralterix.android.repository.network.api.model.BloodSugarBean;

public final class BloodSugarRecordAdAdapter extends BaseQuickAdAdapter<BloodSugarBean> {
    public BloodSugarRecordAdAdapter(FragmentActivity fragmentActivity) {
        super(fragmentActivity);
    }

    @Override // com.ralterix.android.health.adapter.BaseQuickAdAdapter
    public int getAdInterval() {
        return 3;
    }

    @Override // com.ralterix.android.health.adapter.BaseQuickAdAdapter
    public int getAdType() {
        return 0;
    }

    @Override // com.ralterix.android.health.adapter.BaseQuickAdAdapter
    public int getLayoutResId() {
        return R.layout.item_layout_blood_sugar_record;
    }

    @Override // com.ralterix.android.health.adapter.BaseQuickAdAdapter
    public void convertItem(BaseViewHolder holder, BloodSugarBean item) {
        // Only the row at layout position 0 shows the sub-title. The status colour comes from
        // status_color, defaults to #333333 and must parse as a colour. The reading is the bare
        // mmol_num, or empty when null, with no meal label or unit, unlike the paged adapter.
        holder.setVisible(R.id.tv_sub_title, holder.getLayoutPosition() == 0).setGone(R.id.tv_sub_title, holder.getLayoutPosition() > 0).setText(R.id.tv_status, item.getStatus_name() == null ? "" : item.getStatus_name()).setTextColor(R.id.tv_status, Color.parseColor(item.getStatus_color() == null ? "#333333" : item.getStatus_color())).setText(R.id.tv_time, item.getCreated_time() == null ? "" : item.getCreated_time()).setText(R.id.tv_before_meal, item.getMmol_num() != null ? item.getMmol_num() : "");
    }
}
