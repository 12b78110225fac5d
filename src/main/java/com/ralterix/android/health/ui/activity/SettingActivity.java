/*
 * Shows the account settings screen, bound from a layout with an exit view and a logout view.
 * Three view models are resolved lazily, each through LazyLookup with its own index. initData
 * launches settingLifecycleCollector in the lifecycle scope. initViews sets the title and attaches
 * a SettingClickAction with index 1 or 2 to the two views.
 */
package com.ralterix.android.health.ui.activity;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.lifecycle.LifecycleOwnerKt;
import androidx.viewbinding.ViewBindings;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import app.health.callbacks.LazyLookup;
import app.health.callbacks.SettingClickAction;
import app.health.callbacks.SettingLifecycleCollectorKt;

import com.allen.library.shape.ShapeTextView;
import com.ralterix.android.health.databinding.ActivitySettingBinding;
import com.ralterix.android.health.ui.BaseActivity;

import common.ViewExtKt;

public final class SettingActivity extends BaseActivity {

    public static final int FLAG_NONE;
    public ActivitySettingBinding binding;
    public final Lazy userViewModel;
    public final Lazy cacheViewModel;
    public final Lazy settingViewModel;

    static {
        FLAG_NONE = 0;
    }

    public SettingActivity() {
        LazyThreadSafetyMode lazyThreadSafetyMode = LazyThreadSafetyMode.SYNCHRONIZED;
        // Each lazy delegate is built with its own LazyLookup index (10, 11, 12). The
        // index decides what that delegate supplies.
        this.userViewModel = LazyKt.lazy(lazyThreadSafetyMode, new LazyLookup(this, 10));
        this.cacheViewModel = LazyKt.lazy(lazyThreadSafetyMode, new LazyLookup(this, 11));
        this.settingViewModel = LazyKt.lazy(lazyThreadSafetyMode, new LazyLookup(this, 12));
    }

    @Override
    public final View createContentView() {
        View view = getLayoutInflater().inflate(2131492931, null, false);
        // The exit view is looked up first, then logout. id is updated before each lookup, so the
        // exception names the first view that is missing.
        int id = 2131298410;
        ShapeTextView tvExit = (ShapeTextView) ViewBindings.findChildViewById(view, 2131298410);
        if (tvExit != null) {
            id = 2131298471;
            ShapeTextView tvLogout = (ShapeTextView) ViewBindings.findChildViewById(view, 2131298471);
            if (tvLogout != null) {
                RelativeLayout getRoot;
                this.binding = new ActivitySettingBinding(getRoot = (RelativeLayout) view, tvExit, tvLogout);
                Intrinsics.checkNotNullExpressionValue(getRoot, "getRoot(...)");
                return getRoot;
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
    public final void initData() {
        // The lambda ignores its scope and passes this activity and the coroutine's continuation
        // to settingLifecycleCollector. That call runs as the body of the launched coroutine and
        // is cancelled with the lifecycle scope.
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> SettingLifecycleCollectorKt.settingLifecycleCollector(this, continuation));
    }

    @Override
    public final void setupStatusBar() {
        super.setupStatusBar();
    }

    @Override
    public final void initViews() {
        super.initViews();
        // Uses the one-argument setTitleText, with no typeface.
        setTitleText("账号设置");
        ActivitySettingBinding activitySettingBinding = this.binding;
        if (activitySettingBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mDataBinding");
            throw null;
        }
        ShapeTextView tvLogout = activitySettingBinding.tvLogout;
        Intrinsics.checkNotNullExpressionValue(tvLogout, "tvLogout");
        // Logout gets index 1 and exit gets index 2. binding must already be set by
        // createContentView.
        ViewExtKt.setOnClick(tvLogout, new SettingClickAction(this, 1));
        ShapeTextView tvExit = activitySettingBinding.tvExit;
        Intrinsics.checkNotNullExpressionValue(tvExit, "tvExit");
        ViewExtKt.setOnClick(tvExit, new SettingClickAction(this, 2));
    }
}
