/*
 * Shows a blood pressure screen: it inflates its layout, binds the needed child views by hand,
 * styles three range tabs, fills a status list and hosts a banner ad. The field rangeIndex is the
 * shared state: the tab selectors write it and loadRangeData reads it to ask for the last 7, 30 or
 * 90 days. loadRangeData and loadRecordList start coroutines in the view model's scope, while the
 * initial load runs in the fragment's lifecycle scope. A refresh event repeats both loads.
 * mDataBinding is assigned only in onCreateView, so every method that reads it must run after that
 * call, or it throws an uninitialized-property exception.
 */
package com.ralterix.android.health.ui.fragment;

import app.health.report.FragmentClickHandler;
import app.health.report.RangeDataLoader;
import app.health.report.RecordListLoader;
import app.health.report.InitialLoadCoroutine;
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
import common.ViewExtKt;

import channel.ChannelInfo;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;

import events.BloodPressureSugarEvent;

import com.allen.library.shape.ShapeConstraintLayout;
import com.allen.library.shape.ShapeLinearLayout;
import com.allen.library.shape.ShapeTextView;
import com.ralterix.android.channel.vasdolly.VasdollyChannelProvider;
import com.ralterix.android.health.adapter.BloodPressureStatusAdapter;
import com.ralterix.android.health.databinding.FragmentFreeBloodPressureBinding;
import com.ralterix.android.health.ui.BaseFragment;
import com.ralterix.android.health.veiwmodel.BloodPressureViewModel;

import listeners.ViewClickListener;

import java.util.HashMap;

import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;
import kotlin.Pair;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * A BaseFragment whose view setup, listener wiring, data loading and ad handling are split across
 * the init and ad hooks below.
 */
public final class FreeBloodPressureFragment extends BaseFragment {
    public static final int STABILITY;

    static {
        STABILITY = 0;
    }

    /**
     * Holds the views bound in onCreateView. Each reader checks it for null and throws an
     * uninitialized-property exception instead of a plain NullPointerException.
     */
    public FragmentFreeBloodPressureBinding mDataBinding;
    /**
     * Created in initView and given to the RecyclerView. Later readers use the same null check as
     * mDataBinding.
     */
    public BloodPressureStatusAdapter mAdapter;
    // 0 = last 7 days, 1 = last 30 days, otherwise last 90 days
    public int rangeIndex;
    /**
     * Built once on the first getValue, under a lock (SYNCHRONIZED), from selector 19.
     * loadRangeData and loadRecordList cast it to BloodPressureViewModel and launch their
     * coroutines in its viewModelScope.
     */
    public final Lazy viewModel = ChecksKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, new ViewModelInitializer(this, 19));
    public final Lazy lazyDependency = ChecksKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, new ViewModelInitializer(this, 20));

    {
        // Created but never stored.
        ChecksKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, new ViewModelInitializer(this, 21));
    }

    public final Lazy otherLazyDependency = ChecksKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, new ViewModelInitializer(this, 22));
    /**
     * Read in initView, where it is cast first to ChannelInfo and then to VasdollyChannelProvider.
     * If the built value is not of that class, the second cast throws ClassCastException.
     */
    public final Lazy channelProvider = ChecksKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, new ViewModelInitializer(this, 23));

    /**
     * Static form of the month-tab selector that takes the fragment as an argument. It sets
     * rangeIndex to 1, so the next loadRangeData asks for 30 days, but it does not reload anything
     * itself. It gives the month tab the colour and background pair that selectNearlyAWeek gives
     * the week tab, and gives the other two tabs the unselected pair. requireContext throws
     * IllegalStateException if the fragment is not attached.
     */
    public static final void selectNearlyAMonth(FreeBloodPressureFragment freeBloodPressureFragment) {
        freeBloodPressureFragment.rangeIndex = 1;
        FragmentFreeBloodPressureBinding fragmentFreeBloodPressureBinding = freeBloodPressureFragment.mDataBinding;
        if (fragmentFreeBloodPressureBinding == null) {
            ChecksKt.throwUninitializedPropertyAccessException("mDataBinding");
            throw null;
        }
        fragmentFreeBloodPressureBinding.stvBloodPressureNearlyAWeek.setTextColor(ContextCompat.getColor(freeBloodPressureFragment.requireContext(), 2131099739));
        fragmentFreeBloodPressureBinding.stvBloodPressureNearlyAWeek.setBackgroundResource(2131231036);
        fragmentFreeBloodPressureBinding.stvBloodPressureNearlyAMonth.setTextColor(ContextCompat.getColor(freeBloodPressureFragment.requireContext(), 2131099689));
        fragmentFreeBloodPressureBinding.stvBloodPressureNearlyAMonth.setBackgroundResource(2131231053);
        fragmentFreeBloodPressureBinding.stvBloodPressureNearlyThreeMonths.setTextColor(ContextCompat.getColor(freeBloodPressureFragment.requireContext(), 2131099739));
        fragmentFreeBloodPressureBinding.stvBloodPressureNearlyThreeMonths.setBackgroundResource(2131231036);
    }

    /**
     * Starts the banner ad in flAd, then both data loads, then the initial-load coroutine. Each of
     * these reads state that onCreateView and the field initialisers set up.
     */
    @Override // com.ralterix.android.health.ui.BaseFragment
    public final void initData() {
        FragmentActivity activity = requireActivity();
        ChecksKt.checkNotNullExpressionValue(activity, "requireActivity(...)");
        FragmentFreeBloodPressureBinding fragmentFreeBloodPressureBinding = this.mDataBinding;
        if (fragmentFreeBloodPressureBinding == null) {
            ChecksKt.throwUninitializedPropertyAccessException("mDataBinding");
            throw null;
        }
        FrameLayout flAd = fragmentFreeBloodPressureBinding.flAd;
        ChecksKt.checkNotNullExpressionValue(flAd, "flAd");
        AdManager.loadBanner(activity, flAd);
        // Uses the current rangeIndex, which is 0 after initView's selectNearlyAWeek call, so the
        // first range request covers 7 days.
        loadRangeData();
        loadRecordList();
        // Launched in the fragment's own lifecycleScope, so it is cancelled when the fragment is
        // destroyed. The two loaders above run in the view model's scope instead and are cancelled
        // only when that view model is cleared.
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new InitialLoadCoroutine(this, null));
    }

    /**
     * Attaches click handlers to the subscription container, its close icon, the add-record and
     * details links, the three range tabs and the detection card. The integer given to each
     * handler selects which action it performs.
     */
    @Override // com.ralterix.android.health.ui.BaseFragment
    public final void initListeners() {
        FragmentFreeBloodPressureBinding fragmentFreeBloodPressureBinding = this.mDataBinding;
        if (fragmentFreeBloodPressureBinding == null) {
            ChecksKt.throwUninitializedPropertyAccessException("mDataBinding");
            throw null;
        }
        LinearLayout llBloodPressureVipContainer = fragmentFreeBloodPressureBinding.llBloodPressureVipContainer;
        ChecksKt.checkNotNullExpressionValue(llBloodPressureVipContainer, "llBloodPressureVipContainer");
        ViewExtKt.onClick(llBloodPressureVipContainer, new FragmentClickHandler(this, 2));
        ImageView ivBloodPressureCloseVipWindow = fragmentFreeBloodPressureBinding.ivBloodPressureCloseVipWindow;
        ChecksKt.checkNotNullExpressionValue(ivBloodPressureCloseVipWindow, "ivBloodPressureCloseVipWindow");
        // Unlike the other handlers, this one is given the binding rather than the fragment, so it
        // can act only on bound views.
        ViewExtKt.onClick(ivBloodPressureCloseVipWindow, new ViewClickListener(fragmentFreeBloodPressureBinding, 25));
        TextView sllBloodPressureAddRecordContainer = fragmentFreeBloodPressureBinding.sllBloodPressureAddRecordContainer;
        ChecksKt.checkNotNullExpressionValue(sllBloodPressureAddRecordContainer, "sllBloodPressureAddRecordContainer");
        ViewExtKt.onClick(sllBloodPressureAddRecordContainer, new FragmentClickHandler(this, 3));
        TextView tvBloodPressureViewDetails = fragmentFreeBloodPressureBinding.tvBloodPressureViewDetails;
        ChecksKt.checkNotNullExpressionValue(tvBloodPressureViewDetails, "tvBloodPressureViewDetails");
        ViewExtKt.onClick(tvBloodPressureViewDetails, new FragmentClickHandler(this, 4));
        TextView stvBloodPressureNearlyAWeek = fragmentFreeBloodPressureBinding.stvBloodPressureNearlyAWeek;
        ChecksKt.checkNotNullExpressionValue(stvBloodPressureNearlyAWeek, "stvBloodPressureNearlyAWeek");
        ViewExtKt.onClick(stvBloodPressureNearlyAWeek, new FragmentClickHandler(this, 5));
        TextView stvBloodPressureNearlyAMonth = fragmentFreeBloodPressureBinding.stvBloodPressureNearlyAMonth;
        ChecksKt.checkNotNullExpressionValue(stvBloodPressureNearlyAMonth, "stvBloodPressureNearlyAMonth");
        ViewExtKt.onClick(stvBloodPressureNearlyAMonth, new FragmentClickHandler(this, 6));
        TextView stvBloodPressureNearlyThreeMonths = fragmentFreeBloodPressureBinding.stvBloodPressureNearlyThreeMonths;
        ChecksKt.checkNotNullExpressionValue(stvBloodPressureNearlyThreeMonths, "stvBloodPressureNearlyThreeMonths");
        ViewExtKt.onClick(stvBloodPressureNearlyThreeMonths, new FragmentClickHandler(this, 7));
        // Reads mDataBinding a second time. It holds the same binding as the local above, since
        // nothing in between reassigns it.
        FragmentFreeBloodPressureBinding fragmentFreeBloodPressureBinding2 = this.mDataBinding;
        if (fragmentFreeBloodPressureBinding2 == null) {
            ChecksKt.throwUninitializedPropertyAccessException("mDataBinding");
            throw null;
        }
        ShapeConstraintLayout clDetection = fragmentFreeBloodPressureBinding2.clDetection;
        ChecksKt.checkNotNullExpressionValue(clDetection, "clDetection");
        ViewExtKt.onClick(clDetection, new FragmentClickHandler(this, 8));
    }

    /**
     * Calls selectNearlyAWeek first, which sets rangeIndex to 0 and styles the tabs. It needs
     * mDataBinding and a context, so initView must follow onCreateView.
     */
    @Override // com.ralterix.android.health.ui.BaseFragment
    public final void initView() {
        selectNearlyAWeek();
        FragmentFreeBloodPressureBinding fragmentFreeBloodPressureBinding = this.mDataBinding;
        if (fragmentFreeBloodPressureBinding == null) {
            ChecksKt.throwUninitializedPropertyAccessException("mDataBinding");
            throw null;
        }
        this.mAdapter = new BloodPressureStatusAdapter();
        Context requireContext = requireContext();
        // A custom layout manager built from the fragment's context.
        NonScrollingLayoutManager layoutManager = new NonScrollingLayoutManager(requireContext);
        RecyclerView recyclerView = fragmentFreeBloodPressureBinding.recyclerView;
        recyclerView.setLayoutManager(layoutManager);
        // Turning off nested scrolling lets an enclosing scrolling parent handle the scroll
        // gestures. setHasFixedSize(true) tells RecyclerView that changes to the adapter's items
        // do not change its own size.
        recyclerView.setNestedScrollingEnabled(false);
        recyclerView.setHasFixedSize(true);
        recyclerView.setFocusable(false);
        BloodPressureStatusAdapter bloodPressureStatusAdapter = this.mAdapter;
        if (bloodPressureStatusAdapter == null) {
            ChecksKt.throwUninitializedPropertyAccessException("mAdapter");
            throw null;
        }
        recyclerView.setAdapter(bloodPressureStatusAdapter);
        // Inflated against the RecyclerView so the layout parameters match that parent, but not
        // attached to it. The adapter receives the view through setEmptyView.
        View inflate = LayoutInflater.from(requireContext()).inflate(2131505052, recyclerView, false);
        ChecksKt.checkNotNullExpressionValue(inflate, "inflate(...)");
        BloodPressureStatusAdapter bloodPressureStatusAdapter2 = this.mAdapter;
        if (bloodPressureStatusAdapter2 == null) {
            ChecksKt.throwUninitializedPropertyAccessException("mAdapter");
            throw null;
        }
        bloodPressureStatusAdapter2.setEmptyView(inflate);
        FragmentFreeBloodPressureBinding fragmentFreeBloodPressureBinding2 = this.mDataBinding;
        if (fragmentFreeBloodPressureBinding2 == null) {
            ChecksKt.throwUninitializedPropertyAccessException("mDataBinding");
            throw null;
        }
        // Found with findViewById on the root, which returns null if the id is absent, so the code
        // checks for null before hiding.
        View viewOrNull = fragmentFreeBloodPressureBinding2.rootView.findViewById(2131297765);
        ChannelInfo channelInfo = (ChannelInfo) this.channelProvider.getValue();
        VasdollyChannelProvider vasdollyChannelProvider = (VasdollyChannelProvider) channelInfo;
        // The view is hidden only when the channel string equals "003" and the view exists. Any
        // other channel leaves it as laid out.
        if (ChecksKt.areEqual(vasdollyChannelProvider.getChannel(), "003") && viewOrNull != null) {
            ViewExtKt.gone(viewOrNull);
        }
        FragmentFreeBloodPressureBinding fragmentFreeBloodPressureBinding3 = this.mDataBinding;
        if (fragmentFreeBloodPressureBinding3 == null) {
            ChecksKt.throwUninitializedPropertyAccessException("mDataBinding");
            throw null;
        }
        ShapeConstraintLayout clCalendar = fragmentFreeBloodPressureBinding3.clCalendar;
        ChecksKt.checkNotNullExpressionValue(clCalendar, "clCalendar");
        // The calendar card and the date selector get handlers 0 and 1 here. The other click
        // handlers are attached in initListeners.
        ViewExtKt.onClick(clCalendar, new FragmentClickHandler(this, 0));
        FragmentFreeBloodPressureBinding fragmentFreeBloodPressureBinding4 = this.mDataBinding;
        if (fragmentFreeBloodPressureBinding4 == null) {
            ChecksKt.throwUninitializedPropertyAccessException("mDataBinding");
            throw null;
        }
        ShapeLinearLayout llSelectData = fragmentFreeBloodPressureBinding4.llSelectData;
        ChecksKt.checkNotNullExpressionValue(llSelectData, "llSelectData");
        ViewExtKt.onClick(llSelectData, new FragmentClickHandler(this, 1));
    }

    /**
     * Inflates the layout without attaching it to the container. The fragment framework attaches
     * the returned root itself.
     */
    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup group, Bundle bundle) {
        ChecksKt.checkNotNullParameter(inflater, "inflater");
        View view = inflater.inflate(2131505006, group, false);
        // After a break, id holds the id of the first child that was not found. For example, if
        // the calendar card is present but the detection card is missing, the break happens right
        // after id is set to the detection card's id.
        int id;
        // Every required child is looked up in turn; the first missing one is reported below.
        missingId:
        {
            id = 2131296492;
            ShapeConstraintLayout clCalendar = ViewBindings.findChildViewById(view, id);
            if (clCalendar == null) {
                break missingId;
            }
            id = 2131296495;
            ShapeConstraintLayout clDetection = ViewBindings.findChildViewById(view, id);
            if (clDetection == null) {
                break missingId;
            }
            id = 2131296525;
            // Some children are checked only for presence and are not passed to the binding. The
            // layout must still contain them, or binding fails here.
            if (ViewBindings.findChildViewById(view, id) == null) {
                break missingId;
            }
            id = 2131296526;
            if (ViewBindings.findChildViewById(view, id) == null) {
                break missingId;
            }
            id = 2131296675;
            FrameLayout flAd = ViewBindings.findChildViewById(view, id);
            if (flAd == null) {
                break missingId;
            }
            id = 2131296793;
            ImageView ivBloodPressureCloseVipWindow = ViewBindings.findChildViewById(view, id);
            if (ivBloodPressureCloseVipWindow == null) {
                break missingId;
            }
            id = 2131296841;
            if (ViewBindings.findChildViewById(view, id) == null) {
                break missingId;
            }
            id = 2131296842;
            if (ViewBindings.findChildViewById(view, id) == null) {
                break missingId;
            }
            id = 2131297531;
            if (ViewBindings.findChildViewById(view, id) == null) {
                break missingId;
            }
            id = 2131297532;
            if (ViewBindings.findChildViewById(view, id) == null) {
                break missingId;
            }
            id = 2131297533;
            if (ViewBindings.findChildViewById(view, id) == null) {
                break missingId;
            }
            id = 2131297552;
            LinearLayout llBloodPressureVipContainer = ViewBindings.findChildViewById(view, id);
            if (llBloodPressureVipContainer == null) {
                break missingId;
            }
            id = 2131297585;
            ShapeLinearLayout llSelectData = ViewBindings.findChildViewById(view, id);
            if (llSelectData == null) {
                break missingId;
            }
            id = 2131297989;
            RecyclerView recyclerView = ViewBindings.findChildViewById(view, id);
            if (recyclerView == null) {
                break missingId;
            }
            id = 2131298034;
            if (ViewBindings.findChildViewById(view, id) == null) {
                break missingId;
            }
            id = 2131298115;
            TextView sllBloodPressureAddRecordContainer = ViewBindings.findChildViewById(view, id);
            if (sllBloodPressureAddRecordContainer == null) {
                break missingId;
            }
            id = 2131298175;
            TextView stvBloodPressureNearlyAMonth = ViewBindings.findChildViewById(view, id);
            if (stvBloodPressureNearlyAMonth == null) {
                break missingId;
            }
            id = 2131298176;
            TextView stvBloodPressureNearlyAWeek = ViewBindings.findChildViewById(view, id);
            if (stvBloodPressureNearlyAWeek == null) {
                break missingId;
            }
            id = 2131298177;
            TextView stvBloodPressureNearlyThreeMonths = ViewBindings.findChildViewById(view, id);
            if (stvBloodPressureNearlyThreeMonths == null) {
                break missingId;
            }
            id = 2131298337;
            if (ViewBindings.findChildViewById(view, id) == null) {
                break missingId;
            }
            id = 2131298338;
            if (ViewBindings.findChildViewById(view, id) == null) {
                break missingId;
            }
            id = 2131298339;
            TextView firstPlainTextView = ViewBindings.findChildViewById(view, id);
            if (firstPlainTextView == null) {
                break missingId;
            }
            id = 2131298340;
            ShapeTextView firstShapeTextView = ViewBindings.findChildViewById(view, id);
            if (firstShapeTextView == null) {
                break missingId;
            }
            id = 2131298342;
            ShapeTextView secondShapeTextView = ViewBindings.findChildViewById(view, id);
            if (secondShapeTextView == null) {
                break missingId;
            }
            id = 2131298343;
            ShapeTextView thirdShapeTextView = ViewBindings.findChildViewById(view, id);
            if (thirdShapeTextView == null) {
                break missingId;
            }
            id = 2131298348;
            TextView secondPlainTextView = ViewBindings.findChildViewById(view, id);
            if (secondPlainTextView == null) {
                break missingId;
            }
            id = 2131298350;
            TextView tvBloodPressureViewDetails = ViewBindings.findChildViewById(view, id);
            if (tvBloodPressureViewDetails == null) {
                break missingId;
            }
            id = 2131298362;
            TextView thirdPlainTextView = ViewBindings.findChildViewById(view, id);
            if (thirdPlainTextView == null) {
                break missingId;
            }
            id = 2131298524;
            if (ViewBindings.findChildViewById(view, id) == null) {
                break missingId;
            }
            id = 2131310537;
            if (ViewBindings.findChildViewById(view, id) == null) {
                break missingId;
            }
            id = 2131310539;
            if (ViewBindings.findChildViewById(view, id) == null) {
                break missingId;
            }
            id = 2131310561;
            if (ViewBindings.findChildViewById(view, id) == null) {
                break missingId;
            }
            id = 2131310563;
            if (ViewBindings.findChildViewById(view, id) == null) {
                break missingId;
            }
            id = 2131310564;
            TextView fourthPlainTextView = ViewBindings.findChildViewById(view, id);
            if (fourthPlainTextView == null) {
                break missingId;
            }
            id = 2131310565;
            if (ViewBindings.findChildViewById(view, id) == null) {
                break missingId;
            }
            // The layout's root must be a RelativeLayout, otherwise this cast throws
            // ClassCastException.
            RelativeLayout rootView = (RelativeLayout) view;
            // The binding is assigned only on this success path. Every later reader depends on it
            // being set here.
            this.mDataBinding = new FragmentFreeBloodPressureBinding(rootView, clCalendar, clDetection, flAd,
                    ivBloodPressureCloseVipWindow, llBloodPressureVipContainer, llSelectData, recyclerView,
                    sllBloodPressureAddRecordContainer, stvBloodPressureNearlyAMonth, stvBloodPressureNearlyAWeek,
                    stvBloodPressureNearlyThreeMonths, firstPlainTextView, firstShapeTextView, secondShapeTextView,
                    thirdShapeTextView, secondPlainTextView, tvBloodPressureViewDetails, thirdPlainTextView,
                    fourthPlainTextView);
            ChecksKt.checkNotNullExpressionValue(rootView, "getRoot(...)");
            return rootView;
        }
        // getResourceName turns the numeric id into its resource name for the error message. It
        // throws Resources.NotFoundException if the id is unknown.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
    }

    @Override // com.ralterix.android.health.ui.BaseFragment
    public final void onPageShown() {
    }

    /**
     * An EventBus subscriber that ThreadMode.MAIN runs on the main thread. It repeats both loads,
     * with the range still chosen by the current rangeIndex.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    @RequiresApi(26)
    public final void onRefreshBloodPressureSugarEvent(BloodPressureSugarEvent bloodPressureSugarEvent) {
        // Rejects a null event with an exception before any load starts.
        ChecksKt.checkNotNullParameter(bloodPressureSugarEvent, "event");
        loadRangeData();
        loadRecordList();
    }

    /**
     * Always returns true, so this page is treated as one that can show ads.
     */
    @Override // com.ralterix.android.health.ui.BaseFragment
    public final boolean isAdEnabled() {
        return true;
    }

    /**
     * Makes flAd visible again, since hideAd leaves it gone and empty, and then asks AdManager for
     * a new banner in it. A visibility of 0 is View.VISIBLE.
     */
    @Override // com.ralterix.android.health.ui.BaseFragment
    public final void showAd() {
        FragmentFreeBloodPressureBinding fragmentFreeBloodPressureBinding = this.mDataBinding;
        if (fragmentFreeBloodPressureBinding == null) {
            ChecksKt.throwUninitializedPropertyAccessException("mDataBinding");
            throw null;
        }
        FrameLayout flAd = fragmentFreeBloodPressureBinding.flAd;
        ChecksKt.checkNotNullExpressionValue(flAd, "flAd");
        flAd.setVisibility(0);
        FragmentActivity activity = requireActivity();
        ChecksKt.checkNotNullExpressionValue(activity, "requireActivity(...)");
        FragmentFreeBloodPressureBinding fragmentFreeBloodPressureBinding2 = this.mDataBinding;
        if (fragmentFreeBloodPressureBinding2 == null) {
            ChecksKt.throwUninitializedPropertyAccessException("mDataBinding");
            throw null;
        }
        FrameLayout flAd2 = fragmentFreeBloodPressureBinding2.flAd;
        ChecksKt.checkNotNullExpressionValue(flAd2, "flAd");
        AdManager.loadBanner(activity, flAd2);
    }

    /**
     * Hides the ad container and removes its children, which drops the loaded banner. A later
     * showAd call must load a new banner rather than reuse this one.
     */
    @Override // com.ralterix.android.health.ui.BaseFragment
    public final void hideAd() {
        FragmentFreeBloodPressureBinding fragmentFreeBloodPressureBinding = this.mDataBinding;
        if (fragmentFreeBloodPressureBinding == null) {
            ChecksKt.throwUninitializedPropertyAccessException("mDataBinding");
            throw null;
        }
        FrameLayout flAd = fragmentFreeBloodPressureBinding.flAd;
        ChecksKt.checkNotNullExpressionValue(flAd, "flAd");
        ViewExtKt.gone(flAd);
        FragmentFreeBloodPressureBinding fragmentFreeBloodPressureBinding2 = this.mDataBinding;
        if (fragmentFreeBloodPressureBinding2 == null) {
            ChecksKt.throwUninitializedPropertyAccessException("mDataBinding");
            throw null;
        }
        fragmentFreeBloodPressureBinding2.flAd.removeAllViews();
    }

    /**
     * Maps rangeIndex to a number of days: 0 gives 7, 1 gives 30, and any other non-negative value
     * gives 90. For example, rangeIndex 2 gives getDateRange(90L). A negative index returns
     * without loading.
     */
    public final void loadRangeData() {
        int i = this.rangeIndex;
        if (i < 0) {
            return;
        }
        // DateHelper returns a pair of date strings, which are passed to RangeDataLoader in pair
        // order as the range's two bounds.
        Pair dateRange = DateHelper.getDateRange(i == 0 ? 7L : i == 1 ? 30L : 90L);
        String str = (String) dateRange.getFirst();
        String str2 = (String) dateRange.getSecond();
        BloodPressureViewModel bloodPressureViewModel = (BloodPressureViewModel) this.viewModel.getValue();
        // Runs in the view model's scope, so the request keeps going through view recreation until
        // the view model is cleared.
        BuildersKt.launch(ViewModelKt.getViewModelScope(bloodPressureViewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new RangeDataLoader(this, str, str2, null));
    }

    /**
     * Sends one request for page 1 with a page size of 999, both as string values. Unlike
     * loadRangeData, it does not depend on rangeIndex.
     */
    public final void loadRecordList() {
        HashMap<String, String> hashMap = new HashMap<>();
        hashMap.put("page", "1");
        hashMap.put("pageSize", "999");
        BloodPressureViewModel bloodPressureViewModel = (BloodPressureViewModel) this.viewModel.getValue();
        BuildersKt.launch(ViewModelKt.getViewModelScope(bloodPressureViewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new RecordListLoader(this, hashMap, null));
    }

    /**
     * Sets rangeIndex to 0 and gives the week tab the selected colour and background, while the
     * month and three-month tabs get the unselected pair. It restyles the tabs only. A caller that
     * wants new data must call loadRangeData afterwards.
     */
    public final void selectNearlyAWeek() {
        this.rangeIndex = 0;
        FragmentFreeBloodPressureBinding fragmentFreeBloodPressureBinding = this.mDataBinding;
        if (fragmentFreeBloodPressureBinding == null) {
            ChecksKt.throwUninitializedPropertyAccessException("mDataBinding");
            throw null;
        }
        fragmentFreeBloodPressureBinding.stvBloodPressureNearlyAWeek.setTextColor(ContextCompat.getColor(requireContext(), 2131099689));
        fragmentFreeBloodPressureBinding.stvBloodPressureNearlyAWeek.setBackgroundResource(2131231053);
        fragmentFreeBloodPressureBinding.stvBloodPressureNearlyAMonth.setTextColor(ContextCompat.getColor(requireContext(), 2131099739));
        fragmentFreeBloodPressureBinding.stvBloodPressureNearlyAMonth.setBackgroundResource(2131231036);
        fragmentFreeBloodPressureBinding.stvBloodPressureNearlyThreeMonths.setTextColor(ContextCompat.getColor(requireContext(), 2131099739));
        fragmentFreeBloodPressureBinding.stvBloodPressureNearlyThreeMonths.setBackgroundResource(2131231036);
    }
}
