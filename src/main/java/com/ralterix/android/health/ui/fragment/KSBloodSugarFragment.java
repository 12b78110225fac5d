/*
 * Shows the blood sugar screen: a month calendar, a paged list of records, entry points for adding
 * and testing readings, and a feed ad slot. onCreateView inflates the layout and checks that each
 * required child exists before it stores the binding. The view-setup, listener, data, refresh and
 * ad methods all read that binding and throw if it is unset, so onCreateView must run before any
 * of them. initView fills the date labels and prepares the record list, initListeners wires the
 * clicks and the calendar callback, and initData labels the month and starts the loads.
 * refreshData launches two coroutines on the view model's scope, one for the calendar month and
 * one for the first page of the list, and it runs again for each BloodPressureSugarEvent delivered
 * on the main thread.
 */
package com.ralterix.android.health.ui.fragment;


import app.health.callbacks.MonthClickListener;

import app.health.callbacks.ViewActionHandler;

import report.FragmentClickListener;
import app.providers.LazyInitializer;
import report.MonthRecordsLoader;
import report.LoadInitialDataTask;
import app.health.callbacks.LoadRecordsTask;
import report.RecordAdapterFactory;

import app.storage.DateHelper;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.RequiresApi;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.lifecycle.ViewModelKt;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import ads.AdManager;

import common.ChecksKt;
import common.ViewExtKt;

import channel.ChannelInfo;

import com.allen.library.shape.ShapeConstraintLayout;
import com.allen.library.shape.ShapeLinearLayout;
import com.haibin.calendarview.CalendarView;
import com.ralterix.android.channel.vasdolly.VasdollyChannelProvider;
import com.ralterix.android.health.R;
import com.ralterix.android.health.adapter.BloodSugarRecordAdapter;
import com.ralterix.android.health.databinding.FragmentKsBloodSugarBinding;
import com.ralterix.android.health.ui.BaseFragment;
import com.ralterix.android.health.veiwmodel.BloodSugarViewModel;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;


import org.greenrobot.eventbus.Subscribe;

import java.util.ArrayList;
import java.util.HashMap;

import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;


import org.greenrobot.eventbus.ThreadMode;

import events.BloodPressureSugarEvent;

/**
 * The lazy holders below are resolved on first access, and the two paging fields are fixed when
 * the fragment is constructed.
 */
public final class KSBloodSugarFragment extends BaseFragment {
    /**
     * Built on first access in synchronized mode; getViewModel casts its value to
     * BloodSugarViewModel, so the initializer must produce that type or the cast throws
     * ClassCastException.
     */
    public final Lazy viewModel;
    /**
     * Set only in onCreateView; every use checks it for null and throws an uninitialized-property
     * exception naming mDataBinding.
     */
    public FragmentKsBloodSugarBinding binding;

    /**
     * The record list's adapter. initView reads this lazy twice, once to set the adapter on the
     * RecyclerView and once to attach the empty view; a lazy returns the same instance on each
     * getValue, so both calls reach the same adapter.
     */
    public final Lazy recordAdapter;
    /**
     * Sent as the page parameter. It is final and set to 1, so refreshData always requests the
     * first page.
     */
    public final int pageIndex;
    /**
     * Sent as the pageSize parameter on each list request: 10 records.
     */
    public final int pageSize;
    public final Lazy dataHelper;
    public final Lazy headerHelper;
    /**
     * Gives the install channel; initView casts it to read the channel name and hides the test
     * entries for one channel value.
     */
    public final Lazy channelProvider;

    public static final int DEFAULT_INDEX = 0;

    /**
     * Creates only the lazy holders and sets the paging values. No view, context or view model is
     * touched until a lazy is first read.
     */
    public KSBloodSugarFragment() {
        this.viewModel = ChecksKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, new LazyInitializer(this, 13));
        this.dataHelper = ChecksKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, new LazyInitializer(this, 14));
        this.headerHelper = ChecksKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, new LazyInitializer(this, 15));
        this.recordAdapter = ChecksKt.lazy(RecordAdapterFactory.INSTANCE);
        new ArrayList();
        this.pageIndex = 1;
        this.pageSize = 10;
        this.channelProvider = ChecksKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, new LazyInitializer(this, 16));
    }

    /**
     * The first call forces the lazy; both coroutine launches in refreshData use this view model's
     * scope.
     */
    public final BloodSugarViewModel getViewModel() {
        return (BloodSugarViewModel) this.viewModel.getValue();
    }

    /**
     * The day and year labels come from the calendar's current date. The year-month header below
     * comes from the device clock instead, and initData writes the same view again from the
     * calendar's year and month.
     */
    @Override
    public final void initView() {
        FragmentKsBloodSugarBinding fragmentKsBloodSugarBinding = this.binding;
        if (fragmentKsBloodSugarBinding == null) {
            ChecksKt.throwUninitializedPropertyAccessException("mDataBinding");
            throw null;
        }
        int curYear = fragmentKsBloodSugarBinding.cvBloodSugarCalendar.getCurYear();
        FragmentKsBloodSugarBinding fragmentKsBloodSugarBinding2 = this.binding;
        if (fragmentKsBloodSugarBinding2 == null) {
            ChecksKt.throwUninitializedPropertyAccessException("mDataBinding");
            throw null;
        }
        int curMonth = fragmentKsBloodSugarBinding2.cvBloodSugarCalendar.getCurMonth();
        FragmentKsBloodSugarBinding fragmentKsBloodSugarBinding3 = this.binding;
        if (fragmentKsBloodSugarBinding3 == null) {
            ChecksKt.throwUninitializedPropertyAccessException("mDataBinding");
            throw null;
        }
        int curDay = fragmentKsBloodSugarBinding3.cvBloodSugarCalendar.getCurDay();
        FragmentKsBloodSugarBinding binding = this.binding;
        if (binding == null) {
            ChecksKt.throwUninitializedPropertyAccessException("mDataBinding");
            throw null;
        }
        View view = binding.rootView;
        // Looked up by numeric resource ID on the root rather than through the binding, so a
        // missing view is skipped by the null check instead of throwing; the text is month and day
        // with the 月 and 日 suffixes.
        TextView textView = (TextView) view.findViewById(2131298337);
        if (textView != null) {
            textView.setText(DateHelper.formatMonth(curMonth) + "月" + DateHelper.formatMonth(curDay) + "日");
        }
        // Year label with the 年 suffix; it is also optional and is set only when the view is
        // found.
        TextView tv22 = (TextView) view.findViewById(R.id.tv_2);
        if (tv22 != null) {
            tv22.setText(curYear + "年");
        }

        // Formatted from System.currentTimeMillis with the yyyy年/MM月 pattern, independent of the
        // calendar.
        String nowStr = DateHelper.date2Str(System.currentTimeMillis(), "yyyy年/MM月");
        binding.tvBloodSugarDateYear.setText(nowStr);

        FragmentKsBloodSugarBinding binding1 = this.binding;
        if (binding1 == null) {
            ChecksKt.throwUninitializedPropertyAccessException("mDataBinding");
            throw null;
        }
        Context requireContext = requireContext();
        // With nested scrolling and focus turned off, the list takes no part in the outer scroll
        // and does not take focus when it is laid out.
        NonScrollingLayoutManager layoutManager = new NonScrollingLayoutManager(requireContext);
        RecyclerView recyclerView = binding1.rvBloodPressureRecord;
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setNestedScrollingEnabled(false);
        recyclerView.setFocusable(false);
        Lazy lazyValue = this.recordAdapter;
        recyclerView.setAdapter((BloodSugarRecordAdapter) lazyValue.getValue());
        // Inflated against the RecyclerView so that it gets the list's layout params, but with
        // attachToRoot set to false, so it is not added to the list; the adapter receives it as
        // its empty view.
        View inflate = LayoutInflater.from(requireContext()).inflate(2131505052, recyclerView, false);
        ChecksKt.checkNotNullExpressionValue(inflate, "inflate(...)");
        ((BloodSugarRecordAdapter) lazyValue.getValue()).setEmptyView(inflate);
        // The channel string is compared by value. For "003", both blood sugar test entries are
        // set to gone; initListeners still attaches click listeners to them.
        if (ChecksKt.areEqual(((VasdollyChannelProvider) ((ChannelInfo) this.channelProvider.getValue())).getChannel(), "003")) {
            FragmentKsBloodSugarBinding fragmentKsBloodSugarBinding4 = this.binding;
            if (fragmentKsBloodSugarBinding4 == null) {
                ChecksKt.throwUninitializedPropertyAccessException("mDataBinding");
                throw null;
            }
            ShapeLinearLayout sllBloodSugarTest = fragmentKsBloodSugarBinding4.sllBloodSugarTest;
            ChecksKt.checkNotNullExpressionValue(sllBloodSugarTest, "sllBloodSugarTest");
            ViewExtKt.gone(sllBloodSugarTest);
            ShapeLinearLayout sllBloodSugarTest2 = fragmentKsBloodSugarBinding4.sllBloodSugarTest2;
            ChecksKt.checkNotNullExpressionValue(sllBloodSugarTest2, "sllBloodSugarTest2");
            ViewExtKt.gone(sllBloodSugarTest2);
        }
    }

    /**
     * requireActivity throws if the fragment is not attached. Unlike showAd, this does not make
     * the container visible first, so a container hidden by hideAd stays gone.
     */
    @Override
    public final void loadAd() {
        FragmentActivity requireActivity = this.requireActivity();
        ChecksKt.checkNotNullExpressionValue(requireActivity, "requireActivity(...)");
        FragmentKsBloodSugarBinding fragmentKsBloodSugarBinding = this.binding;
        if (fragmentKsBloodSugarBinding == null) {
            ChecksKt.throwUninitializedPropertyAccessException("mDataBinding");
            throw null;
        }
        FrameLayout adContainer = fragmentKsBloodSugarBinding.flBloodSugarFeedad;
        ChecksKt.checkNotNullExpressionValue(adContainer, "flBloodSugarFeedad");
        AdManager.showFeedAd(requireActivity, adContainer);
    }

    /**
     * Constant true: this screen reports that ads are enabled.
     */
    @Override
    public final boolean isAdEnabled() {
        return true;
    }

    /**
     * Checks each required child in layout order, with i holding the ID under test. On the first
     * missing child, control falls out of the nesting with i still set to that ID. content,
     * llAddReminder, llAddRetroactive, tvReminderText and tvRetroactiveText must exist even though
     * the binding does not keep them.
     */
    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        ChecksKt.checkNotNullParameter(layoutInflater, "inflater");
        View inflate = layoutInflater.inflate(2131505018, viewGroup, false);
        int i = R.id.content;
        if (((ShapeConstraintLayout) ViewBindings.findChildViewById(inflate, R.id.content)) != null) {
            i = R.id.contentView;
            ConstraintLayout contentView = (ConstraintLayout) ViewBindings.findChildViewById(inflate, R.id.contentView);
            if (contentView != null) {
                i = R.id.cvBloodSugarCalendar;
                CalendarView cvBloodSugarCalendar = (CalendarView) ViewBindings.findChildViewById(inflate, R.id.cvBloodSugarCalendar);
                if (cvBloodSugarCalendar != null) {
                    i = R.id.flBloodSugarFeedad;
                    FrameLayout flBloodSugarFeedad = (FrameLayout) ViewBindings.findChildViewById(inflate, R.id.flBloodSugarFeedad);
                    if (flBloodSugarFeedad != null) {
                        i = R.id.ivBloodSugarLastMonth;
                        ImageView ivBloodSugarLastMonth = (ImageView) ViewBindings.findChildViewById(inflate, R.id.ivBloodSugarLastMonth);
                        if (ivBloodSugarLastMonth != null) {
                            i = R.id.ivBloodSugarNextMonth;
                            ImageView ivBloodSugarNextMonth = (ImageView) ViewBindings.findChildViewById(inflate, R.id.ivBloodSugarNextMonth);
                            if (ivBloodSugarNextMonth != null) {
                                i = R.id.llAddReminder;
                                if (((LinearLayout) ViewBindings.findChildViewById(inflate, R.id.llAddReminder)) != null) {
                                    i = R.id.llAddRetroactive;
                                    if (((LinearLayout) ViewBindings.findChildViewById(inflate, R.id.llAddRetroactive)) != null) {
                                        i = R.id.llBloodPressureTypeContainer;
                                        LinearLayout llBloodPressureTypeContainer = (LinearLayout) ViewBindings.findChildViewById(inflate, R.id.llBloodPressureTypeContainer);
                                        if (llBloodPressureTypeContainer != null) {
                                            i = R.id.rvBloodPressureRecord;
                                            RecyclerView rvBloodPressureRecord = (RecyclerView) ViewBindings.findChildViewById(inflate, R.id.rvBloodPressureRecord);
                                            if (rvBloodPressureRecord != null) {
                                                i = R.id.rvBloodSugarFeatureOne;
                                                ConstraintLayout rvBloodSugarFeatureOne = (ConstraintLayout) ViewBindings.findChildViewById(inflate, R.id.rvBloodSugarFeatureOne);
                                                if (rvBloodSugarFeatureOne != null) {
                                                    i = R.id.sllAddBloodPressure;
                                                    ShapeLinearLayout sllAddBloodPressure = (ShapeLinearLayout) ViewBindings.findChildViewById(inflate, R.id.sllAddBloodPressure);
                                                    if (sllAddBloodPressure != null) {
                                                        i = R.id.sllAddBloodPressure2;
                                                        ShapeLinearLayout sllAddBloodPressure2 = (ShapeLinearLayout) ViewBindings.findChildViewById(inflate, R.id.sllAddBloodPressure2);
                                                        if (sllAddBloodPressure2 != null) {
                                                            i = R.id.sllBloodSugarTest;
                                                            ShapeLinearLayout sllBloodSugarTest = (ShapeLinearLayout) ViewBindings.findChildViewById(inflate, R.id.sllBloodSugarTest);
                                                            if (sllBloodSugarTest != null) {
                                                                i = R.id.sllBloodSugarTest2;
                                                                ShapeLinearLayout sllBloodSugarTest2 = (ShapeLinearLayout) ViewBindings.findChildViewById(inflate, R.id.sllBloodSugarTest2);
                                                                if (sllBloodSugarTest2 != null) {
                                                                    i = R.id.tvBloodSugarDate;
                                                                    TextView tvBloodSugarDate = (TextView) ViewBindings.findChildViewById(inflate, R.id.tvBloodSugarDate);
                                                                    if (tvBloodSugarDate != null) {
                                                                        i = R.id.tvBloodSugarDateYear;
                                                                        TextView tvBloodSugarDateYear = (TextView) ViewBindings.findChildViewById(inflate, R.id.tvBloodSugarDateYear);
                                                                        if (tvBloodSugarDateYear != null) {
                                                                            i = R.id.tvBloodSugarViewDetails;
                                                                            TextView tvBloodSugarViewDetails = (TextView) ViewBindings.findChildViewById(inflate, R.id.tvBloodSugarViewDetails);
                                                                            if (tvBloodSugarViewDetails != null) {
                                                                                i = R.id.tvBloodSugarSubtitle;
                                                                                TextView tvBloodSugarSubtitle = (TextView) ViewBindings.findChildViewById(inflate, R.id.tvBloodSugarSubtitle);
                                                                                if (tvBloodSugarSubtitle != null) {
                                                                                    i = R.id.tvBloodSugarRecord;
                                                                                    TextView tvBloodSugarRecord = (TextView) ViewBindings.findChildViewById(inflate, R.id.tvBloodSugarRecord);
                                                                                    if (tvBloodSugarRecord != null) {
                                                                                        i = R.id.tvReminderText;
                                                                                        if (((TextView) ViewBindings.findChildViewById(inflate, R.id.tvReminderText)) != null) {
                                                                                            i = R.id.tvRetroactiveText;
                                                                                            if (((TextView) ViewBindings.findChildViewById(inflate, R.id.tvRetroactiveText)) != null) {
                                                                                                i = R.id.tvRightType;
                                                                                                TextView tvRightType = (TextView) ViewBindings.findChildViewById(inflate, R.id.tvRightType);
                                                                                                if (tvRightType != null) {
                                                                                                    // Reached only when every check above passed. The
                                                                                                    // root is cast to ConstraintLayout, so changing the
                                                                                                    // layout's root type also needs this cast changed.
                                                                                                    ConstraintLayout rootView = (ConstraintLayout) inflate;
                                                                                                    this.binding = new FragmentKsBloodSugarBinding(rootView, contentView, cvBloodSugarCalendar, flBloodSugarFeedad, ivBloodSugarLastMonth, ivBloodSugarNextMonth, llBloodPressureTypeContainer, rvBloodPressureRecord, rvBloodSugarFeatureOne, sllAddBloodPressure, sllAddBloodPressure2, sllBloodSugarTest, sllBloodSugarTest2, tvBloodSugarDate, tvBloodSugarDateYear, tvBloodSugarViewDetails, tvBloodSugarSubtitle, tvBloodSugarRecord, tvRightType);
                                                                                                    ChecksKt.checkNotNullExpressionValue(rootView, "getRoot(...)");
                                                                                                    return rootView;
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
        // Reached when any check fails. For example, if cvBloodSugarCalendar is absent, i equals
        // R.id.cvBloodSugarCalendar and the message ends with that resource's name.
        String resourceName = inflate.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
    }

    /**
     * An EventBus handler run on the main thread, so refreshData can read the calendar view
     * directly. It fires only while the fragment is registered with EventBus. The event's contents
     * are ignored: any such event triggers a full reload.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    @RequiresApi(26)
    public final void onRefreshBloodPressureSugarEvent(BloodPressureSugarEvent bloodPressureSugarEvent) {
        ChecksKt.checkNotNullParameter(bloodPressureSugarEvent, "event");
        refreshData();
    }

    /**
     * Each FragmentClickListener is built from this fragment and a distinct int from 2 to 7,
     * paired one-to-one with the six views below. Keep each number with its view when reordering.
     */
    @Override
    public final void initListeners() {
        FragmentKsBloodSugarBinding fragmentKsBloodSugarBinding = this.binding;
        if (fragmentKsBloodSugarBinding == null) {
            ChecksKt.throwUninitializedPropertyAccessException("mDataBinding");
            throw null;
        }
        int i = 2;
        FragmentClickListener fragmentClickListener = new FragmentClickListener(this, i);
        LinearLayout llBloodPressureTypeContainer = fragmentKsBloodSugarBinding.llBloodPressureTypeContainer;
        ChecksKt.checkNotNullExpressionValue(llBloodPressureTypeContainer, "llBloodPressureTypeContainer");
        ViewExtKt.setOnClick(llBloodPressureTypeContainer, fragmentClickListener);
        FragmentClickListener fragmentClickListener2 = new FragmentClickListener(this, 3);
        ShapeLinearLayout sllAddBloodPressure = fragmentKsBloodSugarBinding.sllAddBloodPressure;
        ChecksKt.checkNotNullExpressionValue(sllAddBloodPressure, "sllAddBloodPressure");
        ViewExtKt.setOnClick(sllAddBloodPressure, fragmentClickListener2);
        FragmentClickListener fragmentClickListener3 = new FragmentClickListener(this, 4);
        ShapeLinearLayout sllAddBloodPressure2 = fragmentKsBloodSugarBinding.sllAddBloodPressure2;
        ChecksKt.checkNotNullExpressionValue(sllAddBloodPressure2, "sllAddBloodPressure2");
        ViewExtKt.setOnClick(sllAddBloodPressure2, fragmentClickListener3);
        FragmentClickListener fragmentClickListener4 = new FragmentClickListener(this, 5);
        ShapeLinearLayout sllBloodSugarTest = fragmentKsBloodSugarBinding.sllBloodSugarTest;
        ChecksKt.checkNotNullExpressionValue(sllBloodSugarTest, "sllBloodSugarTest");
        ViewExtKt.setOnClick(sllBloodSugarTest, fragmentClickListener4);
        FragmentClickListener fragmentClickListener5 = new FragmentClickListener(this, 6);
        ShapeLinearLayout sllBloodSugarTest2 = fragmentKsBloodSugarBinding.sllBloodSugarTest2;
        ChecksKt.checkNotNullExpressionValue(sllBloodSugarTest2, "sllBloodSugarTest2");
        ViewExtKt.setOnClick(sllBloodSugarTest2, fragmentClickListener5);
        FragmentClickListener fragmentClickListener6 = new FragmentClickListener(this, 7);
        TextView tvBloodSugarViewDetails = fragmentKsBloodSugarBinding.tvBloodSugarViewDetails;
        ChecksKt.checkNotNullExpressionValue(tvBloodSugarViewDetails, "tvBloodSugarViewDetails");
        ViewExtKt.setOnClick(tvBloodSugarViewDetails, fragmentClickListener6);
        // The month arrows get listeners built from the binding rather than from the fragment: 0
        // for the previous-month arrow and 1 for the next.
        MonthClickListener bindingClickListener = new MonthClickListener(fragmentKsBloodSugarBinding, 0);
        ImageView ivBloodSugarLastMonth = fragmentKsBloodSugarBinding.ivBloodSugarLastMonth;
        ChecksKt.checkNotNullExpressionValue(ivBloodSugarLastMonth, "ivBloodSugarLastMonth");
        ViewExtKt.setOnClick(ivBloodSugarLastMonth, bindingClickListener);
        MonthClickListener viewClickListener = new MonthClickListener(fragmentKsBloodSugarBinding, 1);
        ImageView ivBloodSugarNextMonth = fragmentKsBloodSugarBinding.ivBloodSugarNextMonth;
        ChecksKt.checkNotNullExpressionValue(ivBloodSugarNextMonth, "ivBloodSugarNextMonth");
        ViewExtKt.setOnClick(ivBloodSugarNextMonth, viewClickListener);
        // Calendar selection goes to a ViewActionHandler built from this fragment and 6.
        ViewActionHandler viewActionHandler = new ViewActionHandler(this, 6);
        fragmentKsBloodSugarBinding.cvBloodSugarCalendar.setOnCalendarSelectListener(viewActionHandler);
    }

    /**
     * Requires the binding. It starts two independent coroutines, so neither waits for the other.
     * Because they run on viewModelScope, they survive view recreation and are cancelled only when
     * the view model is cleared.
     */
    public final void refreshData() {
        FragmentKsBloodSugarBinding fragmentKsBloodSugarBinding = this.binding;
        if (fragmentKsBloodSugarBinding == null) {
            ChecksKt.throwUninitializedPropertyAccessException("mDataBinding");
            throw null;
        }
        DateHelper lazyInstance = DateHelper.INSTANCE;
        CalendarView calendarView = fragmentKsBloodSugarBinding.cvBloodSugarCalendar;
        // Uses the same getCurYear and getCurMonth values that initView and initData read;
        // DateHelper.formatYearMonth turns them into the string passed to MonthRecordsLoader.
        String str = DateHelper.formatYearMonth(calendarView.getCurYear(), calendarView.getCurMonth());
        BuildersKt.launch(ViewModelKt.getViewModelScope(getViewModel()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new MonthRecordsLoader(this, str, false, null));
        // Parameters are passed as strings; with the fixed fields, the map is page=1 and
        // pageSize=10.
        HashMap hashMap = new HashMap();
        hashMap.put("page", String.valueOf(this.pageIndex));
        hashMap.put("pageSize", String.valueOf(this.pageSize));
        BuildersKt.launch(ViewModelKt.getViewModelScope(getViewModel()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new LoadRecordsTask(this, hashMap, null));
    }

    @Override
    public final void onResume() {
        super.onResume();
    }

    /**
     * Requires the binding. The header is built as year + 年/ + formatted month + 月 from the
     * calendar.
     */
    @Override
    public final void initData() {
        FragmentKsBloodSugarBinding fragmentKsBloodSugarBinding = this.binding;
        if (fragmentKsBloodSugarBinding == null) {
            ChecksKt.throwUninitializedPropertyAccessException("mDataBinding");
            throw null;
        }
        int curYear = fragmentKsBloodSugarBinding.cvBloodSugarCalendar.getCurYear();
        FragmentKsBloodSugarBinding fragmentKsBloodSugarBinding2 = this.binding;
        if (fragmentKsBloodSugarBinding2 == null) {
            ChecksKt.throwUninitializedPropertyAccessException("mDataBinding");
            throw null;
        }
        int curMonth = fragmentKsBloodSugarBinding2.cvBloodSugarCalendar.getCurMonth();
        FragmentKsBloodSugarBinding fragmentKsBloodSugarBinding3 = this.binding;
        if (fragmentKsBloodSugarBinding3 == null) {
            ChecksKt.throwUninitializedPropertyAccessException("mDataBinding");
            throw null;
        }
        fragmentKsBloodSugarBinding3.cvBloodSugarCalendar.getCurDay();
        FragmentKsBloodSugarBinding fragmentKsBloodSugarBinding4 = this.binding;
        if (fragmentKsBloodSugarBinding4 == null) {
            ChecksKt.throwUninitializedPropertyAccessException("mDataBinding");
            throw null;
        }
        fragmentKsBloodSugarBinding4.tvBloodSugarDateYear.setText(curYear + "年/" + DateHelper.formatMonth(curMonth) + "月");
        // Runs on the fragment's lifecycle scope, which is cancelled when the fragment is
        // destroyed, unlike the view-model-scoped jobs started by refreshData on the next line.
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new LoadInitialDataTask(this, null));
        refreshData();
    }

    /**
     * Sets the container to VISIBLE (0) before requesting the ad, which undoes a previous hideAd.
     * It needs both the binding and an attached activity.
     */
    @Override
    public final void showAd() {
        FragmentKsBloodSugarBinding fragmentKsBloodSugarBinding = this.binding;
        if (fragmentKsBloodSugarBinding == null) {
            ChecksKt.throwUninitializedPropertyAccessException("mDataBinding");
            throw null;
        }
        View adContainer = fragmentKsBloodSugarBinding.flBloodSugarFeedad;
        ChecksKt.checkNotNullExpressionValue(adContainer, "flBloodSugarFeedad");
        adContainer.setVisibility(0);
        FragmentActivity requireActivity = requireActivity();
        ChecksKt.checkNotNullExpressionValue(requireActivity, "requireActivity(...)");
        FragmentKsBloodSugarBinding fragmentKsBloodSugarBinding2 = this.binding;
        if (fragmentKsBloodSugarBinding2 == null) {
            ChecksKt.throwUninitializedPropertyAccessException("mDataBinding");
            throw null;
        }
        FrameLayout adContainer2 = fragmentKsBloodSugarBinding2.flBloodSugarFeedad;
        ChecksKt.checkNotNullExpressionValue(adContainer2, "flBloodSugarFeedad");
        AdManager.showFeedAd(requireActivity, adContainer2);
    }

    /**
     * Collapses the container with gone, then removes its children, so the previous ad view is
     * dropped and a later showAd or loadAd starts with an empty container.
     */
    @Override
    public final void hideAd() {
        FragmentKsBloodSugarBinding fragmentKsBloodSugarBinding = this.binding;
        if (fragmentKsBloodSugarBinding == null) {
            ChecksKt.throwUninitializedPropertyAccessException("mDataBinding");
            throw null;
        }
        FrameLayout adContainer = fragmentKsBloodSugarBinding.flBloodSugarFeedad;
        ChecksKt.checkNotNullExpressionValue(adContainer, "flBloodSugarFeedad");
        ViewExtKt.gone(adContainer);
        FragmentKsBloodSugarBinding fragmentKsBloodSugarBinding2 = this.binding;
        if (fragmentKsBloodSugarBinding2 == null) {
            ChecksKt.throwUninitializedPropertyAccessException("mDataBinding");
            throw null;
        }
        fragmentKsBloodSugarBinding2.flBloodSugarFeedad.removeAllViews();
    }
}
