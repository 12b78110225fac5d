/*
 * Binds blood-sugar records to rows with load-more paging. An optional ShapeTextView is filled by
 * numeric status, while the status text uses the record's status_color string, so the two colours
 * can differ. The reading line joins a meal label, the mmol value and the unit.
 */
package com.ralterix.android.health.adapter;

import android.graphics.Color;

import com.allen.library.shape.ShapeTextView;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.ralterix.android.health.R;
import com.ralterix.android.repository.network.api.model.BloodSugarBean;

import java.util.Objects;

import com.chad.library.adapter.base.module.LoadMoreModule;

import com.allen.library.helper.ShapeBuilder;


public final class BloodSugarRecordAdapter extends BaseQuickAdapter<BloodSugarBean, BaseViewHolder> implements LoadMoreModule {
    /**
     * Ignores its argument and delegates to the no-argument constructor.
     */
    public BloodSugarRecordAdapter(int unused) {
        this();
    }

    @Override // com.chad.library.adapter.base.BaseQuickAdapter
    public void convert(BaseViewHolder holder, BloodSugarBean item) {
        ShapeTextView shapeTextView = (ShapeTextView) holder.getViewOrNull(R.id.iv_ad_delete);
        if (shapeTextView != null) {
            ShapeBuilder shapeBuilder = shapeTextView.getShapeBuilder();
            if (shapeBuilder != null) {
                item.getStatus_color();
                int status = item.getStatus();
                // Status 0 and 1 fill #6FB2F9, status 2 fills #DF67EB, and any other status fills
                // #E4005F. The colour reaches the view only through the apply call below.
                shapeBuilder.fillColor = status != 0 ? status != 1 ? status != 2 ? Color.parseColor("#E4005F") : Color.parseColor("#DF67EB") : Color.parseColor("#6FB2F9") : Color.parseColor("#6FB2F9");
            }
            ShapeBuilder appliedBuilder = shapeTextView.getShapeBuilder();
            if (appliedBuilder != null) {
                appliedBuilder.apply(shapeTextView);
            }
        }
        // is_after_meal must equal the string 1 to get the after-meal label 饭后. Anything else,
        // null included, gives 空腹. For example, "0" with mmol 5.6 shows 空腹5.6mmol/L.
        String mealLabel = Objects.equals(item.is_after_meal(), "1") ? "饭后" : "空腹";
        holder.setVisible(R.id.tv_sub_title, holder.getLayoutPosition() == 0).setGone(R.id.tv_sub_title, holder.getLayoutPosition() > 0).setText(R.id.tv_status, item.getStatus_name() == null ? "" : item.getStatus_name()).setTextColor(R.id.tv_status, Color.parseColor(item.getStatus_color() == null ? "#333333" : item.getStatus_color())).setText(R.id.tv_time, item.getCreated_time() == null ? "" : item.getCreated_time()).setText(R.id.tv_before_meal, new StringBuilder(mealLabel).append(item.getMmol_num() != null ? item.getMmol_num() : "").append("mmol/L").toString());
    }

    public BloodSugarRecordAdapter() {
        super(R.layout.item_layout_blood_sugar_record, null);
    }
}
