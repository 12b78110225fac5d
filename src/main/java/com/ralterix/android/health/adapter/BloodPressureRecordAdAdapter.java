/*
 * Shows blood-pressure records through BaseQuickAdAdapter. The overrides below give it an ad
 * interval of 3, an ad type of 999 and the pressure record row layout, and convertItem fills each
 * record row.
 */
package com.ralterix.android.health.adapter;

import android.graphics.Color;

import androidx.fragment.app.FragmentActivity;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.ralterix.android.health.R;
import com.ralterix.android.repository.network.api.model.BloodPressureBean;

public final class BloodPressureRecordAdAdapter extends BaseQuickAdAdapter<BloodPressureBean> {
    public BloodPressureRecordAdAdapter(FragmentActivity fragmentActivity) {
        super(fragmentActivity);
    }

    @Override // com.ralterix.android.health.adapter.BaseQuickAdAdapter
    public int getAdInterval() {
        return 3;
    }

    @Override // com.ralterix.android.health.adapter.BaseQuickAdAdapter
    public int getAdType() {
        return 999;
    }

    @Override // com.ralterix.android.health.adapter.BaseQuickAdAdapter
    public int getLayoutResId() {
        return R.layout.item_layout_blood_pressure_record;
    }

    @Override // com.ralterix.android.health.adapter.BaseQuickAdAdapter
    public void convertItem(BaseViewHolder holder, BloodPressureBean item) {
        // The sub-title shows only on the row at layout position 0 and is gone on every later row.
        // The status text colour comes straight from status_color, defaulting to #333333, so a
        // non-null value must parse as a colour. Null systolic and diastolic readings show as
        // empty text.
        holder.setVisible(R.id.tv_sub_title, holder.getLayoutPosition() == 0).setGone(R.id.tv_sub_title, holder.getLayoutPosition() > 0).setText(R.id.tv_status, item.getStatus_name() == null ? "" : item.getStatus_name()).setTextColor(R.id.tv_status, Color.parseColor(item.getStatus_color() == null ? "#333333" : item.getStatus_color())).setText(R.id.tv_time, item.getCreated_time() == null ? "" : item.getCreated_time()).setText(R.id.tv_shrink, item.getSbp_num() == null ? "" : item.getSbp_num()).setText(R.id.tv_diastole, item.getDbp_num() != null ? item.getDbp_num() : "");
    }
}
