/*
 * Drives the profile screen. It binds a click handler to each entry view, loads user info in a
 * coroutine and keeps the blood pressure and blood sugar counters in step with events. Helpers
 * such as the user data store are built lazily on first use. redirectIfNotLoggedIn reads that
 * store and sends guests to LoginActivity. initData launches UserInfoLoader on the lifecycle
 * scope, and refreshUserInfo runs UserInfoRefresher on a separate main-thread scope.
 * refreshTotalCountEvent copies the counts from a TotalCountEvent into the two counter views.
 */
package com.ralterix.android.health.ui.fragment;

import lambdas.LazyInitializer;
import app.health.report.MineFragmentClickHandler;
import lambdas.UserInfoLoader;
import lambdas.UserInfoRefresher;


import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LifecycleOwnerKt;

import ads.AdManager;

import common.ViewExtKt;

import com.allen.library.shape.ShapeRelativeLayout;
import com.allen.library.shape.ShapeTextView;
import com.ralterix.android.health.R;
import com.ralterix.android.health.databinding.FragmentMineBinding;
import com.ralterix.android.health.ui.BaseFragment;
import com.ralterix.android.health.ui.activity.LoginActivity;
import com.ralterix.android.repository.datastore.UserDataStoreImpl;

import kotlin.Lazy;
import common.ChecksKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import events.TotalCountEvent;
import events.BloodPressureSugarEvent;

public final class MineFragment extends BaseFragment {
    public final Lazy vipLazy;
    public final Lazy bloodPressureLazy;
    public final Lazy bloodSugarLazy;
    public static final int initialTab = 0;
    public final Lazy settingsLazy;
    public FragmentMineBinding binding;
    /**
     * Read through getUserStore; the first read creates the UserDataStoreImpl.
     */
    public final Lazy userStore;

    /**
     * All seven lazies use SYNCHRONIZED mode, so only one thread computes each value even when
     * several read it first at once. Nothing is built until getValue is called.
     */
    public MineFragment() {
        LazyThreadSafetyMode mode = LazyThreadSafetyMode.SYNCHRONIZED;
        ChecksKt.lazy(mode, new LazyInitializer(this, 18));
        vipLazy = ChecksKt.lazy(mode, new LazyInitializer(this, 19));
        bloodPressureLazy = ChecksKt.lazy(mode, new LazyInitializer(this, 20));
        bloodSugarLazy = ChecksKt.lazy(mode, new LazyInitializer(this, 21));
        ChecksKt.lazy(mode, new LazyInitializer(this, 22));
        settingsLazy = ChecksKt.lazy(mode, new LazyInitializer(this, 23));
        userStore = ChecksKt.lazy(mode, new LazyInitializer(this, 24));
    }

    /**
     * Runs UserInfoRefresher on Dispatchers.Main rather than on the lifecycle scope that
     * initData uses.
     */
    public static final void refreshUserInfo(MineFragment fragment) {
        BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getMain()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new UserInfoRefresher(fragment));
    }

    public final UserDataStoreImpl getUserStore() {
        return (UserDataStoreImpl)this.userStore.getValue();
    }

    /**
     * Returns true when it opened LoginActivity and false when the user is known not to be a
     * guest.
     */
    public static final boolean redirectIfNotLoggedIn(MineFragment fragment) {
        Boolean b = ((UserDataStoreImpl)fragment.getUserStore()).isGuest();
        boolean result;
        // isGuest may return null, and null is handled like true. Example: null starts
        // LoginActivity and returns true; false skips navigation and returns false.
        if (b != null) {
            boolean guest = b.booleanValue();
            if (!guest) {
                result = false;
                return result;
            }
        }

        // getActivity supplies the Intent's context, so the fragment should be attached when this
        // runs.
        fragment.startActivity(new Intent(fragment.getActivity(), LoginActivity.class));
        result = true;
        return result;
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentMineBinding.inflate(inflater, container);
        FragmentMineBinding binding= this.binding;
        return binding.rootView;
    }

    @Override
    public final void onResume() {
        super.onResume();
    }

    @Override
    public final void initView() {
        // mtvVip and mtvLogin are found with findViewById and null-checked, so a layout without
        // either view just skips that handler. The remaining views come straight from binding
        // fields and must exist.
        View rootView = this.binding.rootView;
        TextView vip = (TextView)rootView.findViewById(R.id.mtvVip);
        if (vip != null) {
            ViewExtKt.setOnClick((View)vip, new MineFragmentClickHandler(this, 7));
        }

        rootView = this.binding.rootView;

        TextView mtvLogin = (TextView)rootView.findViewById(R.id.mtvLogin);
        if (mtvLogin != null) {
            ViewExtKt.setOnClick((View)mtvLogin, new MineFragmentClickHandler(this, 8));
        }

        LinearLayout llInfo = this.binding.llInfo;
        // Each view gets its own MineFragmentClickHandler, and the index is the only difference
        // between them; the indexes used here are 7 to 9 and 12 to 18.
        ViewExtKt.setOnClick((View)llInfo, new MineFragmentClickHandler(this, 9));

        TextView tvContactService = this.binding.tvContactService;
        ViewExtKt.setOnClick((View)tvContactService, new MineFragmentClickHandler(this, 12));

        TextView tvAccountSetting = this.binding.tvAccountSetting;
        ViewExtKt.setOnClick((View)tvAccountSetting, new MineFragmentClickHandler(this, 13));

        TextView tvFeedBack = this.binding.tvFeedBack;
        ViewExtKt.setOnClick((View)tvFeedBack, new MineFragmentClickHandler(this, 14));

        TextView tvAboutUs = this.binding.tvAboutUs;
        ViewExtKt.setOnClick((View)tvAboutUs, new MineFragmentClickHandler(this, 15));

        ShapeTextView btnVip = this.binding.btnVip;
        ViewExtKt.setOnClick((View)btnVip, new MineFragmentClickHandler(this, 16));

        ShapeRelativeLayout rlBloodPressure = this.binding.rlBloodPressure;
        ViewExtKt.setOnClick((View)rlBloodPressure, new MineFragmentClickHandler(this, 17));

        ShapeRelativeLayout rlBloodSugar = this.binding.rlBloodSugar;
        ViewExtKt.setOnClick((View)rlBloodSugar, new MineFragmentClickHandler(this, 18));
    }

    @Override
    public final void loadAd() {
        FragmentActivity activity = this.requireActivity();
        FragmentMineBinding binding = this.binding;
        CardView flAd = binding.flAd;
        AdManager.loadBanner(activity, (ViewGroup)flAd);
    }

    @Override
    public final void initData() {
        // Launched on the fragment's lifecycle scope, so the job is cancelled when the fragment's
        // lifecycle is destroyed.
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new UserInfoLoader(this));
    }

    @Override
    public final void showAd() {
        // Shows flAd, then starts a new banner load into it on every call.
        FragmentMineBinding binding = this.binding;
        CardView flAd = binding.flAd;
        flAd.setVisibility(View.VISIBLE);
        FragmentActivity activity = this.requireActivity();
        binding = this.binding;
        CardView bannerContainer = binding.flAd;
        AdManager.loadBanner(activity, (ViewGroup)bannerContainer);
    }

    @Override
    public final void hideAd() {
        // Removing the card's children after hiding it drops the loaded banner, so the next load
        // starts from an empty container.
        FragmentMineBinding binding = this.binding;
        CardView flAd = binding.flAd;
        ViewExtKt.gone(flAd);
        binding = this.binding;
        binding.flAd.removeAllViews();
    }

    @Override
    public final boolean isAdEnabled() {
        return true;
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public final void onRefreshBloodPressureSugarEvent(BloodPressureSugarEvent event) {
    }

    /**
     * Delivered on the main thread because it writes to TextViews. binding must already be set, so
     * an event that arrives before onCreateView cannot be shown.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public final void refreshTotalCountEvent(TotalCountEvent countEvent) {
        // A null event is ignored, and a negative count leaves that counter's text as it was; the
        // two counts are checked separately. Example: pressure 3 and sugar -1 sets the pressure
        // text to "3" and leaves the sugar text unchanged, while 0 is shown as "0".
        if (countEvent != null) {
            if (countEvent.bloodPressureCount >= 0) {
                FragmentMineBinding binding = this.binding;
                TextView pressureCountView = binding.tvBloodPressureCount;
                String pressureCount = String.valueOf(countEvent.bloodPressureCount);
                pressureCountView.setText(pressureCount);
            }

            if (countEvent.bloodSugarCount >= 0) {
                FragmentMineBinding binding = this.binding;
                TextView sugarCountView = binding.tvBloodSugarCount;
                String sugarCount = String.valueOf(countEvent.bloodSugarCount);
                sugarCountView.setText(sugarCount);
            }
        }

    }
}
