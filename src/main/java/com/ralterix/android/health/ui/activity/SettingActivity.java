package com.ralterix.android.health.ui.activity;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.lifecycle.LifecycleOwnerKt;
import androidx.viewbinding.ViewBindings;

import c0.a_2;

import app.health.callbacks.ChannelProviderLambda;
import app.health.callbacks.SettingClickAction;
import app.health.callbacks.SettingLifecycleCollector;

import com.allen.library.shape.ShapeTextView;
import com.ralterix.android.health.databinding.ActivitySettingBinding;
import com.ralterix.android.health.ui.BaseActivity;

import ext.ViewExtKt;

import k4.d;
import k4.e_2;

/**
 * Account settings screen with logout and exit buttons. Its three view models are created only on
 * first use.
 */
public final class SettingActivity extends BaseActivity {

    public static final int FLAG_NONE;
    public ActivitySettingBinding binding;
    public final d userViewModel$delegate;
    public final d cacheViewModel$delegate;
    public final d settingViewModel$delegate;

    static {
        FLAG_NONE = 0;
    }

    public SettingActivity() {
        e_2 lazyThreadSafetyMode = e_2.SYNCHRONIZED;
        // Each lazy delegate is built with its own ChannelProviderLambda index (10, 11, 12). The
        // index decides what that delegate supplies.
        this.userViewModel$delegate = a_2.H(lazyThreadSafetyMode, new ChannelProviderLambda(this, 10));
        this.cacheViewModel$delegate = a_2.H(lazyThreadSafetyMode, new ChannelProviderLambda(this, 11));
        this.settingViewModel$delegate = a_2.H(lazyThreadSafetyMode, new ChannelProviderLambda(this, 12));
    }

    @Override
    public final View createView() {
        View view = getLayoutInflater().inflate(2131492931, null, false);
        // id follows the view being looked up, so the exception names the first required view that
        // is missing.
        int id = 2131298410;
        ShapeTextView tvExit = (ShapeTextView) ViewBindings.findChildViewById(view, 2131298410);
        if (tvExit != null) {
            id = 2131298471;
            ShapeTextView tvLogout = (ShapeTextView) ViewBindings.findChildViewById(view, 2131298471);
            if (tvLogout != null) {
                RelativeLayout getRoot;
                this.binding = new ActivitySettingBinding(getRoot = (RelativeLayout) view, tvExit, tvLogout);
                a_2.n(getRoot, "getRoot(...)");
                return getRoot;
            }
        }
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final boolean useTitleBar() {
        return true;
    }

    @Override
    public final void initData() {
        // The collector runs in the lifecycle scope and is cancelled when the activity is
        // destroyed.
        Q.a_2.y(LifecycleOwnerKt.getLifecycleScope(this), null, 0, new SettingLifecycleCollector(this, null), 3);
    }

    @Override
    public final void setupStatusBar() {
        super.setupStatusBar();
    }

    @Override
    public final void initViews() {
        super.initViews();
        setTitleText("账号设置");
        ActivitySettingBinding activitySettingBinding = this.binding;
        if (activitySettingBinding == null) {
            a_2.N("mDataBinding");
            throw null;
        }
        ShapeTextView tvLogout = activitySettingBinding.tvLogout;
        a_2.n(tvLogout, "tvLogout");
        // The index passed to SettingClickAction picks the action: 1 for logout, 2 for exit.
        ViewExtKt.setOnClick(tvLogout, new SettingClickAction(this, 1));
        ShapeTextView tvExit = activitySettingBinding.tvExit;
        a_2.n(tvExit, "tvExit");
        ViewExtKt.setOnClick(tvExit, new SettingClickAction(this, 2));
    }
}
