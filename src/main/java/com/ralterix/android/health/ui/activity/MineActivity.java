/*
 * Builds a profile screen from a ScrollView binding with no standard title bar, a set of menu
 * entries and a banner ad slot. createContentView inflates the binding. initViews pads the top
 * layout for the status bar, gives each entry a MineMenuClickListener with its own index and loads
 * a banner. initData launches MineDataLoader in the lifecycle scope. showAd and hideAd show or
 * clear the same ad card, and checkLoginAndNavigate reads the guest flag from the lazily resolved
 * user store.
 */
package com.ralterix.android.health.ui.activity;

import ads.AdManager;

import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.lifecycle.LifecycleOwnerKt;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import app.health.callbacks.LazyLookup;
import callbacks.MineDataLoader;
import app.health.callbacks.MineMenuClickListener;

import com.allen.library.shape.ShapeRelativeLayout;
import com.allen.library.shape.ShapeTextView;
import com.gyf.immersionbar.ImmersionBar;
import com.ralterix.android.health.databinding.FragmentMineBinding;
import com.ralterix.android.health.ui.BaseActivity;
import com.ralterix.android.repository.datastore.UserDataStoreImpl;

import common.ViewExtKt;

public final class MineActivity extends BaseActivity {

    public static final int DEFAULT_FLAG;
    public FragmentMineBinding binding;
    /**
     * Resolved on first use by checkLoginAndNavigate. The setup methods in this class never read
     * it.
     */
    public final Lazy userDataStore = LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, new LazyLookup(this, 9));

    static {
        DEFAULT_FLAG = 0;
    }

    // Opens the login screen unless the user store reports false; returns whether it was opened.
    public static final boolean checkLoginAndNavigate(MineActivity mineActivity) {
        // isGuest returns a nullable Boolean. Traced: null opens login and returns true; true
        // opens login and returns true; false returns false without navigating.
        Boolean guest = ((UserDataStoreImpl) mineActivity.userDataStore.getValue()).isGuest();
        boolean navigated;
        // The null check comes first, so an unknown guest state is handled like a guest.
        if (guest != null && !guest) {
            navigated = false;
        } else {
            mineActivity.startActivity(new Intent(mineActivity, LoginActivity.class));
            navigated = true;
        }
        return navigated;
    }

    @Override
    public final View createContentView() {
        // Inflated with no parent. binding must be set here before initViews, showAd or hideAd
        // run, or they throw.
        FragmentMineBinding inflate = FragmentMineBinding.inflate(getLayoutInflater(), null);
        this.binding = inflate;
        ScrollView getRoot = inflate.rootView;
        Intrinsics.checkNotNullExpressionValue(getRoot, "getRoot(...)");
        return getRoot;
    }

    @Override
    public final boolean isTitleBarEnabled() {
        // With the title bar off, initViews pads topLayout by the status bar height itself.
        return false;
    }

    @Override
    public final void initData() {
        // MineDataLoader runs in the lifecycle scope, so it is cancelled when the activity is
        // destroyed.
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new MineDataLoader(this));
    }

    @Override
    public final void setupStatusBar() {
        ImmersionBar statusBar = ImmersionBar.with(this);
        // Dark status bar icons. init applies the settings made before it, so it comes last.
        statusBar.statusBarDarkFont(true);
        statusBar.init();
    }

    @Override
    public final void initViews() {
        super.initViews();
        FragmentMineBinding fragmentMineBinding = this.binding;
        if (fragmentMineBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mDataBinding");
            throw null;
        }
        int statusBarHeight = ImmersionBar.getStatusBarHeight(this);
        // Only top padding is set, and the left, right and bottom padding become 0.
        fragmentMineBinding.topLayout.setPadding(0, statusBarHeight, 0, 0);
        LinearLayout llInfo = fragmentMineBinding.llInfo;
        Intrinsics.checkNotNullExpressionValue(llInfo, "llInfo");
        // Each of the eight views gets a MineMenuClickListener with its own index, 1 through 8, in
        // this order.
        ViewExtKt.setOnClick(llInfo, new MineMenuClickListener(this, 1));
        TextView tvContactService = fragmentMineBinding.tvContactService;
        Intrinsics.checkNotNullExpressionValue(tvContactService, "tvContactService");
        ViewExtKt.setOnClick(tvContactService, new MineMenuClickListener(this, 2));
        TextView tvAccountSetting = fragmentMineBinding.tvAccountSetting;
        Intrinsics.checkNotNullExpressionValue(tvAccountSetting, "tvAccountSetting");
        ViewExtKt.setOnClick(tvAccountSetting, new MineMenuClickListener(this, 3));
        TextView tvFeedBack = fragmentMineBinding.tvFeedBack;
        Intrinsics.checkNotNullExpressionValue(tvFeedBack, "tvFeedBack");
        ViewExtKt.setOnClick(tvFeedBack, new MineMenuClickListener(this, 4));
        TextView tvAboutUs = fragmentMineBinding.tvAboutUs;
        Intrinsics.checkNotNullExpressionValue(tvAboutUs, "tvAboutUs");
        ViewExtKt.setOnClick(tvAboutUs, new MineMenuClickListener(this, 5));
        ShapeTextView btnVip = fragmentMineBinding.btnVip;
        Intrinsics.checkNotNullExpressionValue(btnVip, "btnVip");
        ViewExtKt.setOnClick(btnVip, new MineMenuClickListener(this, 6));
        ShapeRelativeLayout rlBloodPressure = fragmentMineBinding.rlBloodPressure;
        Intrinsics.checkNotNullExpressionValue(rlBloodPressure, "rlBloodPressure");
        ViewExtKt.setOnClick(rlBloodPressure, new MineMenuClickListener(this, 7));
        ShapeRelativeLayout rlBloodSugar = fragmentMineBinding.rlBloodSugar;
        Intrinsics.checkNotNullExpressionValue(rlBloodSugar, "rlBloodSugar");
        ViewExtKt.setOnClick(rlBloodSugar, new MineMenuClickListener(this, 8));
        FragmentMineBinding fragmentMineBinding2 = this.binding;
        if (fragmentMineBinding2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mDataBinding");
            throw null;
        }
        CardView flAd = fragmentMineBinding2.flAd;
        Intrinsics.checkNotNullExpressionValue(flAd, "flAd");
        // The banner is loaded into the card during setup without changing the card's visibility.
        AdManager.loadBanner(this, flAd);
    }

    @Override
    public final void showAd() {
        FragmentMineBinding fragmentMineBinding = this.binding;
        if (fragmentMineBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mDataBinding");
            throw null;
        }
        CardView flAd = fragmentMineBinding.flAd;
        Intrinsics.checkNotNullExpressionValue(flAd, "flAd");
        // 0 is View.VISIBLE. The card is shown before the banner is loaded into it again.
        flAd.setVisibility(0);
        FragmentMineBinding fragmentMineBinding2 = this.binding;
        if (fragmentMineBinding2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mDataBinding");
            throw null;
        }
        CardView flAd2 = fragmentMineBinding2.flAd;
        Intrinsics.checkNotNullExpressionValue(flAd2, "flAd");
        AdManager.loadBanner(this, flAd2);
    }

    @Override
    public final void hideAd() {
        FragmentMineBinding fragmentMineBinding = this.binding;
        if (fragmentMineBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mDataBinding");
            throw null;
        }
        CardView flAd = fragmentMineBinding.flAd;
        Intrinsics.checkNotNullExpressionValue(flAd, "flAd");
        // The card is hidden and then emptied, so a later showAd starts from an empty card and
        // loads a fresh banner.
        ViewExtKt.gone(flAd);
        FragmentMineBinding fragmentMineBinding2 = this.binding;
        if (fragmentMineBinding2 != null) {
            fragmentMineBinding2.flAd.removeAllViews();
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("mDataBinding");
            throw null;
        }
    }
}
