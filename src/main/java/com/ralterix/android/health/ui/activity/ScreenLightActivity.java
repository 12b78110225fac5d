/*
 * Shows a full-screen light page with a back button and an on/off control. createContentView binds
 * six views and, if one is missing, fails with that view's name. initViews sets up ImmersionBar
 * and gives three views a ScreenLightClickListener indexed 0 to 2. toggleLight flips the lightOn
 * field, then swaps the background resource and which of the two controls is visible.
 */
package com.ralterix.android.health.ui.activity;

import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.viewbinding.ViewBindings;

import kotlin.jvm.internal.Intrinsics;

import app.health.callbacks.ScreenLightClickListener;

import com.allen.library.shape.ShapeTextView;
import com.gyf.immersionbar.ImmersionBar;
import com.ralterix.android.health.databinding.ActivityScreenLightBinding;
import com.ralterix.android.health.ui.BaseActivity;

import config.LightConfig;

import common.ViewExtKt;

public final class ScreenLightActivity extends BaseActivity {

    public static final LightConfig DEFAULT_LIGHT_CONFIG = new LightConfig(20, 0);
    public ActivityScreenLightBinding binding;
    /**
     * Starts false. In this class only toggleLight changes it.
     */
    public boolean lightOn;

    // Flips the light state and swaps the background and the visible switch.
    public static final void toggleLight(ScreenLightActivity activity) {
        ActivityScreenLightBinding activityScreenLightBinding = activity.binding;
        if (activityScreenLightBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mDataBinding");
            throw null;
        }
        // ^= true flips the field and yields the new value, so the first call, from the initial
        // false, sets on to true.
        boolean on = activity.lightOn ^= true;
        View tvLightOff = activityScreenLightBinding.tvLightOff;
        View ivLightSwitch = activityScreenLightBinding.ivLightSwitch;
        View ivLightBackground = activityScreenLightBinding.ivLightBackground;
        if (on) {
            // 8 is View.GONE and 0 is View.VISIBLE. With the light on, the switch is hidden and
            // the off control is shown.
            ivLightBackground.setBackgroundResource(2131100721);
            ivLightSwitch.setVisibility(8);
            tvLightOff.setVisibility(0);
        } else {
            // The off background uses the same resource id that initViews passes as the status bar
            // colour, so the two match while the light is off.
            ivLightBackground.setBackgroundResource(2131099692);
            ivLightSwitch.setVisibility(0);
            tvLightOff.setVisibility(8);
        }
    }

    @Override
    public final View createContentView() {
        View view = getLayoutInflater().inflate(2131492930, null, false);
        int id = 2131296402;
        AppCompatImageView btnBack = (AppCompatImageView) ViewBindings.findChildViewById(view, 2131296402);
        if (btnBack != null) {
            // The root is cast before the child lookups. It becomes the binding's root once all
            // five children are found.
            ConstraintLayout getRoot = (ConstraintLayout) view;
            id = 2131296854;
            ShapeTextView ivLightSwitch = (ShapeTextView) ViewBindings.findChildViewById(view, 2131296854);
            if (ivLightSwitch != null) {
                id = 2131296868;
                ImageView ivLightBackground = (ImageView) ViewBindings.findChildViewById(view, 2131296868);
                if (ivLightBackground != null) {
                    id = 2131298165;
                    // The status bar view is only checked for presence; the title bar is kept
                    // in the binding. The layout must contain both, or createContentView throws.
                    if (ViewBindings.findChildViewById(view, 2131298165) != null) {
                        id = 2131298246;
                        ConstraintLayout titleBar = (ConstraintLayout) ViewBindings.findChildViewById(view, 2131298246);
                        if (titleBar != null) {
                            id = 2131298465;
                            ShapeTextView tvLightOff = (ShapeTextView) ViewBindings.findChildViewById(view, 2131298465);
                            if (tvLightOff != null) {
                                this.binding = new ActivityScreenLightBinding(getRoot, btnBack, ivLightSwitch,
                                        ivLightBackground, titleBar, tvLightOff);
                                Intrinsics.checkNotNullExpressionValue(getRoot, "getRoot(...)");
                                return getRoot;
                            }
                        }
                    }
                }
            }
        }
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final boolean isTitleBarEnabled() {
        return true;
    }

    @Override
    public final void initViews() {
        super.initViews();
        ImmersionBar statusBar = ImmersionBar.with(this);
        // Light status bar icons on a bar coloured from the same resource the off background uses.
        statusBar.statusBarDarkFont(false);
        statusBar.statusBarColorInt(ContextCompat.getColor(this, 2131099692));
        ActivityScreenLightBinding activityScreenLightBinding = this.binding;
        if (activityScreenLightBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mDataBinding");
            throw null;
        }
        // The background image is registered as ImmersionBar's title bar view before init applies
        // all the settings made above.
        statusBar.titleBar(activityScreenLightBinding.ivLightBackground);
        statusBar.init();
        ActivityScreenLightBinding activityScreenLightBinding2 = this.binding;
        if (activityScreenLightBinding2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mDataBinding");
            throw null;
        }
        AppCompatImageView btnBack = activityScreenLightBinding2.btnBack;
        Intrinsics.checkNotNullExpressionValue(btnBack, "btnBack");
        // Indexes 0, 1 and 2 go to the back button, the switch and the off control, in that order.
        ViewExtKt.setOnClick(btnBack, new ScreenLightClickListener(this, 0));
        ShapeTextView ivLightSwitch = activityScreenLightBinding2.ivLightSwitch;
        Intrinsics.checkNotNullExpressionValue(ivLightSwitch, "ivLightSwitch");
        ViewExtKt.setOnClick(ivLightSwitch, new ScreenLightClickListener(this, 1));
        ShapeTextView tvLightOff = activityScreenLightBinding2.tvLightOff;
        Intrinsics.checkNotNullExpressionValue(tvLightOff, "tvLightOff");
        ViewExtKt.setOnClick(tvLightOff, new ScreenLightClickListener(this, 2));
    }
}
