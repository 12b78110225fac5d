/*
 * Shows a month calendar above a pageable list of blood pressure records, along with a banner ad
 * slot and a pull-to-refresh layout. initViews does all the wiring: it sets up the toolbar and ad,
 * starts a scheme load for the calendar's current month, sets the title, attaches month and day
 * listeners, builds the list adapter and fires the first loadRecords. loadRecords builds a string
 * query map from the paging, date-range and status fields and launches LoadRecordsTask in the view
 * model's scope. The static helpers updateList and handleLoadState take the activity as an
 * argument and apply a page of results or a load-more state to the adapter. Both helpers depend on
 * pageIndex and on the adapter that initViews creates.
 */
package com.ralterix.android.health.ui.activity;

import app.providers.LazyInitializer;

import app.health.callbacks.BackClickListener;
import app.health.callbacks.CalendarBPSchemeLoader;
import app.health.callbacks.CalendarRefreshListener;
import app.health.callbacks.LoadRecordsTask;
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
import com.ralterix.android.health.adapter.BloodPressureRecordAdapter;
import com.ralterix.android.health.databinding.ActivityCalendarBpBinding;
import com.ralterix.android.health.ui.BaseActivity;
import com.ralterix.android.health.veiwmodel.BloodPressureViewModel;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.HashMap;


import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.Pair;



public final class CalendarBPActivity extends BaseActivity {
    public static final int DEFAULT_CODE = 0;
    /**
     * Created in initViews only when the RecyclerView is found. updateList and handleLoadState
     * throw an uninitialized-property error (naming mAdapter) while it is null.
     */
    public BloodPressureRecordAdapter adapter;
    public ActivityCalendarBpBinding mDataBinding;
    public final Lazy viewModel;
    /**
     * 1-based page number: page 1 means the results replace the adapter's data, and any higher
     * value appends to it.
     */
    public int pageIndex = 1;
    /**
     * Sent as the string "10" under the pageSize key on every request.
     */
    public final int pageSize = 10;
    /**
     * Chooses the date window in loadRecords: 0 gives 7 days, 1 gives 30, and any other value 90.
     * A negative value adds no date keys at all.
     */
    public final int rangeIndex = -1;
    /**
     * Raw ArrayList; when it is non-empty, its toString form, such as [1, 2], becomes the status
     * query value.
     */
    public final ArrayList statusFilters = new ArrayList();

    public CalendarBPActivity() {
        // Synchronized lazy; the first getValue() from initViews or loadRecords builds the
        // BloodPressureViewModel.
        this.viewModel = ChecksKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, new LazyInitializer(this, 28));
        // created but never kept
        ChecksKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, new LazyInitializer(this, 29));
    }

    /**
     * The replace-or-append choice reads pageIndex when results are applied, not when the request
     * was made, so changing pageIndex in between changes whether the page replaces or appends.
     */
    public static final void updateList(CalendarBPActivity activity, ArrayList arrayList) {
        int i = activity.pageIndex;
        if (i == 1) {
            BloodPressureRecordAdapter bloodPressureRecordAdapter = activity.adapter;
            if (bloodPressureRecordAdapter != null) {
                bloodPressureRecordAdapter.setList(arrayList);
                return;
            } else {
                ChecksKt.throwUninitializedPropertyAccessException("mAdapter");
                throw null;
            }
        }
        BloodPressureRecordAdapter bloodPressureRecordAdapter2 = activity.adapter;

        if (bloodPressureRecordAdapter2 != null) {
            bloodPressureRecordAdapter2.addData(arrayList);
        } else {
            ChecksKt.throwUninitializedPropertyAccessException("mAdapter");
            throw null;
        }
    }

    /**
     * Called with a state string after a load; it closes out both a running pull-to-refresh and
     * the adapter's load-more footer.
     */
    public static final void handleLoadState(CalendarBPActivity activity, String str) {
        // Looked up by id because the refresh layout is not kept in the binding. If it is absent,
        // the whole method does nothing, including the load-more update.
        View findViewById = activity.findViewById(R.id.refreshLayout);
        SmartRefreshLayout smartRefreshLayout = (SmartRefreshLayout) findViewById;

        if (smartRefreshLayout != null) {
            // A running refresh is finished before the state string is handled.
            if (smartRefreshLayout.isRefreshing()) {
                smartRefreshLayout.finishRefresh();
            }
            // Each case first matches the string's hash and then confirms with equals, so only the
            // three exact values act. Any other string leaves the load-more state unchanged.
            switch(str.hashCode()) {
                case -414147660:
                    if (str.equals("loadMoreComplete")) {
                        BloodPressureRecordAdapter bloodPressureRecordAdapter = activity.adapter;
                        if (bloodPressureRecordAdapter != null) {
                            // Ends the current load-more so that further pages may be requested.
                            bloodPressureRecordAdapter.getLoadMoreModule().loadMoreComplete();
                            return;
                        } else {
                            ChecksKt.throwUninitializedPropertyAccessException("mAdapter");
                            throw null;
                        }
                    }
                    break;
                case 727072128:
                    if (str.equals("loadMoreEnd")) {
                        BloodPressureRecordAdapter bloodPressureRecordAdapter2 = activity.adapter;

                        if (bloodPressureRecordAdapter2 != null) {
                            // Tells the load-more module that no pages remain, passing false for
                            // its single flag.
                            bloodPressureRecordAdapter2.getLoadMoreModule().loadMoreEnd(false);
                            return;
                        } else {
                            ChecksKt.throwUninitializedPropertyAccessException("mAdapter");
                            throw null;
                        }
                    }
                    break;
                case 1064417049:
                    if (str.equals("loadMoreFail")) {
                        BloodPressureRecordAdapter bloodPressureRecordAdapter3 = activity.adapter;
                        if (bloodPressureRecordAdapter3 != null) {
                            // Puts the load-more module into its failed state.
                            bloodPressureRecordAdapter3.getLoadMoreModule().loadMoreFail();
                            return;
                        } else {
                            ChecksKt.throwUninitializedPropertyAccessException("mAdapter");
                            throw null;
                        }
                    }
                    break;
            }
        }
    }

    /**
     * Each call sends one request for the current pageIndex and never changes pageIndex itself, so
     * callers must advance or reset it first.
     */
    public final void loadRecords() {
        // All values are strings: for example, pageIndex 2 gives page "2" and pageSize gives "10".
        HashMap map = new HashMap();
        long range = this.rangeIndex == 0 ? 7L : this.rangeIndex == 1 ? 30L : 90L;
        if (this.rangeIndex >= 0) {
            // getDateRange returns a begin/end pair of strings covering the chosen number of days;
            // they are stored as beginDate and endDate.
            Pair dateRange = DateHelper.getDateRange(range);
            String beginDate = (String) dateRange.getFirst();
            String endDate = (String) dateRange.getSecond();
            map.put("beginDate", beginDate);
            map.put("endDate", endDate);
        }
        // An empty filter list omits the status key entirely rather than sending [].
        if (!this.statusFilters.isEmpty()) {
            map.put("status", this.statusFilters.toString());
        }
        map.put("page", String.valueOf(this.pageIndex));
        map.put("pageSize", String.valueOf(this.pageSize));

        // Launched in the view model's coroutine scope rather than the activity's lifecycle scope,
        // so its lifetime follows the view model. LoadRecordsTask receives the activity and the
        // query map.
        BuildersKt.launch(ViewModelKt.getViewModelScope((BloodPressureViewModel) this.viewModel.getValue()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new LoadRecordsTask(this, map, null));
    }

    @Override
    public final View createContentView() {
        View inflate = getLayoutInflater().inflate(R.layout.activity_calendar_bp, null, false);
        // As in BodyDataActivity, i tracks the id under lookup so the exception below can name the
        // missing view.
        int i = R.id.calendarView;
        CalendarView calendarView = (CalendarView) ViewBindings.findChildViewById(inflate, R.id.calendarView);
        if (calendarView != null) {
            i = R.id.flAd;
            CardView cardView = (CardView) ViewBindings.findChildViewById(inflate, R.id.flAd);
            if (cardView != null) {
                i = R.id.ivBack;
                ImageView imageView = (ImageView) ViewBindings.findChildViewById(inflate, R.id.ivBack);
                if (imageView != null) {
                    i = R.id.ivBloodSugarLastMonth;
                    ImageView imageView2 = (ImageView) ViewBindings.findChildViewById(inflate, R.id.ivBloodSugarLastMonth);
                    if (imageView2 != null) {
                        i = R.id.ivBloodSugarNextMonth;
                        ImageView imageView3 = (ImageView) ViewBindings.findChildViewById(inflate, R.id.ivBloodSugarNextMonth);
                        if (imageView3 != null) {
                            i = R.id.rlToolbar;
                            RelativeLayout relativeLayout = (RelativeLayout) ViewBindings.findChildViewById(inflate, R.id.rlToolbar);
                            if (relativeLayout != null) {
                                i = R.id.rvBloodSugar;
                                // rvBloodSugar and refreshLayout are only checked for presence and
                                // are not stored in the binding. initViews and handleLoadState
                                // fetch them again with findViewById.
                                if (ViewBindings.findChildViewById(inflate, R.id.rvBloodSugar) != null) {
                                    i = R.id.refreshLayout;
                                    if (ViewBindings.findChildViewById(inflate, R.id.refreshLayout) != null) {
                                        i = R.id.tvTitle;
                                        TextView textView = (TextView) ViewBindings.findChildViewById(inflate, R.id.tvTitle);
                                        if (textView != null) {
                                            // The root must be a LinearLayout. The binding keeps
                                            // the calendar, ad card, three icons, toolbar and
                                            // title.
                                            LinearLayout root = (LinearLayout) inflate;
                                            this.mDataBinding = new ActivityCalendarBpBinding(root, calendarView, cardView, imageView, imageView2, imageView3, relativeLayout, textView);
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
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
    }

    @Override
    public final boolean isTitleBarEnabled() {
        return false;
    }

    /**
     * Left empty because initViews configures ImmersionBar itself, using rlToolbar.
     */
    @Override
    public final void setupStatusBar() {
    }

    @Override
    public final void initViews() {
        super.initViews();
        AdManager.showAd(14, this, null, null);
        ActivityCalendarBpBinding activityCalendarBpBinding = this.mDataBinding;
        if (activityCalendarBpBinding == null) {
            ChecksKt.throwUninitializedPropertyAccessException("mDataBinding");
            throw null;
        }
        CardView flAd = activityCalendarBpBinding.flAd;
        ChecksKt.checkNotNullExpressionValue(flAd, "flAd");
        // The banner is loaded into flAd here, and loaded again in showAd.
        AdManager.loadBanner(this, flAd);
        ImmersionBar bar = ImmersionBar.with(this);
        ActivityCalendarBpBinding activityCalendarBpBinding2 = this.mDataBinding;
        if (activityCalendarBpBinding2 == null) {
            ChecksKt.throwUninitializedPropertyAccessException("mDataBinding");
            throw null;
        }
        // rlToolbar is offset for the status bar, and statusBarDarkFont(true) requests dark status
        // bar icons. init() applies both settings.
        bar.titleBar(activityCalendarBpBinding2.rlToolbar);
        bar.statusBarDarkFont(true);
        bar.init();
        ActivityCalendarBpBinding activityCalendarBpBinding3 = this.mDataBinding;
        if (activityCalendarBpBinding3 == null) {
            ChecksKt.throwUninitializedPropertyAccessException("mDataBinding");
            throw null;
        }
        ImageView ivBack = activityCalendarBpBinding3.ivBack;
        ChecksKt.checkNotNullExpressionValue(ivBack, "ivBack");
        ViewExtKt.setOnClick(ivBack, new BackClickListener(this));
        ActivityCalendarBpBinding activityCalendarBpBinding4 = this.mDataBinding;
        if (activityCalendarBpBinding4 == null) {
            ChecksKt.throwUninitializedPropertyAccessException("mDataBinding");
            throw null;
        }
        DateHelper sharedState = DateHelper.INSTANCE;
        CalendarView calendarView = activityCalendarBpBinding4.calendarView;
        // The calendar's current year and month are formatted by DateHelper into the month string
        // whose scheme data CalendarBPSchemeLoader loads; true and null are passed straight
        // through to it.
        String formatYearMonth = DateHelper.formatYearMonth(calendarView.getCurYear(), calendarView.getCurMonth());

        BuildersKt.launch(ViewModelKt.getViewModelScope((BloodPressureViewModel) this.viewModel.getValue()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new CalendarBPSchemeLoader(this, formatYearMonth, true, null));
        ActivityCalendarBpBinding activityCalendarBpBinding5 = this.mDataBinding;
        if (activityCalendarBpBinding5 == null) {
            ChecksKt.throwUninitializedPropertyAccessException("mDataBinding");
            throw null;
        }
        int curYear = activityCalendarBpBinding5.calendarView.getCurYear();
        ActivityCalendarBpBinding activityCalendarBpBinding6 = this.mDataBinding;
        if (activityCalendarBpBinding6 == null) {
            ChecksKt.throwUninitializedPropertyAccessException("mDataBinding");
            throw null;
        }
        int curMonth = activityCalendarBpBinding6.calendarView.getCurMonth();
        ActivityCalendarBpBinding activityCalendarBpBinding7 = this.mDataBinding;
        if (activityCalendarBpBinding7 == null) {
            ChecksKt.throwUninitializedPropertyAccessException("mDataBinding");
            throw null;
        }
        activityCalendarBpBinding7.calendarView.getCurDay();
        ActivityCalendarBpBinding activityCalendarBpBinding8 = this.mDataBinding;
        if (activityCalendarBpBinding8 == null) {
            ChecksKt.throwUninitializedPropertyAccessException("mDataBinding");
            throw null;
        }
        // Built from the same current year and month as the scheme load, so the title and the
        // loaded month agree on first display.
        String title = curYear + "/" + DateHelper.formatMonth(curMonth);
        activityCalendarBpBinding8.tvTitle.setText(title);
        ActivityCalendarBpBinding activityCalendarBpBinding9 = this.mDataBinding;
        if (activityCalendarBpBinding9 == null) {
            ChecksKt.throwUninitializedPropertyAccessException("mDataBinding");
            throw null;
        }
        ImageView ivBloodSugarLastMonth = activityCalendarBpBinding9.ivBloodSugarLastMonth;
        ChecksKt.checkNotNullExpressionValue(ivBloodSugarLastMonth, "ivBloodSugarLastMonth");
        // Both arrow icons use MonthClickListener, which receives the binding rather than the
        // activity; the values 0 and 1 are the only difference between them.
        ViewExtKt.setOnClick(ivBloodSugarLastMonth, new MonthClickListener(activityCalendarBpBinding9, 0));
        ImageView ivBloodSugarNextMonth = activityCalendarBpBinding9.ivBloodSugarNextMonth;
        ChecksKt.checkNotNullExpressionValue(ivBloodSugarNextMonth, "ivBloodSugarNextMonth");
        ViewExtKt.setOnClick(ivBloodSugarNextMonth, new MonthClickListener(activityCalendarBpBinding9, 1));
        ViewActionHandler viewActionHandler = new ViewActionHandler(this, 0);
        // Day selections on the calendar go to a ViewActionHandler created with this activity and
        // 0.
        activityCalendarBpBinding9.calendarView.setOnCalendarSelectListener(viewActionHandler);
        RecyclerView recyclerView = (RecyclerView) findViewById(R.id.rvBloodSugar);
        // When the RecyclerView is missing, everything below is skipped, including the first
        // loadRecords, and adapter stays null.
        if (recyclerView != null) {
            this.adapter = new BloodPressureRecordAdapter(0);
            recyclerView.setLayoutManager(new LinearLayoutManager(this));
            BloodPressureRecordAdapter bloodPressureRecordAdapter = this.adapter;
            if (bloodPressureRecordAdapter == null) {
                ChecksKt.throwUninitializedPropertyAccessException("mAdapter");
                throw null;
            }
            recyclerView.setAdapter(bloodPressureRecordAdapter);
            // Inflated against the RecyclerView for its layout params but not attached (false).
            // The adapter shows it while its list is empty.
            View emptyView = LayoutInflater.from(this).inflate(R.layout.item_empty, recyclerView, false);
            ChecksKt.checkNotNullExpressionValue(emptyView, "inflate(...)");
            ((TextView) emptyView.findViewById(R.id.tvEmpty)).setText("暂无血压记录");
            BloodPressureRecordAdapter bloodPressureRecordAdapter2 = this.adapter;
            if (bloodPressureRecordAdapter2 == null) {
                ChecksKt.throwUninitializedPropertyAccessException("mAdapter");
                throw null;
            }
            bloodPressureRecordAdapter2.setEmptyView(emptyView);
            SmartRefreshLayout smartRefreshLayout = (SmartRefreshLayout) findViewById(R.id.refreshLayout);
            if (smartRefreshLayout != null) {
                // Pull-to-refresh and load-more both use CalendarRefreshListener with code 0, as
                // two separate instances.
                smartRefreshLayout.setOnRefreshListener(new CalendarRefreshListener(this, 0));
            }
            BloodPressureRecordAdapter bloodPressureRecordAdapter3 = this.adapter;
            if (bloodPressureRecordAdapter3 == null) {
                ChecksKt.throwUninitializedPropertyAccessException("mAdapter");
                throw null;
            }
            bloodPressureRecordAdapter3.getLoadMoreModule().setOnLoadMoreListener(new CalendarRefreshListener(this, 0));
            // Requests the first page, since pageIndex starts at 1.
            loadRecords();
        }
    }

    /**
     * Makes the ad card visible and loads a fresh banner into it. The binding must already exist,
     * or the method throws.
     */
    @Override
    public final void showAd() {
        ActivityCalendarBpBinding activityCalendarBpBinding = this.mDataBinding;
        if (activityCalendarBpBinding != null) {
            CardView flAd = activityCalendarBpBinding.flAd;
            ChecksKt.checkNotNullExpressionValue(flAd, "flAd");
            flAd.setVisibility(View.VISIBLE);
            ActivityCalendarBpBinding activityCalendarBpBinding2 = this.mDataBinding;
            if (activityCalendarBpBinding2 != null) {
                CardView flAd2 = activityCalendarBpBinding2.flAd;
                ChecksKt.checkNotNullExpressionValue(flAd2, "flAd");
                AdManager.loadBanner(this, flAd2);
                return;
            }
            ChecksKt.throwUninitializedPropertyAccessException("mDataBinding");
            throw null;
        }
        ChecksKt.throwUninitializedPropertyAccessException("mDataBinding");
        throw null;
    }

    /**
     * Hides the card and clears its children, so the banner view is dropped and showAd must load a
     * new one.
     */
    @Override
    public final void hideAd() {
        ActivityCalendarBpBinding activityCalendarBpBinding = this.mDataBinding;
        if (activityCalendarBpBinding != null) {
            CardView flAd = activityCalendarBpBinding.flAd;
            ChecksKt.checkNotNullExpressionValue(flAd, "flAd");
            ViewExtKt.gone(flAd);
            ActivityCalendarBpBinding activityCalendarBpBinding2 = this.mDataBinding;
            if (activityCalendarBpBinding2 != null) {
                activityCalendarBpBinding2.flAd.removeAllViews();
            } else {
                ChecksKt.throwUninitializedPropertyAccessException("mDataBinding");
                throw null;
            }
        } else {
            ChecksKt.throwUninitializedPropertyAccessException("mDataBinding");
            throw null;
        }
    }

    /**
     * Does nothing on resume, so no reload happens when the screen returns to the foreground.
     */
    public final void onActivityResume() {
    }
}
