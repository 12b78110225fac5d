/*
 * Runs a blood sugar screen. onCreateView inflates the layout and checks every required child, and
 * the fields and methods below all read the resulting binding. initView starts on the week range,
 * attaches the list adapter and its empty view, sets two click targets, then loads the record list
 * and the range statistics. initData shows the feed ad and launches the initial-load coroutine,
 * and initListeners wires four more click targets. Tab selection writes timeRangeIndex, which
 * fetchStatistics later turns into a date range, and a BloodPressureSugarEvent reloads both
 * queries.
 */
package com.ralterix.android.health.ui.fragment;

import app.health.report.BloodSugarClickHandler;
import callbacks.FetchStatisticsCoroutine;
import app.health.report.InitialLoadCoroutine;
import app.health.report.LoadBloodSugarCoroutine;
import app.health.report.ViewModelInitializer;

import app.storage.DateHelper;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.RequiresApi;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.lifecycle.ViewModelKt;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import ads.AdManager;

import common.ChecksKt;
import kotlin.jvm.internal.Intrinsics;

import common.ViewExtKt;

import channel.ChannelInfo;

import com.allen.library.shape.ShapeConstraintLayout;
import com.allen.library.shape.ShapeLinearLayout;
import com.allen.library.shape.ShapeTextView;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.ralterix.android.channel.vasdolly.VasdollyChannelProvider;
import com.ralterix.android.health.adapter.BloodSugarStatusAdapter;
import com.ralterix.android.health.databinding.FragmentFreeBloodSugarBinding;
import com.ralterix.android.health.ui.BaseFragment;
import com.ralterix.android.health.veiwmodel.BloodSugarViewModel;

import listeners.ViewClickListener;

import org.greenrobot.eventbus.Subscribe;

import java.util.HashMap;

import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;
import kotlin.Pair;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;

import events.BloodPressureSugarEvent;

import org.greenrobot.eventbus.ThreadMode;

/**
 * Blood sugar screen: week/month/quarter range tabs that drive a statistics query, a record list
 * in a RecyclerView, a feed ad slot and several clickable entry views. binding is set only in
 * onCreateView, and every method that reads it throws through Intrinsics.throwUninitializedPropertyAccessException
 * while it is still null.
 */
public final class FreeBloodSugarFragment extends BaseFragment {
    /**
     * Stays null until onCreateView reaches its last lookup. Each reader checks it first, so
     * nothing may call initView, initData, initListeners, showAd, hideAd or the tab methods before
     * the view is created.
     */
    public FragmentFreeBloodSugarBinding binding;
    /**
     * Built on the first getValue call and then reused. LazyThreadSafetyMode.SYNCHRONIZED makes
     * concurrent first reads produce a single instance. fetchStatistics and fetchRecordList cast
     * it to BloodSugarViewModel and launch their coroutines in its scope.
     */
    public final Lazy viewModel = ChecksKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, new ViewModelInitializer(this, 24));
    public final Lazy secondaryViewModel = ChecksKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, new ViewModelInitializer(this, 25));
    {
        // Created in declaration order, but the result is not kept.
        ChecksKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, new ViewModelInitializer(this, 26));
    }
    public final Lazy auxiliaryDependency = ChecksKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, new ViewModelInitializer(this, 27));
    /**
     * Read only in initView, where the value is cast through ChannelInfo to
     * VasdollyChannelProvider. Any other runtime type makes that cast throw ClassCastException.
     */
    public final Lazy channelProvider = ChecksKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, new ViewModelInitializer(this, 28));
    /**
     * Assigned in initView and handed to the RecyclerView there. Readers null-check it and throw
     * under the name "mAdapter" while it is unset.
     */
    public BloodSugarStatusAdapter bloodSugarAdapter;
    /**
     * Holds the selected range. selectWeekTab writes 0 and selectMonthTab writes 1.
     * fetchStatistics maps 0 to 7 days, 1 to 30 days, any other non-negative value to 90 days, and
     * skips the query when the value is negative.
     */
    public int timeRangeIndex;
    public static final int defaultTab = 0;

    /**
     * Static, so the caller supplies the fragment. It only changes timeRangeIndex and the tab
     * styling, so a new statistics query needs a separate fetchStatistics call.
     */
    public static final void selectMonthTab(FreeBloodSugarFragment fragment) {
        fragment.timeRangeIndex = 1;
        FragmentFreeBloodSugarBinding freeBloodSugarBinding = fragment.binding;
        // If the helper returned instead of throwing, the following throw null would raise a
        // NullPointerException, so the method never continues with a null binding.
        if (freeBloodSugarBinding == null) {
            ChecksKt.throwUninitializedPropertyAccessException("mDataBinding");
            throw null;
        }
        // The selected tab gets one color and background pair, and both unselected tabs get the
        // other. selectWeekTab uses the same two pairs with the roles swapped.
        freeBloodSugarBinding.tvWeekTab.setTextColor(ContextCompat.getColor(fragment.requireContext(), 2131099739));
        freeBloodSugarBinding.tvWeekTab.setBackgroundResource(2131231036);
        freeBloodSugarBinding.tvMonthTab.setTextColor(ContextCompat.getColor(fragment.requireContext(), 2131099689));
        freeBloodSugarBinding.tvMonthTab.setBackgroundResource(2131231053);
        freeBloodSugarBinding.tvQuarterTab.setTextColor(ContextCompat.getColor(fragment.requireContext(), 2131099739));
        freeBloodSugarBinding.tvQuarterTab.setBackgroundResource(2131231036);
    }

    /**
     * Inflates without attaching to container (the framework adds the returned root) and then
     * looks up each required child in a fixed order. The binding is assigned only after every
     * lookup succeeds, so a partial layout never leaves a half-built binding behind.
     */
    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        ChecksKt.checkNotNullParameter(inflater, "inflater");
        View view = inflater.inflate(2131505007, container, false);
        // missingId always holds the ID being checked at that moment. For example, if the calendar
        // layout is found but the ad frame is not, missingId has already moved on to the ad
        // frame's ID, and the final exception names that view.
        int missingId = 2131296492;
        ShapeConstraintLayout clCalendar = (ShapeConstraintLayout) ViewBindings.findChildViewById(view, 2131296492);
        if (clCalendar != null) {
            missingId = 2131296525;
            // Some views are only null-checked and not kept: the layout must contain them, but
            // they are absent from the binding.
            if (((ShapeConstraintLayout) ViewBindings.findChildViewById(view, 2131296525)) != null) {
                missingId = 2131296526;
                if (((ShapeConstraintLayout) ViewBindings.findChildViewById(view, 2131296526)) != null) {
                    missingId = 2131296675;
                    FrameLayout flAd = (FrameLayout) ViewBindings.findChildViewById(view, 2131296675);
                    if (flAd != null) {
                        missingId = 2131296807;
                        ImageView ivBloodSugarCloseVipWindow = (ImageView) ViewBindings.findChildViewById(view, 2131296807);
                        if (ivBloodSugarCloseVipWindow != null) {
                            missingId = 2131296842;
                            if (((ImageView) ViewBindings.findChildViewById(view, 2131296842)) != null) {
                                missingId = 2131297531;
                                if (((LinearLayout) ViewBindings.findChildViewById(view, 2131297531)) != null) {
                                    missingId = 2131297532;
                                    if (((LinearLayout) ViewBindings.findChildViewById(view, 2131297532)) != null) {
                                        missingId = 2131297533;
                                        if (((LinearLayout) ViewBindings.findChildViewById(view, 2131297533)) != null) {
                                            missingId = 2131297555;
                                            LinearLayout llBloodSugarVipContainer = (LinearLayout) ViewBindings.findChildViewById(view, 2131297555);
                                            if (llBloodSugarVipContainer != null) {
                                                missingId = 2131297563;
                                                ShapeLinearLayout llBsStatus = (ShapeLinearLayout) ViewBindings.findChildViewById(view, 2131297563);
                                                if (llBsStatus != null) {
                                                    missingId = 2131297991;
                                                    RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(view, 2131297991);
                                                    if (recyclerView != null) {
                                                        missingId = 2131298034;
                                                        if (((RelativeLayout) ViewBindings.findChildViewById(view, 2131298034)) != null) {
                                                            missingId = 2131298116;
                                                            TextView sllBloodSugarAddRecordContainer = (TextView) ViewBindings.findChildViewById(view, 2131298116);
                                                            if (sllBloodSugarAddRecordContainer != null) {
                                                                missingId = 2131298181;
                                                                TextView tvMonthTab = (TextView) ViewBindings.findChildViewById(view, 2131298181);
                                                                if (tvMonthTab != null) {
                                                                    missingId = 2131298182;
                                                                    TextView tvWeekTab = (TextView) ViewBindings.findChildViewById(view, 2131298182);
                                                                    if (tvWeekTab != null) {
                                                                        missingId = 2131298183;
                                                                        TextView tvQuarterTab = (TextView) ViewBindings.findChildViewById(view, 2131298183);
                                                                        if (tvQuarterTab != null) {
                                                                            missingId = 2131298352;
                                                                            if (((TextView) ViewBindings.findChildViewById(view, 2131298352)) != null) {
                                                                                missingId = 2131298353;
                                                                                if (((TextView) ViewBindings.findChildViewById(view, 2131298353)) != null) {
                                                                                    missingId = 2131298354;
                                                                                    ShapeTextView shapeTextView = (ShapeTextView) ViewBindings.findChildViewById(view, 2131298354);
                                                                                    if (shapeTextView != null) {
                                                                                        missingId = 2131298355;
                                                                                        TextView textView = (TextView) ViewBindings.findChildViewById(view, 2131298355);
                                                                                        if (textView != null) {
                                                                                            missingId = 2131298357;
                                                                                            ShapeTextView shapeTextView2 = (ShapeTextView) ViewBindings.findChildViewById(view, 2131298357);
                                                                                            if (shapeTextView2 != null) {
                                                                                                missingId = 2131298358;
                                                                                                ShapeTextView shapeTextView3 = (ShapeTextView) ViewBindings.findChildViewById(view, 2131298358);
                                                                                                if (shapeTextView3 != null) {
                                                                                                    missingId = 2131298361;
                                                                                                    TextView tvBloodSugarViewDetails = (TextView) ViewBindings.findChildViewById(view, 2131298361);
                                                                                                    if (tvBloodSugarViewDetails != null) {
                                                                                                        missingId = 2131298367;
                                                                                                        TextView textView2 = (TextView) ViewBindings.findChildViewById(view, 2131298367);
                                                                                                        if (textView2 != null) {
                                                                                                            missingId = 2131310537;
                                                                                                            if (((TextView) ViewBindings.findChildViewById(view, 2131310537)) != null) {
                                                                                                                missingId = 2131310561;
                                                                                                                if (((TextView) ViewBindings.findChildViewById(view, 2131310561)) != null) {
                                                                                                                    missingId = 2131310563;
                                                                                                                    if (((TextView) ViewBindings.findChildViewById(view, 2131310563)) != null) {
                                                                                                                        missingId = 2131310564;
                                                                                                                        TextView textView3 = (TextView) ViewBindings.findChildViewById(view, 2131310564);
                                                                                                                        if (textView3 != null) {
                                                                                                                            missingId = 2131310565;
                                                                                                                            if (((TextView) ViewBindings.findChildViewById(view, 2131310565)) != null) {
                                                                                                                                // Reached only when every lookup succeeded. The cast
                                                                                                                                // assumes the inflated root is a RelativeLayout and
                                                                                                                                // throws ClassCastException if the layout's root is
                                                                                                                                // a different type.
                                                                                                                                RelativeLayout root = (RelativeLayout) view;
                                                                                                                                // Eighteen views go to the binding constructor in
                                                                                                                                // positional order, so reordering these arguments
                                                                                                                                // would swap which field holds which view.
                                                                                                                                this.binding = new FragmentFreeBloodSugarBinding(root, clCalendar, flAd, ivBloodSugarCloseVipWindow, llBloodSugarVipContainer, llBsStatus, recyclerView, sllBloodSugarAddRecordContainer, tvMonthTab, tvWeekTab, tvQuarterTab, shapeTextView, textView, shapeTextView2, shapeTextView3, tvBloodSugarViewDetails, textView2, textView3);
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
        // Falls through here from whichever nested check failed first. getResourceName turns
        // missingId into its resource name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
    }
    /**
     * Delivered on the main thread because of ThreadMode.MAIN. It re-runs the statistics query for
     * the current timeRangeIndex and reloads the full record list.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    @RequiresApi(api = 26)
    public final void onRefreshBloodPressureSugarEvent(BloodPressureSugarEvent event) {
        ChecksKt.checkNotNullParameter(event, "event");
        fetchStatistics();
        fetchRecordList();
    }
    @Override
    public final void onDestroyView() {
        super.onDestroyView();
    }
    /**
     * Needs the binding, for the ad frame, and an attached activity, because requireActivity
     * throws otherwise.
     */
    @Override
    public final void initData() {
        FragmentActivity fragmentActivity = requireActivity();
        ChecksKt.checkNotNullExpressionValue(fragmentActivity, "requireActivity(...)");
        FragmentFreeBloodSugarBinding freeBloodSugarBinding = this.binding;
        if (freeBloodSugarBinding == null) {
            ChecksKt.throwUninitializedPropertyAccessException("mDataBinding");
            throw null;
        }
        FrameLayout frameLayout = freeBloodSugarBinding.flAd;
        ChecksKt.checkNotNullExpressionValue(frameLayout, "flAd");
        AdManager.showFeedAd(fragmentActivity, frameLayout);
        // Launched in the fragment's lifecycle scope, unlike the two fetch methods, so this
        // coroutine is cancelled when the fragment's lifecycle is destroyed.
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new InitialLoadCoroutine(this, null));
    }
    /**
     * Sets the default range, index 0, which fetchStatistics turns into a 7-day window, and styles
     * the week tab as selected.
     */
    public final void selectWeekTab() {
        this.timeRangeIndex = 0;
        FragmentFreeBloodSugarBinding freeBloodSugarBinding = this.binding;
        if (freeBloodSugarBinding == null) {
            ChecksKt.throwUninitializedPropertyAccessException("mDataBinding");
            throw null;
        }
        freeBloodSugarBinding.tvWeekTab.setTextColor(ContextCompat.getColor(requireContext(), 2131099689));
        freeBloodSugarBinding.tvWeekTab.setBackgroundResource(2131231053);
        freeBloodSugarBinding.tvMonthTab.setTextColor(ContextCompat.getColor(requireContext(), 2131099739));
        freeBloodSugarBinding.tvMonthTab.setBackgroundResource(2131231036);
        freeBloodSugarBinding.tvQuarterTab.setTextColor(ContextCompat.getColor(requireContext(), 2131099739));
        freeBloodSugarBinding.tvQuarterTab.setBackgroundResource(2131231036);
    }
    /**
     * The order matters: selectWeekTab runs first, so the fetchStatistics call at the end queries
     * the 7-day range. The adapter is created before it is attached and before its empty view is
     * set.
     */
    @Override
    public final void initView() {
        selectWeekTab();
        FragmentFreeBloodSugarBinding freeBloodSugarBinding = this.binding;
        if (freeBloodSugarBinding == null) {
            ChecksKt.throwUninitializedPropertyAccessException("mDataBinding");
            throw null;
        }
        this.bloodSugarAdapter = new BloodSugarStatusAdapter();
        RecyclerView recyclerView = freeBloodSugarBinding.rvBloodSugarStatus;
        Context context = requireContext();
        // The list is laid out inside the fragment's own layout with nested scrolling disabled,
        // fixed size and no focus.
        recyclerView.setLayoutManager(new NonScrollingLayoutManager(context));
        recyclerView.setNestedScrollingEnabled(false);
        recyclerView.setHasFixedSize(true);
        recyclerView.setFocusable(false);
        BloodSugarStatusAdapter bloodSugarAdapter = this.bloodSugarAdapter;
        if (bloodSugarAdapter == null) {
            ChecksKt.throwUninitializedPropertyAccessException("mAdapter");
            throw null;
        }
        recyclerView.setAdapter(bloodSugarAdapter);
        // Inflated with the RecyclerView as parent so its layout params resolve, but with
        // attachToRoot false; the adapter then takes it as its empty view.
        View inflatedView = LayoutInflater.from(requireContext()).inflate(2131505052, recyclerView, false);
        ChecksKt.checkNotNullExpressionValue(inflatedView, "inflate(...)");
        BaseQuickAdapter bloodSugarAdapter2 = this.bloodSugarAdapter;
        if (bloodSugarAdapter2 == null) {
            ChecksKt.throwUninitializedPropertyAccessException("mAdapter");
            throw null;
        }
        bloodSugarAdapter2.setEmptyView(inflatedView);
        // findViewById may return null, and the channel check below also requires a non-null view
        // before hiding it.
        View findViewById = freeBloodSugarBinding.rootView.findViewById(2131297799);
        // Hidden for channel "003".
        if (ChecksKt.areEqual(((VasdollyChannelProvider) (ChannelInfo) this.channelProvider.getValue()).getChannel(), "003") && findViewById != null) {
            ViewExtKt.gone(findViewById);
        }
        FragmentFreeBloodSugarBinding freeBloodSugarBinding3 = this.binding;
        if (freeBloodSugarBinding3 == null) {
            ChecksKt.throwUninitializedPropertyAccessException("mDataBinding");
            throw null;
        }
        // Each click target gets its own BloodSugarClickHandler with a distinct integer: 0 for the
        // status row and 1 for the calendar here, and 2 to 4 in initListeners.
        ShapeLinearLayout shapeLinearLayout = freeBloodSugarBinding3.llBsStatus;
        ChecksKt.checkNotNullExpressionValue(shapeLinearLayout, "llBsStatus");
        ViewExtKt.onClick(shapeLinearLayout, new BloodSugarClickHandler(this, 0));
        FragmentFreeBloodSugarBinding freeBloodSugarBinding4 = this.binding;
        if (freeBloodSugarBinding4 == null) {
            ChecksKt.throwUninitializedPropertyAccessException("mDataBinding");
            throw null;
        }
        ShapeConstraintLayout shapeConstraintLayout = freeBloodSugarBinding4.clCalendar;
        ChecksKt.checkNotNullExpressionValue(shapeConstraintLayout, "clCalendar");
        ViewExtKt.onClick(shapeConstraintLayout, new BloodSugarClickHandler(this, 1));
        // The record list is requested before the statistics. Both run as separate coroutines in
        // the view model's scope, so their completion order is not fixed.
        fetchRecordList();
        fetchStatistics();
    }
    @Override
    public final void onPageShown() {
    }
    /**
     * Example: with timeRangeIndex 1 the range length is 30, DateHelper.getDateRange(30) returns a
     * Pair of start and end strings, and both go to FetchStatisticsCoroutine. A negative index
     * launches nothing.
     */
    public final void fetchStatistics() {
        int index = this.timeRangeIndex;
        if (index >= 0) {
            // Range length in days: 7, 30 or 90.
            Pair range = DateHelper.getDateRange(index == 0 ? 7L : index == 1 ? 30L : 90L);
            String startDate = (String) range.getFirst();
            String endDate = (String) range.getSecond();
            // The coroutine runs in the view model's scope, so it is tied to the view model's
            // lifetime and not to the fragment view.
            BuildersKt.launch(ViewModelKt.getViewModelScope((BloodSugarViewModel) this.viewModel.getValue()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                    new FetchStatisticsCoroutine(this, startDate, endDate, null));
        }
    }
    /**
     * Requests page "1" with pageSize "999" as string values, so a single request covers up to 999
     * records and no further pages are fetched.
     */
    public final void fetchRecordList() {
        HashMap params = new HashMap<>();
        params.put("page", "1");
        params.put("pageSize", "999");
        BuildersKt.launch(ViewModelKt.getViewModelScope((BloodSugarViewModel) this.viewModel.getValue()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                new LoadBloodSugarCoroutine(this, params, null));
    }
    /**
     * Always true, which marks this screen as showing ads.
     */
    @Override
    public final boolean isAdEnabled() {
        return true;
    }
    /**
     * Makes the ad frame visible (0 is View.VISIBLE) before loading the feed ad into it. Each
     * binding read repeats the null check.
     */
    @Override
    public final void showAd() {
        FragmentFreeBloodSugarBinding freeBloodSugarBinding = this.binding;
        if (freeBloodSugarBinding == null) {
            ChecksKt.throwUninitializedPropertyAccessException("mDataBinding");
            throw null;
        }
        FrameLayout frameLayout = freeBloodSugarBinding.flAd;
        ChecksKt.checkNotNullExpressionValue(frameLayout, "flAd");
        frameLayout.setVisibility(0);
        FragmentActivity fragmentActivity = requireActivity();
        ChecksKt.checkNotNullExpressionValue(fragmentActivity, "requireActivity(...)");
        FragmentFreeBloodSugarBinding freeBloodSugarBinding2 = this.binding;
        if (freeBloodSugarBinding2 == null) {
            ChecksKt.throwUninitializedPropertyAccessException("mDataBinding");
            throw null;
        }
        FrameLayout frameLayout2 = freeBloodSugarBinding2.flAd;
        ChecksKt.checkNotNullExpressionValue(frameLayout2, "flAd");
        AdManager.showFeedAd(fragmentActivity, frameLayout2);
    }
    /**
     * Hides the ad frame and then removes its child views, so a later showAd starts with an empty
     * container.
     */
    @Override
    public final void hideAd() {
        FragmentFreeBloodSugarBinding freeBloodSugarBinding = this.binding;
        if (freeBloodSugarBinding == null) {
            ChecksKt.throwUninitializedPropertyAccessException("mDataBinding");
            throw null;
        }
        FrameLayout frameLayout = freeBloodSugarBinding.flAd;
        ChecksKt.checkNotNullExpressionValue(frameLayout, "flAd");
        ViewExtKt.gone(frameLayout);
        FragmentFreeBloodSugarBinding freeBloodSugarBinding2 = this.binding;
        if (freeBloodSugarBinding2 != null) {
            freeBloodSugarBinding2.flAd.removeAllViews();
        } else {
            ChecksKt.throwUninitializedPropertyAccessException("mDataBinding");
            throw null;
        }
    }
    /**
     * Wires the VIP container, the add-record view and the details view to BloodSugarClickHandler
     * with codes 2, 3 and 4.
     */
    @Override
    public final void initListeners() {
        FragmentFreeBloodSugarBinding freeBloodSugarBinding = this.binding;
        if (freeBloodSugarBinding == null) {
            ChecksKt.throwUninitializedPropertyAccessException("mDataBinding");
            throw null;
        }
        LinearLayout vipContainer = freeBloodSugarBinding.llBloodSugarVipContainer;
        ChecksKt.checkNotNullExpressionValue(vipContainer, "llBloodSugarVipContainer");
        ViewExtKt.onClick(vipContainer, new BloodSugarClickHandler(this, 2));
        ImageView closeVipWindow = freeBloodSugarBinding.ivBloodSugarCloseVipWindow;
        ChecksKt.checkNotNullExpressionValue(closeVipWindow, "ivBloodSugarCloseVipWindow");
        // Unlike the other targets, the close icon's listener receives the binding itself, with
        // code 26, and not the fragment.
        ViewExtKt.onClick(closeVipWindow, new ViewClickListener(freeBloodSugarBinding, 26));
        TextView addRecord = freeBloodSugarBinding.sllBloodSugarAddRecordContainer;
        ChecksKt.checkNotNullExpressionValue(addRecord, "sllBloodSugarAddRecordContainer");
        ViewExtKt.onClick(addRecord, new BloodSugarClickHandler(this, 3));
        TextView viewDetails = freeBloodSugarBinding.tvBloodSugarViewDetails;
        ChecksKt.checkNotNullExpressionValue(viewDetails, "tvBloodSugarViewDetails");
        ViewExtKt.onClick(viewDetails, new BloodSugarClickHandler(this, 4));
    }
}
