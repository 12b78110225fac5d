/*
 * Builds a calendar screen with a paged list of blood sugar records. createContentView inflates
 * the layout and stores the views it needs in binding, and initViews then uses binding to set up
 * the ad banner, status bar, back and month buttons, date selection and the record list, so the
 * two must run in that order. Loading runs as coroutines in the view model's scope: one loads the
 * shown month, and requestRecords sends page and filter parameters. Results come back through the
 * static helpers submitRecords and handleLoadState, which use page and adapter.
 */
package com.ralterix.android.health.ui.activity;

import app.health.callbacks.BackClickListener;
import app.health.callbacks.CalendarRefreshListener;
import app.health.callbacks.LazyLookup;
import app.health.callbacks.LoadRecordsTask;
import report.MonthRecordsLoader;
import app.health.callbacks.MonthClickListener;
import app.health.callbacks.ViewActionHandler;

import app.storage.DateHelper;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.lifecycle.ViewModelKt;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import ads.AdManager;

import common.ChecksKt;
import common.ViewExtKt;

import com.gyf.immersionbar.ImmersionBar;
import com.haibin.calendarview.CalendarView;
import com.ralterix.android.health.R;
import com.ralterix.android.health.adapter.BloodSugarRecordAdapter;
import com.ralterix.android.health.databinding.ActivityCalendarBsBinding;
import com.ralterix.android.health.ui.BaseActivity;
import com.ralterix.android.health.veiwmodel.BloodSugarViewModel;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;

import java.util.ArrayList;
import java.util.HashMap;

import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;
import kotlin.Pair;


public final class CalendarBSActivity extends BaseActivity {
    /**
     * Set only in createContentView, and every later use of a view goes through it.
     */
    public ActivityCalendarBsBinding binding;
    /**
     * Created on first getValue, under a lock, and cast to BloodSugarViewModel so that its
     * viewModelScope can run the loaders.
     */
    public final Lazy viewModel = ChecksKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, new LazyLookup(this, 0));
    public BloodSugarRecordAdapter adapter;
    /**
     * Page number starting at 1; submitRecords replaces the list when it is 1 and appends
     * otherwise.
     */
    public int page = 1;
    public final int pageSize = 10;

    public CalendarBSActivity() {
        ChecksKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, new LazyLookup(this, 1));
    }

    @Override
    public final View createContentView() {
        View root = getLayoutInflater().inflate(R.layout.activity_calendar_bs, null, false);
        // Holds the ID being looked up at each step, so the exception below names the first view
        // that is absent.
        int missingId = 2131296567;
        CalendarView calendarView = (CalendarView) ViewBindings.findChildViewById(root, 2131296567);
        if (calendarView != null) {
            missingId = 2131296675;
            CardView flAd = (CardView) ViewBindings.findChildViewById(root, 2131296675);
            if (flAd != null) {
                missingId = 2131296785;
                ImageView ivBack = (ImageView) ViewBindings.findChildViewById(root, 2131296785);
                if (ivBack != null) {
                    missingId = 2131296808;
                    ImageView ivBloodSugarLastMonth = (ImageView) ViewBindings.findChildViewById(root, 2131296808);
                    if (ivBloodSugarLastMonth != null) {
                        missingId = 2131296809;
                        ImageView ivBloodSugarNextMonth = (ImageView) ViewBindings.findChildViewById(root, 2131296809);
                        if (ivBloodSugarNextMonth != null) {
                            missingId = 2131298034;
                            RelativeLayout rlTitle = (RelativeLayout) ViewBindings.findChildViewById(root, 2131298034);
                            if (rlTitle != null) {
                                missingId = 2131298045;
                                // These two views only have to exist; they are not passed into the
                                // binding.
                                if (ViewBindings.findChildViewById(root, 2131298045) != null) {
                                    missingId = 2131298127;
                                    if (ViewBindings.findChildViewById(root, 2131298127) != null) {
                                        missingId = 2131298356;
                                        TextView tvYearMonth = (TextView) ViewBindings.findChildViewById(root, 2131298356);
                                        if (tvYearMonth != null) {
                                            LinearLayout rootView = (LinearLayout) root;
                                            binding = new ActivityCalendarBsBinding(rootView, calendarView, flAd,
                                                    ivBack, ivBloodSugarLastMonth, ivBloodSugarNextMonth, rlTitle,
                                                    tvYearMonth);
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
        // Reached when any lookup fails, so a layout without one of these views fails at once
        // instead of later with a null binding field.
        throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(missingId));
    }

    @Override
    public final boolean isTitleBarEnabled() {
        // The layout provides its own title row, rlTitle, in place of the base class title bar.
        return false;
    }

    @Override
    public final void initViews() {
        super.initViews();

        // 初始化广告位
        AdManager.showAd(14, this, null, null);
        AdManager.loadBanner(this, binding.flAd);

        // 状态栏
        ImmersionBar bar = ImmersionBar.with(this);
        // Gives the custom title row to ImmersionBar as the title bar, and dark status bar icons
        // keep it readable on a light background.
        bar.titleBar(binding.rlTitle);
        bar.statusBarDarkFont(true);
        bar.init();

        // 返回按钮
        ViewExtKt.onClick(binding.ivBack, new BackClickListener(this));

        // 先加载当前月的数据
        var monthStr = DateHelper.formatYearMonth(binding.calendarView.getCurYear(), binding.calendarView.getCurMonth());
        // Starts a coroutine that loads records for the calendar's current year and month, passing
        // the formatted month string.
        BuildersKt.launch(ViewModelKt.getViewModelScope((BloodSugarViewModel) viewModel.getValue()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new MonthRecordsLoader(this, monthStr, false, null));

        // 设置当前年月
        final var year = binding.calendarView.getCurYear();
        final var month = binding.calendarView.getCurMonth();
        binding.calendarView.getCurDay();
        // The header shows the year, a slash and DateHelper's month format, built from the same
        // current year and month used for the load above.
        var yearMonth = year + "/" + DateHelper.formatMonth(month);
        binding.tvYearMonth.setText(yearMonth);

        // 月份切换
        ViewExtKt.onClick(binding.ivBloodSugarLastMonth, new MonthClickListener(binding, 0));
        ViewExtKt.onClick(binding.ivBloodSugarNextMonth, new MonthClickListener(binding, 1));

        // 日期选择监听
        binding.calendarView.setOnCalendarSelectListener(new ViewActionHandler(this, 1));

        // RecyclerView
        RecyclerView recyclerView = findViewById(R.id.rv_bloodsugar_records);
        // Without the list view everything below is skipped, including the first requestRecords
        // call, and adapter stays null.
        if (recyclerView == null) {
            return;
        }
        adapter = new BloodSugarRecordAdapter(0);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(adapter);
        // 空数据视图
        var qmuiEmptyView = LayoutInflater.from(
                this).inflate(
                R.layout.item_empty,
                recyclerView,
                false);
        ((TextView)qmuiEmptyView.findViewById(R.id.tvEmpty)).setText("暂无血糖记录");
        // The adapter shows this view in place of rows when its list is empty.
        adapter.setEmptyView(qmuiEmptyView);
        // 下拉刷新、上拉加载
        var refreshLayout = findViewById(R.id.refreshLayout);
        // Pull to refresh is wired only when the layout has a refresh view; load more is wired on
        // the adapter in either case.
        if (refreshLayout != null) {
            ((SmartRefreshLayout)refreshLayout).setOnRefreshListener(new CalendarRefreshListener(this, 1));
        }
        adapter.getLoadMoreModule().setOnLoadMoreListener(new CalendarRefreshListener(this, 1));
        // Requests the first page once the adapter exists, so the results have somewhere to go.
        requestRecords();
    }

    @Override
    public final void initListeners() {

    }

    /**
     * Puts into the map only the filters that are set, then always adds page and pageSize, and
     * launches LoadRecordsTask with the map.
     */
    public final void requestRecords() {
        var params = new HashMap<String, String>();
        if (rangeType >= 0) {
            // Chooses how many days back to go: rangeType 0 gives 7, 1 gives 30 and any other
            // non-negative value gives 90.
            Pair<String, String> dateRange = DateHelper.getDateRange(rangeType == 0 ? 7L : rangeType == 1 ? 30L : 90L);
            String beginDate = dateRange.getFirst();
            String endDate = dateRange.getSecond();
            params.put("beginDate", beginDate);
            params.put("endDate", endDate);
        }
        if (!statusFilters.isEmpty()) {
            // ArrayList.toString gives a bracketed list, so filters 1 and 2 are sent as "[1, 2]".
            params.put("status", statusFilters.toString());
        }
        // A negative value means no meal filter; 0 or higher is sent as its decimal string.
        if (mealFilter >= 0) {
            params.put("isAfterMeal", String.valueOf(mealFilter));
        }
        params.put("page", String.valueOf(page));
        params.put("pageSize", String.valueOf(pageSize));

        BuildersKt.launch(ViewModelKt.getViewModelScope((BloodSugarViewModel) viewModel.getValue()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new LoadRecordsTask(this, params, null));
    }

    /**
     * Any running refresh is finished first, then the state string is matched to a load more call,
     * and unknown strings change nothing more. Without the refresh view in the layout, nothing at
     * all is done, including the load more calls.
     */
    public static final void handleLoadState(CalendarBSActivity self, final String state) {
        var smartRefreshLayoutView = self.findViewById(R.id.refreshLayout);
        if (smartRefreshLayoutView != null) {
            var smartRefreshLayout = (SmartRefreshLayout)smartRefreshLayoutView;
            if (smartRefreshLayout.isRefreshing()) {
                smartRefreshLayout.finishRefresh();
            }
            switch (state) {
                case "loadMoreEnd":
                    self.adapter.getLoadMoreModule().loadMoreEnd(false);
                    break;
                case "loadMoreComplete":
                    self.adapter.getLoadMoreModule().loadMoreComplete();
                    break;
                case "loadMoreFail":
                    self.adapter.getLoadMoreModule().loadMoreFail();
                    break;
                default:
                    break;
            }
        }
    }

    /**
     * With page 1 the list is replaced, so a refresh drops old rows; later pages are appended
     * after the rows already shown.
     */
    public static final void submitRecords(CalendarBSActivity self, final ArrayList list) {
        if (self.page == 1) {
            self.adapter.setList(list);
        } else {
            self.adapter.addData(list);
        }
    }

    @Override
    public final void showAd() {
        // Shows the container again and loads a new banner into it.
        binding.flAd.setVisibility(View.VISIBLE);
        AdManager.loadBanner(this, binding.flAd);
    }

    @Override
    public final void hideAd() {
        ViewExtKt.gone(binding.flAd);
        // Removes the banner views as well as hiding the container, so showAd starts from an empty
        // container.
        binding.flAd.removeAllViews();
    }

    public final void releaseResources() {

    }

    public static final int DEFAULT_CODE = 0;
    /**
     * Read by requestRecords; at -1 the date range branch is skipped.
     */
    public final int rangeType = -1;
    public final ArrayList<Integer> statusFilters = new ArrayList<Integer>();
    /**
     * At -1 no isAfterMeal parameter is sent.
     */
    public final int mealFilter = -1;

}
