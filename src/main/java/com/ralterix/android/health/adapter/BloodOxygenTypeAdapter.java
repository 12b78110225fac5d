/*
 * Renders blood-oxygen status cards. Each card tints its two SharpTextView blocks with a colour
 * chosen from the item's numeric value and shows the item's desc. It also picks a fixed
 * description line from the item's code. Only the low and normal codes restore the row's
 * full-width, wrap-height visible layout through showItemView.
 */
package com.ralterix.android.health.adapter;

import android.text.SpannableStringBuilder;
import android.text.SpannedString;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.ralterix.android.health.R;
import com.ralterix.android.repository.network.api.model.BloodStatusBean;
import com.zhaoxing.view.sharpview.SharpTextView;

import java.util.Objects;

public final class BloodOxygenTypeAdapter extends BaseQuickAdapter<BloodStatusBean, BaseViewHolder> {
    public BloodOxygenTypeAdapter() {
        super(R.layout.item_layout_status_blood_oxygen, null);
    }

    /**
     * Sets the height to WRAP_CONTENT (-2), the width to MATCH_PARENT (-1) and the visibility to
     * VISIBLE (0). It then sets the params back on the view so the change is laid out. The view
     * must already have layout params.
     */
    public static void showItemView(View view) {
        ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
        layoutParams.height = -2;
        layoutParams.width = -1;
        view.setVisibility(0);
        view.setLayoutParams(layoutParams);
    }

    /**
     * Maps 0 to table_bar_beige and 1 to table_bar_green. Every other value, 3 included, maps to
     * color_7bcebf.
     */
    public final int getValueColor(int value) {
        return value != 0 ? value != 1 ? value != 3 ? ContextCompat.getColor(getContext(), R.color.color_7bcebf) : ContextCompat.getColor(getContext(), R.color.color_7bcebf) : ContextCompat.getColor(getContext(), R.color.table_bar_green) : ContextCompat.getColor(getContext(), R.color.table_bar_beige);
    }

    @Override // com.chad.library.adapter.base.BaseQuickAdapter
    public void convert(BaseViewHolder holder, BloodStatusBean item) {
        SpannedString spannedString;
        SharpTextView valueView = (SharpTextView) holder.getView(R.id.value_limit_text);
        holder.setText(R.id.value_unit_text, item.getDesc());
        SharpTextView holderView = (SharpTextView) holder.getView(R.id.value_unit_holder);
        holderView.getRenderProxy().setBackgroundColor(getValueColor(item.getValue()));
        // Only the holder block is faded to 30% opacity, while the limit block shows the same
        // colour at full strength.
        holderView.setAlpha(0.3f);
        valueView.getRenderProxy().setBackgroundColor(getValueColor(item.getValue()));
        String code = item.getCode();
        if (Objects.equals(code, "low")) {
            View itemView = holder.itemView;
            showItemView(itemView);
            SpannableStringBuilder builder = new SpannableStringBuilder();
            builder.append((CharSequence) "成年人血氧饱和度低于95%");
            spannedString = new SpannedString(builder);
        } else if (Objects.equals(code, "normal")) {
            View itemView = holder.itemView;
            showItemView(itemView);
            SpannableStringBuilder builder = new SpannableStringBuilder();
            builder.append((CharSequence) "成年人血氧饱和度一般为95%-100%");
            spannedString = new SpannedString(builder);
        } else {
            SpannableStringBuilder builder = new SpannableStringBuilder();
            builder.append((CharSequence) "");
            spannedString = new SpannedString(builder);
        }
        holder.setText(R.id.value_desc_text, spannedString);
    }
}
