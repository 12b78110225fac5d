/*
 * Renders blood-pressure status reference cards. Items coded goDoctor are collapsed and hidden.
 * Every other item gets a background colour and a styled line of systolic and diastolic limits
 * read from the item's conf lists. The colour comes from the item's colour string, or else from
 * its numeric value. Because rows are recycled, convert sets visibility in both directions through
 * setItemVisible on each bind.
 */
package com.ralterix.android.health.adapter;

import android.graphics.Color;
import android.text.SpannableStringBuilder;
import android.text.SpannedString;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.ralterix.android.health.R;
import com.ralterix.android.repository.network.api.model.BloodStatusBean;
import com.ralterix.android.repository.network.api.model.ConfBean;
import com.zhaoxing.view.sharpview.SharpTextView;

import com.zhaoxing.view.sharpview.RenderProxy;

import java.util.List;
import java.util.Objects;

import span.SpanUtils;

public final class BloodPressureTypeAdapter extends BaseQuickAdapter<BloodStatusBean, BaseViewHolder> {
    public BloodPressureTypeAdapter() {
        super(R.layout.item_layout_status_blood_pressure, null);
    }

    /**
     * Visible means VISIBLE with WRAP_CONTENT height and MATCH_PARENT width. Hidden means GONE
     * with a 0x0 size, so the row takes no space in the list. The params are set back so the
     * change is laid out, and the view must already have layout params.
     */
    public static void setItemVisible(View view, boolean visible) {
        ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
        if (visible) {
            layoutParams.height = -2;
            layoutParams.width = -1;
            view.setVisibility(0);
        } else {
            view.setVisibility(8);
            layoutParams.height = 0;
            layoutParams.width = 0;
        }
        view.setLayoutParams(layoutParams);
    }

    @Override // com.chad.library.adapter.base.BaseQuickAdapter
    public void convert(BaseViewHolder holder, BloodStatusBean item) {
        SpannedString spannedString;
        List<Integer> sbpMinList;
        List<Integer> sbpMaxList;
        List<Integer> dbpMinList;
        List<Integer> dbpMaxList;
        SharpTextView sharpTextView = (SharpTextView) holder.getView(R.id.pressure_value_limit_text);
        holder.setText(R.id.pressure_value_unit_text, item.getDesc());
        // goDoctor items only get their desc text. The row is then hidden, and no colour or limit
        // text is set.
        if (Objects.equals(item.getCode(), "goDoctor")) {
            View itemView = holder.itemView;
            setItemVisible(itemView, false);
        } else {
            String color = item.getColor();
            // A null or empty colour string falls back to a colour by value. Value 0 uses
            // status_color_low, 1 and 2 use status_color_normal, and any other value uses
            // color_7bcebf.
            if (color == null || color.length() == 0) {
                RenderProxy renderProxy = sharpTextView.getRenderProxy();
                int valueColor;
                switch (item.getValue()) {
                    case 0:
                        valueColor = ContextCompat.getColor(getContext(), R.color.status_color_low);
                        break;
                    case 1:
                    case 2:
                        valueColor = ContextCompat.getColor(getContext(), R.color.status_color_normal);
                        break;
                    case 3:
                    case 4:
                    case 5:
                    case 6:
                        valueColor = ContextCompat.getColor(getContext(), R.color.color_7bcebf);
                        break;
                    default:
                        valueColor = ContextCompat.getColor(getContext(), R.color.color_7bcebf);
                        break;
                }
                renderProxy.setBackgroundColor(valueColor);
            } else {
                sharpTextView.getRenderProxy().setBackgroundColor(Color.parseColor(item.getColor()));
            }
            ConfBean sbpMinConf = item.getConf();
            // Each bound is index 0 (minimum) or index 1 (maximum) of the conf's sbp_num or
            // dbp_num list. A missing conf or list gives null. A present list must hold at least
            // two entries, or get throws.
            Integer sbpMin = (sbpMinConf == null || (sbpMinList = sbpMinConf.getSbp_num()) == null) ? null : sbpMinList.get(0);
            ConfBean sbpMaxConf = item.getConf();
            Integer sbpMax = (sbpMaxConf == null || (sbpMaxList = sbpMaxConf.getSbp_num()) == null) ? null : sbpMaxList.get(1);
            ConfBean dbpMinConf = item.getConf();
            Integer dbpMin = (dbpMinConf == null || (dbpMinList = dbpMinConf.getDbp_num()) == null) ? null : dbpMinList.get(0);
            ConfBean dbpMaxConf = item.getConf();
            Integer dbpMax = (dbpMaxConf == null || (dbpMaxList = dbpMaxConf.getDbp_num()) == null) ? null : dbpMaxList.get(1);
            // A non-positive lower bound means only an upper limit applies; a non-positive upper bound means only a lower limit.
            if (sbpMin == null || sbpMin.intValue() > 0 || dbpMin == null || dbpMin.intValue() > 0) {
                // Reached when either minimum is null or positive. If either maximum is also null
                // or positive, a range is shown. For example, sbp [120, 139] and dbp [80, 89] give
                // 120~139mmHg and 80~89mmHg. A null bound is concatenated as the text null.
                if (sbpMax == null || sbpMax.intValue() > 0 || dbpMax == null || dbpMax.intValue() > 0) {
                    SpannableStringBuilder builder = new SpannableStringBuilder();
                    builder.append((CharSequence) "收缩压");
                    // Only the limit numbers carry a color_333333 ForegroundColorSpan. The labels
                    // between them keep the text view's own colour.
                    builder.append(SpanUtils.styled(sbpMin + "~" + sbpMax + "mmHg", new ForegroundColorSpan(getContext().getColor(R.color.color_333333))));
                    builder.append((CharSequence) " 或 舒张压");
                    builder.append(SpanUtils.styled(dbpMin + "~" + dbpMax + "mmHg", new ForegroundColorSpan(getContext().getColor(R.color.color_333333))));
                    spannedString = new SpannedString(builder);
                } else {
                    SpannableStringBuilder builder = new SpannableStringBuilder();
                    builder.append((CharSequence) "收缩压");
                    builder.append(SpanUtils.styled(">=" + sbpMin + "mmHg", new ForegroundColorSpan(getContext().getColor(R.color.color_333333))));
                    builder.append((CharSequence) " 或 舒张压");
                    builder.append(SpanUtils.styled(">=" + dbpMin + "mmHg", new ForegroundColorSpan(getContext().getColor(R.color.color_333333))));
                    spannedString = new SpannedString(builder);
                }
            } else {
                SpannableStringBuilder builder = new SpannableStringBuilder();
                builder.append((CharSequence) "收缩压");
                builder.append(SpanUtils.styled("<" + sbpMax + "mmHg", new ForegroundColorSpan(getContext().getColor(R.color.color_333333))));
                builder.append((CharSequence) " 或 舒张压");
                builder.append(SpanUtils.styled("<" + dbpMax + "mmHg", new ForegroundColorSpan(getContext().getColor(R.color.color_333333))));
                spannedString = new SpannedString(builder);
            }
            holder.setText(R.id.pressure_value_desc_text, spannedString);
            View itemView = holder.itemView;
            setItemVisible(itemView, true);
        }
    }
}
