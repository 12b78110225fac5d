/*
 * Shows one travel memo read-only. createContentView inflates the layout and builds the binding
 * from four required child views. initViews then reads a TravelMemoBean from the intent extra
 * "key_data" and fills the page title, memo title and content. The binding field is the only state
 * the two methods share, so createContentView must run before initViews. If the extra is missing
 * or is not a TravelMemoBean, both text views are set to an empty string instead of failing.
 */
package com.ralterix.android.health.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;

import common.ChecksKt;
import common.ViewExtKt;

import com.allen.library.shape.ShapeTextView;
import com.ralterix.android.health.bean.TravelMemoBean;
import com.ralterix.android.health.databinding.ActivityTravelMemoQueryBinding;
import com.ralterix.android.health.ui.BaseActivity;

import listeners.ViewClickListener;

import java.io.Serializable;

/** 旅行备忘录查看 */
public final class TravelMemoQueryActivity
        extends BaseActivity {
    public static final int $stable = 0;

    /**
     * Assigned only in createContentView. initViews throws an uninitialized-property exception if
     * this is still null when it runs.
     */
    public ActivityTravelMemoQueryBinding mDataBinding;

    @Override
    public final View createContentView() {
        View view = getLayoutInflater().inflate(2131492934, null, false);
        // missingId always holds the ID about to be looked up. When any lookup returns null, the
        // exception below names exactly that resource.
        int missingId = 2131296785;
        ImageView ivBack = (ImageView) ViewBindings.findChildViewById(view, 2131296785);
        if (ivBack != null) {
            missingId = 2131298479;
            ShapeTextView tvContent = (ShapeTextView) ViewBindings.findChildViewById(view, 2131298479);
            if (tvContent != null) {
                missingId = 2131298482;
                ShapeTextView tvTitle = (ShapeTextView) ViewBindings.findChildViewById(view, 2131298482);
                if (tvTitle != null) {
                    missingId = 2131310525;
                    TextView tvPageTitle = (TextView) ViewBindings.findChildViewById(view, 2131310525);
                    if (tvPageTitle != null) {
                        // The inflated root is itself the LinearLayout, and it becomes the binding
                        // root and the returned content view.
                        LinearLayout layout = (LinearLayout) view;
                        mDataBinding = new ActivityTravelMemoQueryBinding(layout, ivBack, tvContent, tvTitle, tvPageTitle);
                        ChecksKt.checkNotNullExpressionValue(layout, "getRoot(...)");
                        return layout;
                    }
                }
            }
        }
        // Reached only when one of the nested lookups returned null. getResourceName turns the
        // recorded ID into a readable name for the message.
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void initViews() {
        Serializable serializableExtra = getIntent().getSerializableExtra("key_data");
        TravelMemoBean mModel;
        // instanceof is also false for null, so a missing extra and an extra of another type both
        // leave the model null.
        if (serializableExtra instanceof TravelMemoBean) {
            mModel = (TravelMemoBean) serializableExtra;
        } else {
            mModel = null;
        }

        ActivityTravelMemoQueryBinding mDataBinding = this.mDataBinding;
        if (mDataBinding == null) {
            ChecksKt.throwUninitializedPropertyAccessException("mDataBinding");
            throw null;
        }
        mDataBinding.tvPageTitle.setText("查看备忘录");
        ImageView imageView = mDataBinding.ivBack;
        ChecksKt.checkNotNullExpressionValue(imageView, "ivBack");

        ViewExtKt.setOnClick(imageView, new ViewClickListener(TravelMemoQueryActivity.this, 19));

        String content = "";
        String title;
        // A null model or a null title both fall back to "". For example, a bean whose title is
        // null shows a blank title view.
        if (mModel == null || (title = mModel.getTitle()) == null) {
            title = "";
        }
        mDataBinding.tvTitle.setText(title);
        // Content follows the same rule: it stays "" unless both the model and its content are
        // non-null.
        if (mModel != null) {
            String modelContent = mModel.getContent();
            if (modelContent != null) {
                content = modelContent;
            }
        }
        mDataBinding.tvContent.setText(content);
        // A tap on the memo opens it for editing.
        ViewExtKt.setOnClick(mDataBinding.tvContent, new ViewClickListener(TravelMemoQueryActivity.this, 21));
    }
}
