/*
 * Builds a screen with six text fields, a save button, a back icon and a play icon, and runs its
 * load and save work as coroutines in the activity's lifecycle scope. createContentView must run
 * first, because it fills mDataBinding; setupStatusBar and initViews read that field and throw an
 * uninitialized-property error while it is still null. initData starts the loader and requests an
 * ad. initViews wires the two click handlers and shows the play icon based on the user store's VIP
 * flag. launchCoroutine is a static entry point that starts the save task for whichever activity
 * it is given.
 */
package com.ralterix.android.health.ui.activity;

import app.providers.LazyFactory;
import app.providers.LazyInitializer;

import app.health.callbacks.BodyDataClickHandler;
import app.health.callbacks.BodyDataLoader;
import app.health.callbacks.BodyDataSaveTask;


import android.graphics.Color;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.lifecycle.LifecycleCoroutineScope;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.viewbinding.ViewBindings;


import common.ChecksKt;

import common.ViewExtKt;

import com.allen.library.shape.ShapeLinearLayout;
import ads.AdManager;
import com.gyf.immersionbar.ImmersionBar;
import com.ralterix.android.health.R;
import com.ralterix.android.health.databinding.ActivityBodyDataBinding;
import com.ralterix.android.health.ui.BaseActivity;
import com.ralterix.android.repository.datastore.UserDataStoreImpl;

import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

public final class BodyDataActivity extends BaseActivity {
    public static final int DEFAULT_VALUE = 0;
    /**
     * Built on the first getValue() with no locking (NONE mode), so it must only be read from a
     * single thread.
     */
    public final Lazy lazyValue;
    public ActivityBodyDataBinding mDataBinding;
    public final Lazy userDataStore;

    public BodyDataActivity() {
        this.lazyValue = ChecksKt.lazy(LazyThreadSafetyMode.NONE, new LazyFactory(this, 2));
        // Resolves the user data store lazily under a lock. initViews casts the value to
        // UserDataStoreImpl, so the factory must yield that type or a ClassCastException follows.
        this.userDataStore = ChecksKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, new LazyInitializer(this, 27));
    }

    /**
     * Starts BodyDataSaveTask in the activity's lifecycleScope, so the save is cancelled if the
     * activity is destroyed before it finishes. CoroutineStart.DEFAULT schedules it at once on the
     * scope's dispatcher.
     */
    public static final void launchCoroutine(BodyDataActivity activity) {
        LifecycleCoroutineScope lifecycleScope = LifecycleOwnerKt.getLifecycleScope(activity);

        BuildersKt.launch(lifecycleScope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> new BodyDataSaveTask(activity).invoke(continuation));
    }

    @Override
    public final View createContentView() {
        // Inflated with no parent; the root view is what gets returned as the content view.
        View inflate = getLayoutInflater().inflate(R.layout.activity_body_data, null, false);
        // i always holds the id currently being looked up, so a failed lookup makes the exception
        // below name that exact view. For example, a missing etHbA1c leaves i at R.id.etHbA1c.
        int i = R.id.btnSave;
        ShapeLinearLayout shapeLinearLayout = (ShapeLinearLayout) ViewBindings.findChildViewById(inflate, R.id.btnSave);
        if (shapeLinearLayout != null) {
            i = R.id.etBDATSprNum;
            EditText editText = (EditText) ViewBindings.findChildViewById(inflate, R.id.etBDATSprNum);
            if (editText != null) {
                i = R.id.etBpDbp;
                EditText editText2 = (EditText) ViewBindings.findChildViewById(inflate, R.id.etBpDbp);
                if (editText2 != null) {
                    i = R.id.etBpSbp;
                    EditText editText3 = (EditText) ViewBindings.findChildViewById(inflate, R.id.etBpSbp);
                    if (editText3 != null) {
                        i = R.id.etHbA1c;
                        EditText editText4 = (EditText) ViewBindings.findChildViewById(inflate, R.id.etHbA1c);
                        if (editText4 != null) {
                            i = R.id.etHeight;
                            EditText editText5 = (EditText) ViewBindings.findChildViewById(inflate, R.id.etHeight);
                            if (editText5 != null) {
                                i = R.id.etWieth;
                                EditText editText6 = (EditText) ViewBindings.findChildViewById(inflate, R.id.etWieth);
                                if (editText6 != null) {
                                    i = R.id.ivBack;
                                    ImageView imageView = (ImageView) ViewBindings.findChildViewById(inflate, R.id.ivBack);
                                    if (imageView != null) {
                                        i = R.id.ivPlayIcon;
                                        ImageView imageView2 = (ImageView) ViewBindings.findChildViewById(inflate, R.id.ivPlayIcon);
                                        if (imageView2 != null) {
                                            i = R.id.toolbar;
                                            FrameLayout frameLayout = (FrameLayout) ViewBindings.findChildViewById(inflate, R.id.toolbar);
                                            if (frameLayout != null) {
                                                // The cast assumes the layout's top element is a
                                                // ShapeLinearLayout.
                                                ShapeLinearLayout root = (ShapeLinearLayout) inflate;
                                                // Storing the binding here is what makes
                                                // setupStatusBar and initViews usable; before this
                                                // point both of them throw.
                                                this.mDataBinding = new ActivityBodyDataBinding(root, shapeLinearLayout, editText, editText2, editText3, editText4, editText5, editText6, imageView, imageView2, frameLayout);
                                                ChecksKt.checkNotNullExpressionValue(root, "getRoot(...)");
                                                return root;
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null; getResourceName turns the saved id into its
        // readable resource name.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
    }

    @Override
    public final boolean isTitleBarEnabled() {
        // The layout carries its own toolbar frame, which setupStatusBar hands to ImmersionBar.
        return false;
    }

    @Override
    public final void initData() {
        LifecycleCoroutineScope lifecycleScope = LifecycleOwnerKt.getLifecycleScope(this);

        // BodyDataLoader is passed directly as the coroutine body and runs in the lifecycle scope,
        // so it stops with the activity.
        BuildersKt.launch(lifecycleScope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new BodyDataLoader(this));
        AdManager.showAd(14, this, null, null);
    }

    @Override
    public final void setupStatusBar() {
        ImmersionBar bar = ImmersionBar.with(this);
        ChecksKt.checkNotNullExpressionValue(bar, "this");
        ActivityBodyDataBinding activityBodyDataBinding = this.mDataBinding;
        if (activityBodyDataBinding != null) {
            // titleBar lets ImmersionBar offset the toolbar for the status bar height. The colour
            // and the offset take effect only when init() runs, so init must stay last.
            bar.titleBar(activityBodyDataBinding.toolbar);
            bar.statusBarColorInt(Color.parseColor("#6966FB"));
            bar.init();
        } else {
            ChecksKt.throwUninitializedPropertyAccessException("mDataBinding");
            throw null;
        }
    }

    @Override
    public final void initViews() {
        ActivityBodyDataBinding activityBodyDataBinding = this.mDataBinding;
        if (activityBodyDataBinding != null) {
            ShapeLinearLayout btnSave = activityBodyDataBinding.btnSave;
            ChecksKt.checkNotNullExpressionValue(btnSave, "btnSave");
            // Both buttons use the BodyDataClickHandler class and differ only in the integer
            // passed along with the activity.
            ViewExtKt.setOnClick(btnSave, new BodyDataClickHandler(this, 1));
            ImageView ivBack = activityBodyDataBinding.ivBack;
            ChecksKt.checkNotNullExpressionValue(ivBack, "ivBack");
            ViewExtKt.setOnClick(ivBack, new BodyDataClickHandler(this, 2));
            ActivityBodyDataBinding activityBodyDataBinding2 = this.mDataBinding;
            if (activityBodyDataBinding2 != null) {
                ImageView ivPlayIcon = activityBodyDataBinding2.ivPlayIcon;
                ChecksKt.checkNotNullExpressionValue(ivPlayIcon, "ivPlayIcon");
                // Reading the lazy value here triggers its synchronized initialization on first
                // use.
                UserDataStoreImpl userDataStore = (UserDataStoreImpl) this.userDataStore.getValue();

                // ivPlayIcon is VISIBLE (0) only when isVip() is exactly Boolean.FALSE; true
                // or null gives GONE (8).
                ivPlayIcon.setVisibility(ChecksKt.areEqual(((UserDataStoreImpl) userDataStore).isVip(), Boolean.FALSE) ? 0 : 8);
                return;
            }
            ChecksKt.throwUninitializedPropertyAccessException("mDataBinding");
            throw null;
        }
        ChecksKt.throwUninitializedPropertyAccessException("mDataBinding");
        throw null;
    }
}
