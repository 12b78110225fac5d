/*
 * Drives a blood-pressure screen. onCreateView inflates the layout and builds dataBinding, and
 * every other method that touches views reads that binding. Any of those methods called before
 * onCreateView fails through the uninitialized-property check. The setup hooks configure the range
 * tabs and the status list, show a feed ad, wire click and calendar listeners, and launch
 * coroutine loaders. Those loaders are keyed by the calendar's current year and month, and by a
 * 7-, 30- or 90-day range chosen from dateRangeType. onPageShown and BloodPressureSugarEvent both
 * reload through loadRecordsForMonth, which also refreshes the range statistics.
 */
package com.ralterix.android.health.ui.fragment;

import app.health.callbacks.LazyLookup;
import app.health.callbacks.ViewActionHandler;

import report.BindingClickListener;
import report.FragmentClickListener;
import report.MonthRecordsLoader;
import app.health.report.RangeDataLoader;
import report.RefreshRecordsLoader;
import app.health.report.InitialLoadCoroutine;

import app.storage.DateHelper;

import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.RequiresApi;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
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

import com.allen.library.shape.ShapeLinearLayout;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.haibin.calendarview.CalendarView;
import com.ralterix.android.channel.vasdolly.VasdollyChannelProvider;
import com.ralterix.android.health.adapter.BloodPressureStatusAdapter;
import com.ralterix.android.health.databinding.FragmentBloodPressureBinding;
import com.ralterix.android.health.ui.BaseFragment;
import com.ralterix.android.health.veiwmodel.BloodPressureViewModel;
import com.ralterix.android.health.views.BloodTopView;

import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;
import kotlin.Pair;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;

import events.RecordChangedEvent;
import events.BloodPressureSugarEvent;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public final class BloodPressureFragment extends BaseFragment {

    public static final int DEFAULT_ZERO = 0;
    /**
     * Holds the BloodPressureViewModel. getViewModel reads it, and the three loaders launched in
     * the view-model scope run against that model.
     */
    public final Lazy viewModelLazy;
    /**
     * Assigned only in onCreateView. Every method that reads it first checks for null and fails
     * with the "mDataBinding" uninitialized-property error, so the view must be created before any
     * of them runs.
     */
    public FragmentBloodPressureBinding dataBinding;
    /**
     * Created in initView and handed to the RecyclerView there. Reads of it are null-checked the
     * same way as dataBinding.
     */
    public BloodPressureStatusAdapter statusAdapter;
    public final Lazy lazyDelegate;
    public String selectedDate;
    /**
     * Selects the statistics range in loadRangeStats: 0 gives 7 days, 1 gives 30, any other
     * non-negative value gives 90, and a negative value skips the load. initTabs resets it to 0.
     */
    public int dateRangeType;
    /**
     * Resolved on first use in initView, where its value is cast to VasdollyChannelProvider to
     * read the channel id.
     */
    public final Lazy channelProviderLazy;

    public BloodPressureFragment() {
        // SYNCHRONIZED mode makes each lazy below run its initializer at most once, even if
        // several threads read it at the same moment.
        LazyThreadSafetyMode mode = LazyThreadSafetyMode.SYNCHRONIZED;

        // Only the lazies stored in fields are reachable later. Each LazyLookup gets this fragment
        // and a distinct integer.
        this.viewModelLazy = ChecksKt.lazy(mode, new LazyLookup(this, 23));
        ChecksKt.lazy(mode, new LazyLookup(this, 24));
        ChecksKt.lazy(mode, new LazyLookup(this, 25));
        this.lazyDelegate = ChecksKt.lazy(mode, new LazyLookup(this, 26));
        ChecksKt.lazy(mode, new LazyLookup(this, 27));
        this.selectedDate = "";

        this.channelProviderLazy = ChecksKt.lazy(mode, new LazyLookup(this, 28));
    }


    // Updates the top view; bit 8 of the mask leaves the extra text empty
    public static void updateTopView(BloodPressureFragment fragment, int status, String title,
                                     String content, String extra, int mask) {
        // Examples: a mask of 8 or 9 has the tested bit set, so the extra text becomes empty. A
        // mask of 0 or 7 does not, so extra is passed through unchanged.
        String extraText = (mask & 8) != 0 ? "" : extra;

        // Static helper that reads the fragment's binding, so it needs the fragment's view to
        // exist just like the instance methods do.
        FragmentBloodPressureBinding binding = fragment.dataBinding;
        if (binding == null) {
            ChecksKt.throwUninitializedPropertyAccessException("mDataBinding");
            throw null;
        }
        // The top view is looked up by id on the binding root and may be absent. In that case
        // nothing is updated, and the fourth setData argument is always 0L.
        BloodTopView topView = binding.getRoot().findViewById(2131296376);
        if (topView != null) {
            topView.setData(title, status, content, 0L, extraText);
        }
    }


    @Override
    public final void initView() {
        // initTabs runs first and reads dataBinding, so initView already needs onCreateView to
        // have completed. It also resets dateRangeType to 0 before any range load.
        initTabs();
        FragmentBloodPressureBinding fragmentBloodPressureBinding =
                this.dataBinding;
        if (fragmentBloodPressureBinding == null) {
            ChecksKt.throwUninitializedPropertyAccessException("mDataBinding");
            throw null;
        }
        // The adapter is created before the layout manager and RecyclerView setup, so the null
        // check below only trips if this assignment is removed or reordered.
        this.statusAdapter = new BloodPressureStatusAdapter();
        Context context = requireContext();
        NonScrollingLayoutManager layoutManager =
                new NonScrollingLayoutManager(context);
        RecyclerView recyclerView = fragmentBloodPressureBinding.recyclerView;
        recyclerView.setLayoutManager(layoutManager);
        // Nested scrolling off and fixed size on keep the list from scrolling on its own. The
        // fixed-size flag lets RecyclerView skip re-measuring itself when items change.
        recyclerView.setNestedScrollingEnabled(false);
        recyclerView.setHasFixedSize(true);
        recyclerView.setFocusable(false);
        BloodPressureStatusAdapter statusAdapter =
                this.statusAdapter;
        if (statusAdapter == null) {
            ChecksKt.throwUninitializedPropertyAccessException("mAdapter");
            throw null;
        }
        recyclerView.setAdapter(statusAdapter);
        // Inflated with the RecyclerView as parent but not attached, so the view gets layout
        // parameters from that parent. It is then handed to the adapter as the empty view shown
        // when the list has no items.
        View emptyView = LayoutInflater.from(
                requireContext()).inflate(2131505052, recyclerView, false);
        ChecksKt.checkNotNullExpressionValue(
                emptyView, "inflate(...)");
        BaseQuickAdapter statusAdapter2 =
                this.statusAdapter;
        if (statusAdapter2 == null) {
            ChecksKt.throwUninitializedPropertyAccessException("mAdapter");
            throw null;
        }
        statusAdapter2.setEmptyView(emptyView);


        FragmentBloodPressureBinding binding2 =
                this.dataBinding;
        if (binding2 == null) {
            ChecksKt.throwUninitializedPropertyAccessException("mDataBinding");
            throw null;
        }
        // The view is looked up by id rather than through a binding field. It may be absent, which
        // is why the hide below is null-guarded.
        View vipView = binding2.getRoot().findViewById(2131297765);
        ChannelInfo channelInfo = (ChannelInfo) this.channelProviderLazy.getValue();
        // The channel string comes from the lazily resolved provider. The comparison goes through
        // ChecksKt.areEqual rather than a direct equals call on channelId.
        String channelId = ((VasdollyChannelProvider) channelInfo).getChannel();
        // Channel "003" hides this view
        if (ChecksKt.areEqual(channelId, "003") && vipView != null) {
            ViewExtKt.gone(vipView);
        }

    }


    @Override
    public final void initData() {
        FragmentActivity activity = requireActivity();
        ChecksKt.checkNotNullExpressionValue(
                activity, "requireActivity(...)");
        FragmentBloodPressureBinding binding = this.dataBinding;
        if (binding == null) {
            ChecksKt.throwUninitializedPropertyAccessException("mDataBinding");
            throw null;
        }
        CardView feedAdContainer =
                binding.flBloodPressureFeedad;
        ChecksKt.checkNotNullExpressionValue(
                feedAdContainer, "flBloodPressureFeedad");
        // The feed ad loads as soon as data setup starts, into the card that showAd and hideAd
        // also toggle.
        AdManager.showFeedAd(activity, feedAdContainer);


        // Launched in the fragment's lifecycle scope, so this initial load is cancelled when the
        // fragment's lifecycle is destroyed. The later refresh loaders instead use the view-model
        // scope.
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new InitialLoadCoroutine(this, null));

    }

    @Override
    public final void onPageShown() {
        FragmentBloodPressureBinding binding = this.dataBinding;
        if (binding == null) {
            ChecksKt.throwUninitializedPropertyAccessException("mDataBinding");
            throw null;
        }
        // Year, month and day come from the calendar's "current" accessors. The binding is re-read
        // before each one with the same null check.
        int year = binding.calendarView.getCurYear();
        FragmentBloodPressureBinding binding2 = this.dataBinding;
        if (binding2 == null) {
            ChecksKt.throwUninitializedPropertyAccessException("mDataBinding");
            throw null;
        }
        int month = binding2.calendarView.getCurMonth();
        FragmentBloodPressureBinding binding3 = this.dataBinding;
        if (binding3 == null) {
            ChecksKt.throwUninitializedPropertyAccessException("mDataBinding");
            throw null;
        }
        int day = binding3.calendarView.getCurDay();
        FragmentBloodPressureBinding binding4 = this.dataBinding;
        if (binding4 == null) {
            ChecksKt.throwUninitializedPropertyAccessException("mDataBinding");
            throw null;
        }

        // Month and day both go through DateHelper.formatMonth before the 月 and 日 suffixes are
        // added. The year label and the year/month label are built the same way, with the year
        // left unformatted.
        String dayText = DateHelper.formatMonth(month) + "月" + DateHelper.formatMonth(day) + "日";
        binding4.tvBloodPressureDay.setText(dayText);
        String yearText = year + "年";
        binding4.tvBloodPressureYear.setText(yearText);
        String monthYearText = year + "年/" + DateHelper.formatMonth(month) + "月";
        binding4.tvBloodPressureMonthYear.setText(monthYearText);
        // The month reload also triggers loadRangeStats. RefreshRecordsLoader then runs as a
        // separate coroutine in the view-model scope, so the two loads are not ordered against
        // each other.
        loadRecordsForMonth();
        BuildersKt.launch(ViewModelKt.getViewModelScope(getViewModel()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new RefreshRecordsLoader(this, null));
    }

    @Override
    public final void showAd() {
        FragmentBloodPressureBinding binding = this.dataBinding;
        if (binding == null) {
            ChecksKt.throwUninitializedPropertyAccessException("mDataBinding");
            throw null;
        }
        View feedAdView = binding.flBloodPressureFeedad;
        ChecksKt.checkNotNullExpressionValue(feedAdView, "flBloodPressureFeedad");
        // Makes the card visible again before asking AdManager to fill it, which undoes the GONE
        // state left by hideAd.
        feedAdView.setVisibility(View.VISIBLE);
        FragmentActivity activity = requireActivity();
        ChecksKt.checkNotNullExpressionValue(activity, "requireActivity(...)");
        FragmentBloodPressureBinding binding2 = this.dataBinding;
        if (binding2 == null) {
            ChecksKt.throwUninitializedPropertyAccessException("mDataBinding");
            throw null;
        }
        CardView feedAdContainer = binding2.flBloodPressureFeedad;
        ChecksKt.checkNotNullExpressionValue(feedAdContainer, "flBloodPressureFeedad");
        AdManager.showFeedAd(activity, feedAdContainer);
    }

    @Override
    public final void hideAd() {
        FragmentBloodPressureBinding binding = this.dataBinding;
        if (binding == null) {
            ChecksKt.throwUninitializedPropertyAccessException("mDataBinding");
            throw null;
        }
        CardView feedAdContainer = binding.flBloodPressureFeedad;
        ChecksKt.checkNotNullExpressionValue(feedAdContainer, "flBloodPressureFeedad");
        // The card is hidden first, then its children are removed, so a later showAd starts from
        // an empty container.
        ViewExtKt.gone(feedAdContainer);
        FragmentBloodPressureBinding binding2 = this.dataBinding;
        if (binding2 == null) {
            ChecksKt.throwUninitializedPropertyAccessException("mDataBinding");
            throw null;
        }
        binding2.flBloodPressureFeedad.removeAllViews();
    }

    public final boolean isTransparentStatusBar() {
        return true;
    }


    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container,
                                   Bundle savedInstanceState) {
        String resourceName;
        ChecksKt.checkNotNullParameter(inflater, "inflater");
        // Inflated without attaching to the container. The root is later cast to ConstraintLayout,
        // so the layout's top element has to be one.
        View view = inflater.inflate(2131504993, container, false);
        // missingId always holds the id about to be looked up. When a lookup returns null, control
        // falls out of the nesting with missingId naming the first absent view, and the exception
        // reports its resource name.
        int missingId = 2131296566;

        CalendarView calendarView = ViewBindings.findChildViewById(
                view, 2131296566);
        if (calendarView != null) {
            missingId = 2131296677;
            CardView feedAdContainer = ViewBindings.findChildViewById(
                    view, 2131296677);
            if (feedAdContainer != null) {
                missingId = 2131296787;
                ImageView bannerImage = ViewBindings.findChildViewById(
                        view, 2131296787);
                if (bannerImage != null) {
                    missingId = 2131296793;
                    ImageView closeVipWindowImage = ViewBindings.findChildViewById(
                            view, 2131296793);
                    if (closeVipWindowImage != null) {
                        missingId = 2131296797;
                        ImageView lastMonthImage = ViewBindings.findChildViewById(
                                view, 2131296797);
                        if (lastMonthImage != null) {
                            missingId = 2131296799;
                            ImageView nextMonthImage = ViewBindings.findChildViewById(
                                    view, 2131296799);
                            if (nextMonthImage != null) {
                                missingId = 2131296873;
                                // Some ids are only checked for presence and not passed to the
                                // binding constructor, yet a missing one still aborts inflation.
                                if (ViewBindings.findChildViewById(
                                        view, 2131296873) != null) {
                                    missingId = 2131297551;
                                    ShapeLinearLayout typeContainer = ViewBindings.findChildViewById(
                                            view, 2131297551);
                                    if (typeContainer != null) {
                                        missingId = 2131297552;
                                        LinearLayout vipContainer = ViewBindings.findChildViewById(
                                                view, 2131297552);
                                        if (vipContainer != null) {
                                            missingId = 2131297565;
                                            if (ViewBindings.findChildViewById(
                                                    view, 2131297565) != null) {
                                                missingId = 2131297989;
                                                RecyclerView recyclerView = ViewBindings.findChildViewById(
                                                        view, 2131297989);
                                                if (recyclerView != null) {
                                                    missingId = 2131298022;
                                                    if (ViewBindings.findChildViewById(
                                                            view, 2131298022) != null) {
                                                        missingId = 2131298115;
                                                        ShapeLinearLayout addRecordContainer = ViewBindings.findChildViewById(
                                                                view, 2131298115);
                                                        if (addRecordContainer != null) {
                                                            missingId = 2131298175;
                                                            TextView nearlyAMonthText = ViewBindings.findChildViewById(
                                                                    view, 2131298175);
                                                            if (nearlyAMonthText != null) {
                                                                missingId = 2131298176;
                                                                TextView nearlyAWeekText = ViewBindings.findChildViewById(
                                                                        view, 2131298176);
                                                                if (nearlyAWeekText != null) {
                                                                    missingId = 2131298177;
                                                                    TextView nearlyThreeMonthsText = ViewBindings.findChildViewById(
                                                                            view, 2131298177);
                                                                    if (nearlyThreeMonthsText != null) {
                                                                        missingId = 2131298337;
                                                                        TextView dayText = ViewBindings.findChildViewById(
                                                                                view, 2131298337);
                                                                        if (dayText != null) {
                                                                            missingId = 2131298338;
                                                                            TextView yearText = ViewBindings.findChildViewById(
                                                                                    view, 2131298338);
                                                                            if (yearText != null) {
                                                                                missingId = 2131298339;
                                                                                TextView infoText1 = ViewBindings.findChildViewById(
                                                                                        view, 2131298339);
                                                                                if (infoText1 != null) {
                                                                                    missingId = 2131298340;
                                                                                    TextView infoText2 = ViewBindings.findChildViewById(
                                                                                            view, 2131298340);
                                                                                    if (infoText2 != null) {
                                                                                        missingId = 2131298341;
                                                                                        TextView monthYearText = ViewBindings.findChildViewById(
                                                                                                view, 2131298341);
                                                                                        if (monthYearText != null) {
                                                                                            missingId = 2131298342;
                                                                                            TextView infoText3 = ViewBindings.findChildViewById(
                                                                                                    view, 2131298342);
                                                                                            if (infoText3 != null) {
                                                                                                missingId = 2131298343;
                                                                                                TextView infoText4 = ViewBindings.findChildViewById(
                                                                                                        view, 2131298343);
                                                                                                if (infoText4 != null) {
                                                                                                    missingId = 2131298346;
                                                                                                    TextView infoText5 = ViewBindings.findChildViewById(
                                                                                                            view, 2131298346);
                                                                                                    if (infoText5 != null) {
                                                                                                        missingId = 2131298348;
                                                                                                        TextView infoText6 = ViewBindings.findChildViewById(
                                                                                                                view, 2131298348);
                                                                                                        if (infoText6 != null) {
                                                                                                            missingId = 2131298350;
                                                                                                            TextView viewDetailsText = ViewBindings.findChildViewById(
                                                                                                                    view, 2131298350);
                                                                                                            if (viewDetailsText != null) {
                                                                                                                missingId = 2131298508;
                                                                                                                if (ViewBindings.findChildViewById(
                                                                                                                        view, 2131298508) != null) {
                                                                                                                    ConstraintLayout root = (ConstraintLayout) view;
                                                                                                                    // The binding is assigned only after every required
                                                                                                                    // child has been found. No view-reading method can
                                                                                                                    // see a partly built binding.
                                                                                                                    this.dataBinding = new FragmentBloodPressureBinding(
                                                                                                                            root, calendarView, feedAdContainer, bannerImage,
                                                                                                                            closeVipWindowImage, lastMonthImage, nextMonthImage,
                                                                                                                            typeContainer, vipContainer,
                                                                                                                            recyclerView, addRecordContainer, nearlyAMonthText,
                                                                                                                            nearlyAWeekText, nearlyThreeMonthsText,
                                                                                                                            dayText, yearText,
                                                                                                                            infoText1, infoText2,
                                                                                                                            monthYearText, infoText3,
                                                                                                                            infoText4, infoText5,
                                                                                                                            infoText6, viewDetailsText
                                                                                                                    );
                                                                                                                    ChecksKt.checkNotNullExpressionValue(
                                                                                                                            root,
                                                                                                                            "getRoot(...)");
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
        // Reached only when some lookup above returned null, and it always throws. getResourceName
        // turns the id into its resource name for the error message.
        resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(
                resourceName));
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
    }

    /**
     * EventBus delivers this on the main thread, and the method only checks that the event is
     * non-null.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    @RequiresApi(api = Build.VERSION_CODES.O)

    public final void onRefreshBloodOxygenEvent(RecordChangedEvent event) {
        ChecksKt.checkNotNullParameter(event, "event");
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    @RequiresApi(api = Build.VERSION_CODES.O)

    public final void onRefreshBloodPressureSugarEvent(BloodPressureSugarEvent event) {
        ChecksKt.checkNotNullParameter(event, "event");
        // Reloads the month's records, and through loadRangeStats the current range, on the main
        // thread where the calendar is safe to read.
        loadRecordsForMonth();
    }

    @Override
    public final void initListeners() {
        FragmentBloodPressureBinding binding = this.dataBinding;
        if (binding == null) {
            ChecksKt.throwUninitializedPropertyAccessException("mDataBinding");
            throw null;
        }
        LinearLayout llVipContainer = binding.llBloodPressureVipContainer;
        ChecksKt.checkNotNullExpressionValue(llVipContainer, "llBloodPressureVipContainer");
        // FragmentClickListener is reused with distinct integers: 0 to 8 and 15 across this
        // method. BindingClickListener gets the binding itself with 0 to 2.
        ViewExtKt.setOnClick(llVipContainer, new FragmentClickListener(this, 4));
        FragmentBloodPressureBinding binding2 = this.dataBinding;
        if (binding2 == null) {
            ChecksKt.throwUninitializedPropertyAccessException("mDataBinding");
            throw null;
        }
        // Looked up by id rather than through the binding, so it is optional and only wired when
        // present.
        View openVipView = binding2.getRoot().findViewById(2131298110);
        if (openVipView != null) {
            ViewExtKt.setOnClick(openVipView, new FragmentClickListener(this, 5));
        }
        ImageView ivCloseVipWindow = binding.ivBloodPressureCloseVipWindow;
        ChecksKt.checkNotNullExpressionValue(ivCloseVipWindow, "ivBloodPressureCloseVipWindow");
        // This listener and the month-arrow listeners below receive the binding rather than the
        // fragment.
        ViewExtKt.setOnClick(ivCloseVipWindow, new BindingClickListener(binding, 0));
        ShapeLinearLayout llBloodPressureTypeContainer = binding.llBloodPressureTypeContainer;
        ChecksKt.checkNotNullExpressionValue(llBloodPressureTypeContainer, "llBloodPressureTypeContainer");
        ViewExtKt.setOnClick(llBloodPressureTypeContainer, new FragmentClickListener(this, 6));
        ShapeLinearLayout sllBloodPressureAddRecordContainer =
                binding.sllBloodPressureAddRecordContainer;
        ChecksKt.checkNotNullExpressionValue(
                sllBloodPressureAddRecordContainer, "sllBloodPressureAddRecordContainer");
        ViewExtKt.setOnClick(sllBloodPressureAddRecordContainer, new FragmentClickListener(this, 7));
        TextView tvViewDetails = binding.tvBloodPressureViewDetails;
        ChecksKt.checkNotNullExpressionValue(tvViewDetails, "tvBloodPressureViewDetails");
        ViewExtKt.setOnClick(tvViewDetails, new FragmentClickListener(this, 8));
        ImageView ivLastMonth = binding.ivBloodPressureLastMonth;
        ChecksKt.checkNotNullExpressionValue(ivLastMonth, "ivBloodPressureLastMonth");
        ViewExtKt.setOnClick(ivLastMonth, new BindingClickListener(binding, 1));
        ImageView ivNextMonth = binding.ivBloodPressureNextMonth;
        ChecksKt.checkNotNullExpressionValue(ivNextMonth, "ivBloodPressureNextMonth");
        ViewExtKt.setOnClick(ivNextMonth, new BindingClickListener(binding, 2));
        ViewActionHandler calendarSelectListener = new ViewActionHandler(this, 3);
        // Calendar selection goes to a ViewActionHandler that holds this fragment.
        binding.calendarView.setOnCalendarSelectListener(calendarSelectListener);
        TextView tvNearlyAWeek = binding.stvBloodPressureNearlyAWeek;
        ChecksKt.checkNotNullExpressionValue(tvNearlyAWeek, "stvBloodPressureNearlyAWeek");
        ViewExtKt.setOnClick(tvNearlyAWeek, new FragmentClickListener(this, 0));
        TextView tvNearlyAMonth = binding.stvBloodPressureNearlyAMonth;
        ChecksKt.checkNotNullExpressionValue(
                tvNearlyAMonth, "stvBloodPressureNearlyAMonth");
        ViewExtKt.setOnClick(tvNearlyAMonth, new FragmentClickListener(this, 1));
        TextView stvBloodPressureNearlyThreeMonths = binding.stvBloodPressureNearlyThreeMonths;
        ChecksKt.checkNotNullExpressionValue(
                stvBloodPressureNearlyThreeMonths, "stvBloodPressureNearlyThreeMonths");
        ViewExtKt.setOnClick(stvBloodPressureNearlyThreeMonths, new FragmentClickListener(this, 2));
        ImageView ivBanner = binding.ivBanner;
        ChecksKt.checkNotNullExpressionValue(ivBanner, "ivBanner");
        ViewExtKt.setOnClick(ivBanner, new FragmentClickListener(this, 3));

        FragmentBloodPressureBinding binding3 =
                this.dataBinding;
        if (binding3 == null) {
            ChecksKt.throwUninitializedPropertyAccessException("mDataBinding");
            throw null;
        }
        // Uses the same id that onCreateView requires as a child of the root, so after a
        // successful inflation this lookup finds it and the listener is attached.
        View vipDialogContainer = binding3.getRoot().findViewById(2131297565);
        if (vipDialogContainer != null) {
            ViewExtKt.setOnClick(vipDialogContainer, new FragmentClickListener(this, 15));
        }
    }


    public final void loadRecordsForMonth() {
        // Uses the calendar's current year and month, not a user-picked date. Moving the calendar
        // and then calling this loads the new month.
        FragmentBloodPressureBinding fragmentBloodPressureBinding = this.dataBinding;
        if (fragmentBloodPressureBinding == null) {
            ChecksKt.throwUninitializedPropertyAccessException("mDataBinding");
            throw null;
        }
        DateHelper holder = DateHelper.INSTANCE;
        CalendarView calendarView = fragmentBloodPressureBinding.calendarView;
        // DateHelper.formatYearMonth turns the two ints into the month key passed to the loader.
        String monthKey = DateHelper.formatYearMonth(
                calendarView.getCurYear(),
                calendarView.getCurMonth()
        );
        // The false argument is passed through to MonthRecordsLoader unchanged. The coroutine runs
        // in the view-model scope, so it is cancelled only when the ViewModel is cleared.
        BuildersKt.launch(ViewModelKt.getViewModelScope(getViewModel()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new MonthRecordsLoader(this, monthKey, false, null));
        // Range statistics are refreshed every time a month loads, using whatever dateRangeType
        // holds at that moment.
        loadRangeStats();
    }


    public final void loadRangeStats() {
        int rangeType = this.dateRangeType;
        // Example: a dateRangeType of 1 gives 30L, and 2 or any larger value gives 90L.
        if (rangeType >= 0) {
            long rangeLength = (long) (rangeType == 0 ? 7L : rangeType == 1 ? 30L : 90L);
            // DateHelper.getDateRange receives the day count and returns a start and end string
            // pair. RangeDataLoader receives both strings and this fragment.
            Pair<String, String> range = DateHelper.getDateRange(rangeLength);
            String start = range.getFirst();
            String end = range.getSecond();
            BuildersKt.launch(ViewModelKt.getViewModelScope(getViewModel()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new RangeDataLoader(this, start, end, null));
        }
    }

    public final BloodPressureViewModel getViewModel() {
        // The first call runs the SYNCHRONIZED lazy's initializer. Later calls return the same
        // instance.
        return (BloodPressureViewModel) this.viewModelLazy.getValue();
    }

    public final void initTabs() {
        // Resetting to 0 here makes the first range load after initView cover 7 days. The styling
        // below marks the first tab as the selected one.
        dateRangeType = 0;
        FragmentBloodPressureBinding fragmentBloodPressureBinding = this.dataBinding;
        if (fragmentBloodPressureBinding == null) {
            ChecksKt.throwUninitializedPropertyAccessException("mDataBinding");
            throw null;
        }
        FragmentBloodPressureBinding binding = fragmentBloodPressureBinding;

        // The first tab gets one color and background. The other two share a different color and
        // background, so only one tab looks selected.
        int selectedColor = ContextCompat.getColor(requireContext(), 2131099689);
        TextView tvNearlyAWeek = binding.stvBloodPressureNearlyAWeek;
        tvNearlyAWeek.setTextColor(selectedColor);
        tvNearlyAWeek.setBackgroundResource(2131231053);

        int unselectedColor = ContextCompat.getColor(requireContext(), 2131099739);
        TextView tvNearlyAMonth = binding.stvBloodPressureNearlyAMonth;
        tvNearlyAMonth.setTextColor(unselectedColor);
        tvNearlyAMonth.setBackgroundResource(2131231036);

        int unselectedColor2 = ContextCompat.getColor(requireContext(), 2131099739);
        TextView tvNearlyThreeMonths = binding.stvBloodPressureNearlyThreeMonths;
        tvNearlyThreeMonths.setTextColor(unselectedColor2);
        tvNearlyThreeMonths.setBackgroundResource(2131231036);
    }

}
