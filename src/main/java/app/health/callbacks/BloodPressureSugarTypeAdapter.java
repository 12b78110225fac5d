/*
 * List adapter that renders one row per BloodStatusBean, in either blood sugar or blood pressure
 * form, chosen by the owning activity's isBloodSugar flag. convert finds an icon, a description
 * label and a range label by resource id, and it tolerates any of them being absent. It tints the
 * icon and label through getBloodSugarColor or getBloodPressureColor, keyed by the bean's value.
 * It then builds a range sentence from the bean's conf lists and puts it in the range label. The
 * flag is read on every bind, so rows that are already bound keep their old form until they
 * rebind.
 */
package app.health.callbacks;

import android.graphics.Color;
import android.text.SpannableStringBuilder;
import android.text.SpannedString;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import common.ChecksKt;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.ralterix.android.health.ui.activity.BloodPressureSugarTypeActivity;
import com.ralterix.android.repository.network.api.model.BloodStatusBean;
import com.ralterix.android.repository.network.api.model.ConfBean;

import java.util.List;

public final class BloodPressureSugarTypeAdapter extends BaseQuickAdapter {
    /**
     * Owning screen whose isBloodSugar flag picks the presentation for every row bound.
     */
    public final BloodPressureSugarTypeActivity activity;

    public BloodPressureSugarTypeAdapter(BloodPressureSugarTypeActivity bloodPressureSugarTypeActivity) {
        // Passes the row layout resource id and no initial data, so rows are supplied later
        // through the base adapter.
        super(2131505067, null);
        this.activity = bloodPressureSugarTypeActivity;
    }

    @Override
    public final void convert(BaseViewHolder baseViewHolder, Object item) {
        // The base adapter hands items over untyped, so every item must be a BloodStatusBean or
        // this cast throws ClassCastException.
        BloodStatusBean bloodStatusBean = (BloodStatusBean) item;
        ChecksKt.checkNotNullParameter(baseViewHolder, "holder");
        ChecksKt.checkNotNullParameter(bloodStatusBean, "item");
        // getViewOrNull returns null when the row layout lacks the id, which is why each view use
        // below is null-guarded.
        ImageView imageView = (ImageView) baseViewHolder.getViewOrNull(2131297780);
        TextView textView = (TextView) baseViewHolder.getViewOrNull(2131297828);
        TextView textView2 = (TextView) baseViewHolder.getViewOrNull(2131297774);
        FrameLayout frameLayout = (FrameLayout) baseViewHolder.getViewOrNull(2131297689);
        BloodPressureSugarTypeActivity bloodPressureSugarTypeActivity = this.activity;
        if (imageView != null) {
            // The icon drawable depends only on the mode. The tint applied below differs per
            // status value.
            imageView.setImageResource(bloodPressureSugarTypeActivity.isBloodSugar ? 2131231322 : 2131231321);
        }
        if (textView != null) {
            textView.setText(bloodStatusBean.getDesc());
        }
        SpannedString spannedString;
        if (bloodPressureSugarTypeActivity.isBloodSugar) {
            if (imageView != null) {
                imageView.setColorFilter(getBloodSugarColor(bloodStatusBean.getValue()));
            }
            if (textView != null) {
                textView.setTextColor(getBloodSugarColor(bloodStatusBean.getValue()));
            }
            // These 0.0 defaults survive into the text when a conf list is missing or empty. With
            // no conf at all, the normal case reads 空腹血糖0.0~0.0mmol/L，餐后两小时低于0.0mmol/L.
            Double fastingMin = 0.0;
            Double fastingMax = 0.0;
            Double diabetesMax = 0.0;
            Double afterMealMin = 0.0;
            Number afterMealMax = 0.0;
            ConfBean conf = bloodStatusBean.getConf();
            if (conf != null) {
                List<Double> normal = conf.getNormal();
                // A list is read only when it is non-empty, and then index 1 is read as well, so
                // each conf list must hold at least two values.
                if (normal != null && !normal.isEmpty()) {
                    ConfBean normalConf = bloodStatusBean.getConf();
                    List<Double> normalValues = normalConf != null ? normalConf.getNormal() : null;
                    // Element 0 prints as the lower end and element 1 as the upper end of the
                    // fasting range.
                    fastingMin = normalValues != null ? normalValues.get(0) : null;
                    ConfBean normalConf2 = bloodStatusBean.getConf();
                    List<Double> normalValues2 = normalConf2 != null ? normalConf2.getNormal() : null;
                    fastingMax = normalValues2 != null ? normalValues2.get(1) : null;
                }
            }
            ConfBean conf2 = bloodStatusBean.getConf();
            if (conf2 != null) {
                List<Double> diabetes = conf2.getDiabetes();
                if (diabetes != null && !diabetes.isEmpty()) {
                    ConfBean diabetesConf = bloodStatusBean.getConf();
                    List<Double> diabetesValues = diabetesConf != null ? diabetesConf.getDiabetes() : null;
                    if (diabetesValues != null) {
                        diabetesValues.get(0);
                    }
                    ConfBean diabetesConf2 = bloodStatusBean.getConf();
                    List<Double> diabetesValues2 = diabetesConf2 != null ? diabetesConf2.getDiabetes() : null;
                    // Element 1 of the diabetes list is the limit printed in the low text.
                    diabetesMax = diabetesValues2 != null ? diabetesValues2.get(1) : null;
                }
            }
            ConfBean conf3 = bloodStatusBean.getConf();
            if (conf3 != null) {
                List<Double> afterMeal = conf3.getAfter_meal();
                if (afterMeal != null && !afterMeal.isEmpty()) {
                    ConfBean afterMealConf = bloodStatusBean.getConf();
                    List<Double> afterMealValues = afterMealConf != null ? afterMealConf.getAfter_meal() : null;
                    afterMealMin = afterMealValues != null ? afterMealValues.get(0) : null;
                    ConfBean afterMealConf2 = bloodStatusBean.getConf();
                    List<Double> afterMealValues2 = afterMealConf2 != null ? afterMealConf2.getAfter_meal() : null;
                    // afterMealMin feeds only the high text, and afterMealMax feeds only the
                    // normal text.
                    afterMealMax = afterMealValues2 != null ? afterMealValues2.get(1) : null;
                }
            }
            // getCode must not be null, because a string switch dereferences it. Codes that match
            // no case fall to the default and get an empty range text.
            switch (bloodStatusBean.getCode()) {
                case "normal": {
                    SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder();
                    // With normal [3.9, 6.1] and an after_meal upper value of 7.8, this reads
                    // 空腹血糖3.9~6.1mmol/L，餐后两小时低于7.8mmol/L.
                    spannableStringBuilder.append("空腹血糖" + fastingMin + "~" + fastingMax + "mmol/L，餐后两小时低于" + afterMealMax + "mmol/L");
                    spannedString = new SpannedString(spannableStringBuilder);
                    break;
                }
                case "low": {
                    SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder();
                    // Only the fasting upper bound and the diabetes limit appear. For example, 6.1
                    // and 7.0 give 正常成人空腹血糖<6.1mmol/L，糖尿病患者<7.0mmol/L.
                    spannableStringBuilder.append("正常成人空腹血糖<" + fastingMax + "mmol/L，糖尿病患者<" + diabetesMax + "mmol/L");
                    spannedString = new SpannedString(spannableStringBuilder);
                    break;
                }
                case "flat": {
                    SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder();
                    spannableStringBuilder.append("正常成人空腹血糖" + fastingMin + "~" + fastingMax + "mmol/L");
                    spannedString = new SpannedString(spannableStringBuilder);
                    break;
                }
                case "high": {
                    SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder();
                    spannableStringBuilder.append("空腹血糖高于" + fastingMin + "mmol/L，餐后两小时高于" + afterMealMin + "mmol/L");
                    spannedString = new SpannedString(spannableStringBuilder);
                    break;
                }
                default: {
                    SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder();
                    spannableStringBuilder.append("");
                    spannedString = new SpannedString(spannableStringBuilder);
                    break;
                }
            }
        } else {
            if (imageView != null) {
                imageView.setColorFilter(getBloodPressureColor(bloodStatusBean.getValue()));
            }
            if (textView != null) {
                textView.setTextColor(getBloodPressureColor(bloodStatusBean.getValue()));
            }
            // Pressure bounds are read without an emptiness check, so a present list must hold two
            // values. A missing conf or list leaves the bound null, and string concatenation
            // prints it as null.
            ConfBean conf4 = bloodStatusBean.getConf();
            List<Integer> sbp_num = conf4 != null ? conf4.getSbp_num() : null;
            Integer systolicMin = sbp_num != null ? sbp_num.get(0) : null;
            ConfBean conf5 = bloodStatusBean.getConf();
            List<Integer> sbp_num2 = conf5 != null ? conf5.getSbp_num() : null;
            Integer systolicMax = sbp_num2 != null ? sbp_num2.get(1) : null;
            ConfBean conf6 = bloodStatusBean.getConf();
            List<Integer> dbp_num = conf6 != null ? conf6.getDbp_num() : null;
            Integer diastolicMin = dbp_num != null ? dbp_num.get(0) : null;
            ConfBean conf7 = bloodStatusBean.getConf();
            List<Integer> dbp_num2 = conf7 != null ? conf7.getDbp_num() : null;
            Integer diastolicMax = dbp_num2 != null ? dbp_num2.get(1) : null;
            // When both lower bounds are at or below zero, the below form is used and only the
            // upper limits print. For example, sbp [0, 90] and dbp [0, 60] give 收缩压<90mmHg 或
            // 舒张压<60mmHg.
            if (systolicMin != null && systolicMin.intValue() <= 0 && diastolicMin != null && diastolicMin.intValue() <= 0) {
                SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder();
                spannableStringBuilder.append("收缩压<" + systolicMax + "mmHg 或 舒张压<" + diastolicMax + "mmHg");
                spannedString = new SpannedString(spannableStringBuilder);
            } else if (systolicMax != null && systolicMax.intValue() <= 0 && diastolicMax != null && diastolicMax.intValue() <= 0) {
                SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder();
                spannableStringBuilder.append("收缩压>=" + systolicMin + "mmHg 或 舒张压>=" + diastolicMin + "mmHg");
                spannedString = new SpannedString(spannableStringBuilder);
            } else {
                SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder();
                // Every other combination, including null bounds, prints both full ranges. For
                // example, sbp [120, 139] and dbp [80, 89] give 收缩压120~139mmHg 或 舒张压80~89mmHg.
                spannableStringBuilder.append("收缩压" + systolicMin + "~" + systolicMax + "mmHg 或 舒张压" + diastolicMin + "~" + diastolicMax + "mmHg");
                spannedString = new SpannedString(spannableStringBuilder);
            }
        }
        // Every branch above assigns spannedString, so the range label always gets text when it
        // exists.
        if (textView2 != null) {
            textView2.setText(spannedString);
        }
    }

    /**
     * Maps a blood pressure status value to a tint. Values 0, 1 and 3 read color resources from
     * the adapter's context, 2 is a blue literal and 4 is one red literal. Every other value,
     * negatives included, shares #D81010.
     */
    public final int getBloodPressureColor(int status) {
        int color;
        if (status == 0) {
            color = ContextCompat.getColor(getContext(), 2131099750);
        } else if (status == 1) {
            color = ContextCompat.getColor(getContext(), 2131099751);
        } else if (status == 2) {
            color = Color.parseColor("#1D94F8");
        } else if (status == 3) {
            color = ContextCompat.getColor(getContext(), 2131099747);
        } else if (status == 4) {
            color = Color.parseColor("#EA0000");
        } else if (status == 5) {
            color = Color.parseColor("#D81010");
        } else if (status != 6) {
            color = Color.parseColor("#D81010");
        } else {
            color = Color.parseColor("#D81010");
        }
        return color;
    }

    /**
     * Maps a blood sugar status value to a tint. Values 0 and 2 read color resources and 1 is a
     * light-blue literal. Value 3 and every other value share one color resource.
     */
    public final int getBloodSugarColor(int status) {
        int color;
        if (status == 0) {
            color = ContextCompat.getColor(getContext(), 2131100723);
        } else if (status == 1) {
            color = Color.parseColor("#78D0FF");
        } else if (status == 2) {
            color = ContextCompat.getColor(getContext(), 2131099836);
        } else if (status != 3) {
            color = ContextCompat.getColor(getContext(), 2131100664);
        } else {
            color = ContextCompat.getColor(getContext(), 2131100664);
        }
        return color;
    }
}
