/*
 * Binds blood-pressure records to rows with load-more paging. Both the status text and an optional
 * ShapeTextView are coloured from the record's numeric status through getStatusColor, not from its
 * status_color string. Only the first row shows the sub-title.
 */
package com.ralterix.android.health.adapter;

import android.graphics.Color;

import com.allen.library.shape.ShapeTextView;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.ralterix.android.health.R;
import com.ralterix.android.repository.network.api.model.BloodPressureBean;

import com.chad.library.adapter.base.module.LoadMoreModule;

import com.allen.library.helper.ShapeBuilder;

public final class BloodPressureRecordAdapter extends BaseQuickAdapter<BloodPressureBean, BaseViewHolder> implements LoadMoreModule {
    /**
     * Ignores its argument and delegates to the no-argument constructor, so both constructors
     * build the same adapter.
     */
    public BloodPressureRecordAdapter(int unused) {
        this();
    }

    /**
     * Maps status 0 to #6FB2F9, 1 to #17C2B2, 2 to #FFAA00, 3 to #FF842B and 4 to #FF2727. Any
     * other value maps to #A10000.
     */
    public static int getStatusColor(int status) {
        return status != 0 ? status != 1 ? status != 2 ? status != 3 ? status != 4 ? Color.parseColor("#A10000") : Color.parseColor("#FF2727") : Color.parseColor("#FF842B") : Color.parseColor("#FFAA00") : Color.parseColor("#17C2B2") : Color.parseColor("#6FB2F9");
    }

    @Override // com.chad.library.adapter.base.BaseQuickAdapter
    public void convert(BaseViewHolder holder, BloodPressureBean item) {
        // The row layout may lack this view, so getViewOrNull is used and the colouring is skipped
        // when it returns null. The new fill colour takes effect only once the builder is applied
        // back to the view.
        ShapeTextView shapeTextView = (ShapeTextView) holder.getViewOrNull(R.id.iv_ad_delete);
        if (shapeTextView != null) {
            ShapeBuilder shapeBuilder = shapeTextView.getShapeBuilder();
            if (shapeBuilder != null) {
                item.getStatus_color();
                shapeBuilder.fillColor = getStatusColor(item.getStatus());
            }
            ShapeBuilder appliedBuilder = shapeTextView.getShapeBuilder();
            if (appliedBuilder != null) {
                appliedBuilder.apply(shapeTextView);
            }
        }
        holder.setVisible(R.id.tv_sub_title, holder.getLayoutPosition() == 0).setGone(R.id.tv_sub_title, holder.getLayoutPosition() > 0).setText(R.id.tv_status, item.getStatus_name() == null ? "" : item.getStatus_name()).setTextColor(R.id.tv_status, getStatusColor(item.getStatus())).setText(R.id.tv_time, item.getCreated_time() == null ? "" : item.getCreated_time()).setText(R.id.tv_shrink, item.getSbp_num() == null ? "" : item.getSbp_num()).setText(R.id.tv_diastole, item.getDbp_num() != null ? item.getDbp_num() : "");
    }

    public BloodPressureRecordAdapter() {
        super(R.layout.item_layout_blood_pressure_record, null);
    }
}
