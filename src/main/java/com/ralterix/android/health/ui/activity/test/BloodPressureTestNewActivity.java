/*
 * Entry screen for a blood pressure test. createContentView binds three required views: back,
 * description and start. initViews only configures the immersion bar with dark status bar text.
 * initListeners gives each of the three views a BloodPressureTestClickListener, with codes 0, 1
 * and 2 telling them apart. The base class's status bar and title bar handling is turned off.
 */
package com.ralterix.android.health.ui.activity.test;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.viewbinding.ViewBindings;

import common.ChecksKt;
import common.ViewExtKt;

import com.allen.library.shape.ShapeTextView;
import com.gyf.immersionbar.ImmersionBar;
import com.ralterix.android.health.databinding.ActivityBloodPressureTestNewBinding;
import com.ralterix.android.health.ui.BaseActivity;

import app.bloodpressure.listeners.BloodPressureTestClickListener;

/** 血压检测 */
public final class BloodPressureTestNewActivity
        extends BaseActivity {
    public static final int $stable = 0;

    public ActivityBloodPressureTestNewBinding mDataBinding;

    @Override
    public final View createContentView() {
        View view = getLayoutInflater().inflate(2131492902, null, false);
        // missingId follows the lookups, so the exception after the nested checks names the first
        // absent view.
        int missingId = 2131297694;
        ImageView mustBackAny = (ImageView) ViewBindings.findChildViewById(view, 2131297694);
        if (mustBackAny != null) {
            missingId = 2131297773;
            ImageView mustDescAny = (ImageView) ViewBindings.findChildViewById(view, 2131297773);
            if (mustDescAny != null) {
                missingId = 2131297815;
                ShapeTextView mustStartAny = (ShapeTextView) ViewBindings.findChildViewById(view, 2131297815);
                if (mustStartAny != null) {
                    // The inflated root is itself the FrameLayout used as the binding root.
                    FrameLayout layout = (FrameLayout) view;
                    mDataBinding = new ActivityBloodPressureTestNewBinding(layout, mustBackAny, mustDescAny, mustStartAny);
                    ChecksKt.checkNotNullExpressionValue(layout, "getRoot(...)");
                    return layout;
                }
            }
        }
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * Left empty; the immersion bar is set up in initViews instead.
     */
    @Override
    public final void setupStatusBar() {

    }

    @Override
    public final boolean isTitleBarEnabled() {
        // Returning false keeps the base title bar hidden on this screen.
        return false;
    }

    /**
     * Only configures the immersion bar; super.initViews is not called here.
     */
    @Override
    public final void initViews() {
        ImmersionBar immersionBar = ImmersionBar.with(BloodPressureTestNewActivity.this);
        // The dark font setting takes effect only when init is called on the next line.
        immersionBar.statusBarDarkFont(true);
        immersionBar.init();
    }

    @Override
    public final void initListeners() {
        // A null binding here means createContentView has not run, so the method throws.
        ActivityBloodPressureTestNewBinding mDataBinding = this.mDataBinding;
        if (mDataBinding == null) {
            ChecksKt.throwUninitializedPropertyAccessException("mDataBinding");
            throw null;
        }

        ImageView imageView = mDataBinding.mustBackAny;
        ChecksKt.checkNotNullExpressionValue(imageView, "mustBackAny");
        // Codes 0, 1 and 2 go to back, description and start respectively, sharing one listener
        // class.
        ViewExtKt.setOnClick(imageView,  new BloodPressureTestClickListener(BloodPressureTestNewActivity.this, 0));

        ImageView imageView2 = mDataBinding.mustDescAny;
        ChecksKt.checkNotNullExpressionValue(imageView2, "mustDescAny");
        ViewExtKt.setOnClick(imageView2, new BloodPressureTestClickListener(BloodPressureTestNewActivity.this, 1));

        ShapeTextView start = mDataBinding.mustStartAny;
        ChecksKt.checkNotNullExpressionValue(start, "mustStartAny");
        ViewExtKt.setOnClick(start, new BloodPressureTestClickListener(BloodPressureTestNewActivity.this, 2));
    }
}
