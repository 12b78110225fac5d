/*
 * Drives a blood pressure screen with a calendar, a list of records, add and detail buttons, and a
 * feed ad container. onCreateView builds dataBinding. initView then fills in the title date, the
 * current date and the record list with its empty view. initListeners wires the clicks and the
 * calendar selection. initData starts a coroutine tied to the lifecycle and calls
 * fetchBloodPressureData. That method takes the calendar's current year and month and starts two
 * loads on the blood pressure view model's scope: records for that month, and the first page of
 * records. The same fetch runs again whenever a BloodPressureSugarEvent arrives on the main
 * thread. Three view models are created lazily, each on first access.
 */
package com.ralterix.android.health.ui.fragment;


import app.health.callbacks.ViewActionHandler;

import app.health.report.ViewModelInitializer;
import report.MonthRecordsLoader;
import app.health.callbacks.LoadRecordsTask;
import report.ClickAction;
import report.LifecycleCollector;
import app.health.callbacks.MonthClickListener;

import app.storage.DateHelper;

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
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import ads.AdManager;

import kotlin.LazyKt;
import common.ViewExtKt;

import com.allen.library.shape.ShapeConstraintLayout;
import com.allen.library.shape.ShapeTextView;
import com.haibin.calendarview.CalendarView;
import com.ralterix.android.health.R;
import com.ralterix.android.health.adapter.BloodPressureRecordAdapter;
import com.ralterix.android.health.databinding.FragmentKsBloodPressureBinding;
import com.ralterix.android.health.ui.BaseFragment;
import com.ralterix.android.health.veiwmodel.BloodPressureViewModel;

import org.greenrobot.eventbus.Subscribe;

import java.util.HashMap;

import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;

import support.Companions;

import org.greenrobot.eventbus.ThreadMode;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;

import events.BloodPressureSugarEvent;

public final class KSBloodPressureFragment extends BaseFragment {

    /**
     * Passed to the BloodPressureRecordAdapter constructor in initView.
     */
    public static final int zero = 0;

    public FragmentKsBloodPressureBinding dataBinding;
    /**
     * In SYNCHRONIZED mode each initializer runs at most once, even if two threads read the value
     * at the same time. Each ViewModelInitializer receives this fragment and its own integer: 10,
     * 11 or 12.
     */
    public final Lazy bloodPressureViewModel;
    public final Lazy bloodSugarViewModelLazy;
    public final Lazy recordViewModelLazy;

    /**
     * pageSize and pageNumber are final, so every fetch asks for the same page of the same size.
     */
    public final int pageSize;
    public final int pageNumber;
    public BloodPressureRecordAdapter bloodPressureAdapter;

    public KSBloodPressureFragment() {
        LazyThreadSafetyMode mode = LazyThreadSafetyMode.SYNCHRONIZED;
        bloodPressureViewModel = LazyKt.lazy(mode, new ViewModelInitializer(this, 10));
        bloodSugarViewModelLazy = LazyKt.lazy(mode, new ViewModelInitializer(this, 11));
        recordViewModelLazy = LazyKt.lazy(mode, new ViewModelInitializer(this, 12));
        // Page 1 with a page size of 10 means fetchBloodPressureData always requests the first ten
        // records.
        pageNumber = 1;
        pageSize = 10;
    }

    @Override
    public void initView() {
        // Reads the year, month and day that the calendar reports as current, for the title
        // labels.
        CalendarView calendarView = this.dataBinding.cvBloodPressure;
        int year = calendarView.getCurYear();
        calendarView = this.dataBinding.cvBloodPressure;
        int month = calendarView.getCurMonth();
        calendarView = this.dataBinding.cvBloodPressure;
        int day = calendarView.getCurDay();

        // The title views are not fields of the binding, so they are found by id on the root view
        // and skipped if the layout lacks them.
        TextView tvTitleDay = (TextView) this.dataBinding.rootView.findViewById(R.id.tvTitleDay);
        if (tvTitleDay != null) {
            // Month and day each go through DateHelper.formatMonth and are then joined with the
            // Chinese characters for month and day.
            tvTitleDay.setText(DateHelper.formatMonth(month) + "月" + DateHelper.formatMonth(day) + "日");
        }

        TextView tvTitleYear = (TextView) this.dataBinding.rootView.findViewById(R.id.tvTitleYear);
        if (tvTitleYear != null) {
            tvTitleYear.setText(year + "年");
        }

        // The date line is filled from Companions.currentDate instead of from the calendar.
        String nowDate = Companions.currentDate();
        TextView tvCurrentDate = this.dataBinding.tvBloodPressureCurrentDate;
        tvCurrentDate.setText(nowDate);

        // The adapter has to exist before setAdapter and setEmptyView below, because both use this
        // field.
        this.bloodPressureAdapter = new BloodPressureRecordAdapter(zero);

        RecyclerView recordList = this.dataBinding.rvBloodPressureRecords;
        LinearLayoutManager layoutManager = new LinearLayoutManager(this.getContext());
        recordList.setLayoutManager(layoutManager);
        recordList = this.dataBinding.rvBloodPressureRecords;
        BloodPressureRecordAdapter adapter = this.bloodPressureAdapter;
        recordList.setAdapter(adapter);

        LayoutInflater inflater = LayoutInflater.from(this.requireContext());

        FragmentKsBloodPressureBinding binding = this.dataBinding;
        RecyclerView parent = binding.rvBloodPressureRecords;
        // The list is passed only for layout parameters, and attachToRoot is false, so the
        // item_empty view is not added to the list directly. The adapter takes it over in the next
        // step.
        View contentView = inflater.inflate(R.layout.item_empty, parent, false);

        adapter = this.bloodPressureAdapter;
        adapter.setEmptyView(contentView);
    }

    @Override
    public void loadAd() {
        // Loads a feed ad into the ad container without changing the container's visibility,
        // unlike showAd.
        FragmentActivity activity = this.requireActivity();
        FrameLayout adContainer = this.dataBinding.flBloodPressureFeedad;
        AdManager.showFeedAd(activity, adContainer);
    }

    @Override
    public void initData() {
        // lifecycleScope cancels this LifecycleCollector coroutine when the fragment's lifecycle
        // is destroyed. The null argument is the continuation slot.
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new LifecycleCollector(this, null));

        // Runs right after the collector is launched and does not wait for it.
        this.fetchBloodPressureData();
    }

    @Override
    public void showAd() {
        FrameLayout adContainer = this.dataBinding.flBloodPressureFeedad;
        // 0 is View.VISIBLE. This reverses hideAd's gone state before a new feed ad is loaded into
        // the same container.
        adContainer.setVisibility(0);

        FragmentActivity activity = this.requireActivity();

        FrameLayout feedContainer = this.dataBinding.flBloodPressureFeedad;
        AdManager.showFeedAd(activity, feedContainer);
    }

    @Override
    public void hideAd() {
        FrameLayout adContainer = this.dataBinding.flBloodPressureFeedad;

        // Hides the container and then removes its child views, so no old ad view is left inside
        // when showAd fills it again.
        ViewExtKt.gone(adContainer);
        this.dataBinding.flBloodPressureFeedad.removeAllViews();
    }

    @Override
    public boolean isEventBusEnabled() {
        // Returning true marks this fragment as an EventBus user; onRefreshBloodPressureSugarEvent
        // is its subscriber.
        return true;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The inflated root is not attached here; the fragment manager attaches the view that is
        // returned.
        View rootView = inflater.inflate(R.layout.fragment_ks_blood_pressure, container, false);
        // Look up every required child view; report the id of the first one that is missing.
        int id = R.id.clBloodPressureMonitoring;

        ShapeConstraintLayout clBloodPressureMonitoring = (ShapeConstraintLayout) ViewBindings.findChildViewById(rootView, id);

        if (clBloodPressureMonitoring != null) {
            id = R.id.csBloodPressureRootLayout;

            ConstraintLayout csBloodPressureRootLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
            if (csBloodPressureRootLayout != null) {
                id = R.id.cvBloodPressure;

                CalendarView cvBloodPressure = (CalendarView) ViewBindings.findChildViewById(rootView, id);
                if (cvBloodPressure != null) {
                    id = R.id.flBloodPressureFeedad;

                    FrameLayout flBloodPressureFeedad = (FrameLayout) ViewBindings.findChildViewById(rootView, id);

                    if (flBloodPressureFeedad != null) {
                        id = R.id.ivBloodPressureLastMonth;

                        ImageView ivBloodPressureLastMonth = (ImageView) ViewBindings.findChildViewById(rootView, id);

                        if (ivBloodPressureLastMonth != null) {
                            id = R.id.ivBloodPressureNextMonth;

                            ImageView ivBloodPressureNextMonth = (ImageView) ViewBindings.findChildViewById(rootView, id);
                            if (ivBloodPressureNextMonth != null) {
                                id = R.id.llBloodPressureTypeContainer;

                                LinearLayout llBloodPressureTypeContainer = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
                                if (llBloodPressureTypeContainer != null) {
                                    id = R.id.rvBloodPressureRecords;

                                    RecyclerView rvBloodPressureRecords = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
                                    if (rvBloodPressureRecords != null) {
                                        id = R.id.slBloodPressureDetails;

                                        ConstraintLayout slBloodPressureDetails = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
                                        if (slBloodPressureDetails != null) {
                                            id = R.id.tvAddBloodPressure;
                                            ShapeTextView tvAddBloodPressure = (ShapeTextView) ViewBindings.findChildViewById(rootView, id);

                                            if (tvAddBloodPressure != null) {
                                                id = R.id.tvAddBloodPressure2;

                                                ShapeTextView tvAddBloodPressure2 = (ShapeTextView) ViewBindings.findChildViewById(rootView, id);
                                                if (tvAddBloodPressure2 != null) {
                                                    id = R.id.tvBloodPressureCurrentDate;

                                                    TextView tvBloodPressureCurrentDate = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                    if (tvBloodPressureCurrentDate != null) {
                                                        id = R.id.tvBloodPressureDateRecorded;
                                                        TextView tvBloodPressureDateRecorded = (TextView) ViewBindings.findChildViewById(rootView, id);

                                                        if (tvBloodPressureDateRecorded != null) {
                                                            id = R.id.tvBloodPressureViewDetails;
                                                            TextView tvBloodPressureViewDetails = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                            if (tvBloodPressureViewDetails != null) {
                                                                id = R.id.tvBloodPressureRecordTime;
                                                                TextView tvBloodPressureRecordTime = (TextView) ViewBindings.findChildViewById(rootView, id);

                                                                if (tvBloodPressureRecordTime != null) {
                                                                    id = 2131298404;

                                                                    TextView tvBloodPressureHint = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                                    if (tvBloodPressureHint != null) {
                                                                        id = R.id.tvNoBloodPressureData;

                                                                        TextView tvNoBloodPressureData = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                                        if (tvNoBloodPressureData != null) {
                                                                            id = 2131310532;

                                                                            TextView tvBloodPressureTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                                            if (tvBloodPressureTitle != null) {
                                                                                // The layout's root must be a ConstraintLayout. Both
                                                                                // the binding and the fragment's view use this root.
                                                                                ConstraintLayout rootLayout = (ConstraintLayout) rootView;
                                                                                this.dataBinding=new FragmentKsBloodPressureBinding(rootLayout, csBloodPressureRootLayout, cvBloodPressure, flBloodPressureFeedad, ivBloodPressureLastMonth, ivBloodPressureNextMonth, llBloodPressureTypeContainer, rvBloodPressureRecords, slBloodPressureDetails, tvAddBloodPressure, tvAddBloodPressure2, tvBloodPressureCurrentDate, tvBloodPressureDateRecorded, tvBloodPressureViewDetails, tvBloodPressureRecordTime, tvBloodPressureHint, tvNoBloodPressureData);
                                                                                return rootLayout;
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

        // id still holds the last lookup that failed, so the message names the first required view
        // that is absent.
        String s = "Missing required view with ID: ".concat(rootView.getResources().getResourceName(id));
        throw new NullPointerException(s);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    /**
     * ThreadMode.MAIN delivers the event on the main thread, so the handler can read the calendar
     * view. The RequiresApi annotation limits the handler to API level 26 and above.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    @RequiresApi(api = 26)
    public void onRefreshBloodPressureSugarEvent(BloodPressureSugarEvent event) {
        // Reloads both the monthly records and the first page of records for the calendar's
        // current year and month.
        this.fetchBloodPressureData();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void initListeners() {
        // The ClickAction instances receive this fragment and the codes 2, 3, 4, 5, 7 and 8. The
        // previous and next month arrows get MonthClickListener instances with 0 and 1, built from
        // the binding.
        LinearLayout llBloodPressureTypeContainer = this.dataBinding.llBloodPressureTypeContainer;

        ViewExtKt.onClick(llBloodPressureTypeContainer, new ClickAction(this, 2));

        ShapeTextView tvAddBloodPressure = this.dataBinding.tvAddBloodPressure;

        ViewExtKt.onClick(tvAddBloodPressure, new ClickAction(this, 3));

        ShapeTextView tvAddBloodPressure2 = this.dataBinding.tvAddBloodPressure2;

        ViewExtKt.onClick(tvAddBloodPressure2, new ClickAction(this, 4));

        TextView tvBloodPressureViewDetails = this.dataBinding.tvBloodPressureViewDetails;

        ViewExtKt.onClick(tvBloodPressureViewDetails, new ClickAction(this, 5));
        ImageView ivBloodPressureLastMonth = this.dataBinding.ivBloodPressureLastMonth;

        ViewExtKt.onClick(ivBloodPressureLastMonth, new MonthClickListener(dataBinding, 0));
        ImageView ivBloodPressureNextMonth = this.dataBinding.ivBloodPressureNextMonth;

        ViewExtKt.onClick(ivBloodPressureNextMonth, new MonthClickListener(dataBinding, 1));

        // The calendar's date selection is routed to a ViewActionHandler built from this fragment
        // with the argument 5.
        var calendarListener=new ViewActionHandler(this,5);
        this.dataBinding.cvBloodPressure.setOnCalendarSelectListener(calendarListener);

        var binding = this.dataBinding;
        // The previous and next month views are not in the binding; they get a click handler only
        // when the layout contains them.
        View monthView = binding.rootView.findViewById(R.id.last_month_view);
        if (monthView != null) {
            ViewExtKt.onClick(monthView, new ClickAction(this, 7));
        }

        binding = this.dataBinding;
        monthView = binding.rootView.findViewById(R.id.next_month_view);
        if (monthView != null) {
            ViewExtKt.onClick(monthView, new ClickAction(this, 8));
        }

    }

    /**
     * Takes the year and month from cvBloodPressure and turns them into one month string with
     * DateHelper.formatYearMonth. It then starts two independent coroutines on the view model's
     * scope.
     */
    public final void fetchBloodPressureData() {
        FragmentKsBloodPressureBinding binding = this.dataBinding;

        DateHelper dateRange = DateHelper.INSTANCE;

        CalendarView calendarView = binding.cvBloodPressure;
        String month = DateHelper.formatYearMonth(calendarView.getCurYear(), calendarView.getCurMonth());

        // MonthRecordsLoader receives this fragment, the month string and false. Because it runs
        // on viewModelScope, it is cancelled when the view model is cleared rather than when the
        // view is destroyed.
        BuildersKt.launch(ViewModelKt.getViewModelScope(this.getBloodPressureViewModel()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new MonthRecordsLoader(this, month, false, null));

        var params = new HashMap<String, String>();

        // The paging values are sent as strings, here "1" for page and "10" for pageSize.
        params.put("page", String.valueOf(pageNumber));
        params.put("pageSize", String.valueOf(pageSize));

        // This second launch does not wait for the first, so the two loads can finish in either
        // order.
        BuildersKt.launch(ViewModelKt.getViewModelScope(this.getBloodPressureViewModel()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new LoadRecordsTask(this, params, null));
    }

    /**
     * The first call runs ViewModelInitializer 10 through the lazy holder, and later calls return
     * the same instance cast to BloodPressureViewModel.
     */
    public final BloodPressureViewModel getBloodPressureViewModel() {
        return (BloodPressureViewModel) bloodPressureViewModel.getValue();
    }
}
