/*
 * Binds each blood-oxygen record to a list row. The row shows the status name, a text colour
 * chosen by status, the creation date and the rate. Paging comes from the LoadMoreModule mixed
 * into the quick adapter.
 */
package com.ralterix.android.health.adapter;

import android.graphics.Color;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.ralterix.android.health.R;
import com.ralterix.android.repository.network.api.model.BloodOxygenBean;

import com.chad.library.adapter.base.module.LoadMoreModule;

public final class BloodOxygenRecordAdapter extends BaseQuickAdapter<BloodOxygenBean, BaseViewHolder> implements LoadMoreModule {
    public BloodOxygenRecordAdapter() {
        super(R.layout.item_layout_blood_oxygen_record, null);
    }

    @Override // com.chad.library.adapter.base.BaseQuickAdapter
    public void convert(BaseViewHolder holder, BloodOxygenBean item) {
        String statusColor = item.getStatus_color();
        // Status 0 is coloured #40A9FF and status 1 #01C1C4. Any other status uses the record's
        // own status_color, or #333333 when that is null. Color.parseColor throws on a malformed
        // string. The returned holder is reused below to set the time and rate.
        BaseViewHolder textColor = holder.setText(R.id.tv_status, item.getStatus_name() == null ? "" : item.getStatus_name()).setTextColor(R.id.tv_status, Color.parseColor(item.getStatus() != 0 ? item.getStatus() != 1 ? (statusColor == null ? "#333333" : statusColor) : "#01C1C4" : "#40A9FF"));
        String created_time = item.getCreated_time();
        // A non-null created_time must hold at least ten characters, because only its first ten
        // are kept and substring throws on a shorter string.
        if (created_time == null) {
            created_time = "";
        } else {
            // keep only the date part
            created_time = created_time.substring(0, 10);
        }
        textColor.setText(R.id.tv_time, created_time).setText(R.id.tv_oxygen_rate, item.getRate() == null ? "" : item.getRate());
    }
}
