/*
 * Shows a screen whose only wired control is a back image. createContentView checks that the image
 * exists, throwing with its resource name if not, and keeps it in binding; initViews sets the
 * status bar to dark icons and attaches the click listener.
 */
package com.ralterix.android.health.ui.activity;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.viewbinding.ViewBindings;

import listeners.ViewClickListener;

import com.gyf.immersionbar.ImmersionBar;
import com.ralterix.android.health.R;
import com.ralterix.android.health.databinding.ActivityClockBinding;
import com.ralterix.android.health.ui.BaseActivity;

import common.ViewExtKt;

public final class ClockActivity extends BaseActivity {

    public ActivityClockBinding binding;

    @Override
    public final View createContentView() {
        View root = getLayoutInflater().inflate(R.layout.activity_clock, null, false);
        // The binding is built only when the image is found, so initViews can use
        // binding.mustBackAny without a null check.
        ImageView mustBackAny = (ImageView) ViewBindings.findChildViewById(root, R.id.mustBackAny);
        if (mustBackAny == null) {
            throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(R.id.mustBackAny));
        }
        binding = new ActivityClockBinding((FrameLayout) root, mustBackAny);
        FrameLayout rootView = binding.getRoot();
        return rootView;
    }

    @Override
    public final boolean isTitleBarEnabled() {
        return false;
    }

    @Override
    public final void initViews() {
        ImmersionBar bar = ImmersionBar.with(this);
        bar.statusBarDarkFont(true);
        bar.init();
        // Back button
        ViewExtKt.onClick(binding.mustBackAny, new ViewClickListener(this, 10));
    }

    @Override
    public final void initListeners() {
    }
}
