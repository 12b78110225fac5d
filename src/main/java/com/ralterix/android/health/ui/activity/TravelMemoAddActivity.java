/*
 * Shows a form for writing a travel memo, or for editing one passed in, with title and content
 * fields, a back button and a save button. createContentView binds the five views. initViews
 * attaches TravelMemoClickListener (index 0 for back, 1 for save). It then reads page_type and
 * key_data from the launching intent into pageType and memo, sets the heading, and fills the
 * fields from memo for page type 1.
 */
package com.ralterix.android.health.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.viewbinding.ViewBindings;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.internal.Intrinsics;

import app.health.callbacks.LazyLookup;
import callbacks.TravelMemoClickListener;

import com.allen.library.shape.ShapeTextView;
import com.ralterix.android.health.bean.TravelMemoBean;
import com.ralterix.android.health.databinding.ActivityTravelMemoAddBinding;
import com.ralterix.android.health.ui.BaseActivity;

import common.ViewExtKt;

import java.io.Serializable;


public final class TravelMemoAddActivity extends BaseActivity {

    public static final int FLAG_NONE;
    public ActivityTravelMemoAddBinding binding;
    /**
     * Read from the page_type extra in initViews. It is 0 when the extra is absent.
     */
    public int pageType;
    /**
     * Null when key_data is missing or holds anything other than a TravelMemoBean.
     */
    public TravelMemoBean memo;
    public final Lazy viewModel = LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, new LazyLookup(this, 13));

    static {
        FLAG_NONE = 0;
    }

    @Override
    public final View createContentView() {
        View view = getLayoutInflater().inflate(2131492933, null, false);
        // id follows each lookup, so the thrown message names the first view absent from the
        // layout.
        int id = 2131296647;
        AppCompatEditText etContent = (AppCompatEditText) ViewBindings.findChildViewById(view, 2131296647);
        if (etContent != null) {
            id = 2131296648;
            AppCompatEditText etTitle = (AppCompatEditText) ViewBindings.findChildViewById(view, 2131296648);
            if (etTitle != null) {
                id = 2131296785;
                ImageView ivBack = (ImageView) ViewBindings.findChildViewById(view, 2131296785);
                if (ivBack != null) {
                    id = 2131298481;
                    ShapeTextView tvMemoSave = (ShapeTextView) ViewBindings.findChildViewById(view, 2131298481);
                    if (tvMemoSave != null) {
                        id = 2131310525;
                        TextView tvTitle = (TextView) ViewBindings.findChildViewById(view, 2131310525);
                        if (tvTitle != null) {
                            LinearLayout getRoot;
                            this.binding = new ActivityTravelMemoAddBinding(getRoot = (LinearLayout) view, etContent,
                                    etTitle, ivBack, tvMemoSave, tvTitle);
                            Intrinsics.checkNotNullExpressionValue(getRoot, "getRoot(...)");
                            return getRoot;
                        }
                    }
                }
            }
        }
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void initViews() {
        ActivityTravelMemoAddBinding activityTravelMemoAddBinding = this.binding;
        if (activityTravelMemoAddBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mDataBinding");
            throw null;
        }
        ImageView ivBack = activityTravelMemoAddBinding.ivBack;
        Intrinsics.checkNotNullExpressionValue(ivBack, "ivBack");
        ViewExtKt.setOnClick(ivBack, new TravelMemoClickListener(this, 0));
        ShapeTextView tvMemoSave = activityTravelMemoAddBinding.tvMemoSave;
        Intrinsics.checkNotNullExpressionValue(tvMemoSave, "tvMemoSave");
        ViewExtKt.setOnClick(tvMemoSave, new TravelMemoClickListener(this, 1));
        this.pageType = getIntent().getIntExtra("page_type", 0);
        Serializable serializableExtra = getIntent().getSerializableExtra("key_data");
        // The instanceof test also covers a null extra, which leaves memo null.
        this.memo = serializableExtra instanceof TravelMemoBean ? (TravelMemoBean) serializableExtra : null;
        ActivityTravelMemoAddBinding activityTravelMemoAddBinding2 = this.binding;
        if (activityTravelMemoAddBinding2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mDataBinding");
            throw null;
        }
        String str = "新增备忘录";
        // Any non-zero page type picks the second heading, but only 1 prefills the fields below.
        // For example, page type 2 shows the second heading with empty fields.
        if (this.pageType != 0) {
            str = "编辑备忘录";
        }
        activityTravelMemoAddBinding2.tvTitle.setText(str);
        // Page type 1 edits an existing memo, so its fields are prefilled.
        if (this.pageType == 1) {
            TravelMemoBean travelMemoBean = this.memo;
            String str2 = "";
            // str is reused for the title. A null memo and a null title both give an empty title
            // field instead of null text.
            if (travelMemoBean == null || (str = travelMemoBean.getTitle()) == null) {
                str = "";
            }
            activityTravelMemoAddBinding2.etTitle.setText(str);
            TravelMemoBean travelMemoBean2 = this.memo;
            if (travelMemoBean2 != null) {
                String content = travelMemoBean2.getContent();
                // A null memo or null content leaves the empty string in str2.
                if (content != null) {
                    str2 = content;
                }
            }
            activityTravelMemoAddBinding2.etContent.setText(str2);
        }
    }
}
