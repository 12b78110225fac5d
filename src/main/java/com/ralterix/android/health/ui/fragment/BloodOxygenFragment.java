/*
 * A blood oxygen screen that shows a month calendar, loads that month's records and manages a feed
 * ad slot. onCreateView builds the binding that every other method reads, so it must run first;
 * until then each method reports the uninitialized property under the name mDataBinding.
 * initListeners wires the title bar, the month arrows and the calendar's select listener.
 * onPageShown writes the year/month label and starts a MonthRecordsLoader coroutine in the view
 * model's scope, and an EventBus RecordChangedEvent starts the same load again. showAd, hideAd and
 * loadAd only show, fill, hide or empty the ad frame.
 */
package com.ralterix.android.health.ui.fragment;

import app.health.callbacks.LazyLookup;
import app.health.callbacks.ViewActionHandler;

import report.MonthRecordsLoader;
import app.health.report.FragmentClickAction;
import app.health.callbacks.MonthClickListener;

import app.storage.DateHelper;

import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.RequiresApi;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelKt;
import androidx.viewbinding.ViewBindings;

import ads.AdManager;

import common.ChecksKt;

import common.ViewExtKt;

import com.allen.library.shape.ShapeLinearLayout;
import com.haibin.calendarview.CalendarView;
import com.ralterix.android.health.R;
import com.ralterix.android.health.databinding.FragmentBloodOxygenBinding;
import com.ralterix.android.health.ui.BaseFragment;
import com.ralterix.android.health.veiwmodel.BloodOxygenViewModel;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;

import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import events.RecordChangedEvent;

public final class BloodOxygenFragment extends BaseFragment {

    public static final int DEFAULT_INT = 0;
    /**
     * Null until onCreateView finishes binding every required view. Methods read it again before
     * each use rather than caching it, and the null branches throw instead of skipping work.
     */
    public FragmentBloodOxygenBinding binding;
    /**
     * Built once on first getValue(). Its result is cast to BloodOxygenViewModel, and that view
     * model's scope runs the month loads.
     */
    public final Lazy viewModel;
    public final Lazy endDate;

    public BloodOxygenFragment() {
        // SYNCHRONIZED mode means that if two threads touch a lazy at once, its initializer still
        // runs only once.
        LazyThreadSafetyMode mode = LazyThreadSafetyMode.SYNCHRONIZED;
        // Each LazyLookup gets this fragment and a numeric selector. The selector picks what the
        // lazy produces when it is first read.
        this.viewModel = ChecksKt.lazy(mode, new LazyLookup(this, 20));
        ChecksKt.lazy(mode, new LazyLookup(this, 21));
        this.endDate = ChecksKt.lazy(mode, new LazyLookup(this, 22));
    }

    @Override
    public final void loadAd() {
        // requireActivity throws if the fragment is not attached, so this must run while the
        // fragment is attached.
        FragmentActivity requireActivity = requireActivity();
        ChecksKt.checkNotNullExpressionValue(requireActivity, "requireActivity(...)");
        FragmentBloodOxygenBinding fragmentBloodOxygenBinding = this.binding;
        if (fragmentBloodOxygenBinding == null) {
            ChecksKt.throwUninitializedPropertyAccessException("mDataBinding");
            throw null;
        }
        FrameLayout frameLayout = fragmentBloodOxygenBinding.flBloodOxygenFeedad;
        ChecksKt.checkNotNullExpressionValue(frameLayout, "flBloodOxygenFeedad");
        // Fills the ad frame without changing its visibility. After hideAd has set it to gone,
        // only showAd makes it visible again.
        AdManager.showFeedAd(requireActivity, frameLayout);
    }

    @Override
    public final void initListeners() {
        FragmentBloodOxygenBinding fragmentBloodOxygenBinding = this.binding;
        if (fragmentBloodOxygenBinding == null) {
            ChecksKt.throwUninitializedPropertyAccessException("mDataBinding");
            throw null;
        }
        // The back button is looked up by id on the root view because it is not a binding field.
        // The null check lets a layout without it skip the listener.
        View findViewById = fragmentBloodOxygenBinding.rootView.findViewById(R.id.iv_title_back);
        if (findViewById != null) {
            ViewExtKt.onClick(findViewById, new FragmentClickAction(this, 0));
        }
        ImageView imageView = fragmentBloodOxygenBinding.ivBloodOxygenLastMonth;
        ChecksKt.checkNotNullExpressionValue(imageView, "ivBloodOxygenLastMonth");
        // Both arrows share MonthClickListener and get the same binding. The second argument, 0
        // here and 1 for the next-month arrow, is the only thing that sets them apart.
        ViewExtKt.onClick(imageView, new MonthClickListener(fragmentBloodOxygenBinding, 0));
        ImageView imageView2 = fragmentBloodOxygenBinding.ivBloodOxygenNextMonth;
        ChecksKt.checkNotNullExpressionValue(imageView2, "ivBloodOxygenNextMonth");
        ViewExtKt.onClick(imageView2, new MonthClickListener(fragmentBloodOxygenBinding, 1));
        // The binding is read again here, and the same null rule applies.
        FragmentBloodOxygenBinding fragmentBloodOxygenBinding2 = this.binding;
        if (fragmentBloodOxygenBinding2 == null) {
            ChecksKt.throwUninitializedPropertyAccessException("mDataBinding");
            throw null;
        }
        // The header is optional in the same way as the back button, and its FragmentClickAction
        // takes selector 1 instead of 0.
        View findViewById2 = fragmentBloodOxygenBinding2.rootView.findViewById(R.id.rootHeader);
        if (findViewById2 != null) {
            ViewExtKt.onClick(findViewById2, new FragmentClickAction(this, 1));
        }
        // A calendar date selection goes to ViewActionHandler with selector 2.
        ViewActionHandler selectListener = new ViewActionHandler(this, 2);
        CalendarView calendarView = fragmentBloodOxygenBinding.calendarView;
        calendarView.setOnCalendarSelectListener(selectListener);
    }

    @Override
    public final void initView() {
    }

    // Binds the layout's views by hand; a missing required view fails with its resource name.
    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        ChecksKt.checkNotNullParameter(inflater, "inflater");
        // attachToRoot is false, so the fragment framework attaches the returned view to the
        // container itself.
        View view = inflater.inflate(2131504992, container, false);
        // missingId always holds the id being looked up, so the exception after the nested checks
        // names the first view that was absent.
        int missingId = 2131296565;
        CalendarView calendarView = (CalendarView) ViewBindings.findChildViewById(view, 2131296565);
        if (calendarView != null) {
            missingId = 2131296676;
            FrameLayout feedAdLayout = (FrameLayout) ViewBindings.findChildViewById(view, 2131296676);
            if (feedAdLayout != null) {
                missingId = 2131296748;
                // Some lookups are presence checks only. Those views must exist in the layout, but
                // they are not passed to the binding.
                if ((ImageView) ViewBindings.findChildViewById(view, 2131296748) != null) {
                    missingId = 2131296791;
                    ImageView lastMonthView = (ImageView) ViewBindings.findChildViewById(view, 2131296791);
                    if (lastMonthView != null) {
                        missingId = 2131296792;
                        ImageView nextMonthView = (ImageView) ViewBindings.findChildViewById(view, 2131296792);
                        if (nextMonthView != null) {
                            missingId = 2131296835;
                            if ((AppCompatImageView) ViewBindings.findChildViewById(view, 2131296835) != null) {
                                missingId = 2131298120;
                                if ((ShapeLinearLayout) ViewBindings.findChildViewById(view, 2131298120) != null) {
                                    missingId = 2131298331;
                                    TextView firstText = (TextView) ViewBindings.findChildViewById(view, 2131298331);
                                    if (firstText != null) {
                                        missingId = 2131298332;
                                        TextView secondText = (TextView) ViewBindings.findChildViewById(view, 2131298332);
                                        if (secondText != null) {
                                            missingId = 2131298335;
                                            TextView thirdText = (TextView) ViewBindings.findChildViewById(view, 2131298335);
                                            if (thirdText != null) {
                                                missingId = 2131298419;
                                                if ((TextView) ViewBindings.findChildViewById(view, 2131298419) != null) {
                                                    // The layout root is cast to LinearLayout, so a
                                                    // layout with any other root type fails here with a
                                                    // ClassCastException.
                                                    LinearLayout root = (LinearLayout) view;
                                                    this.binding = new FragmentBloodOxygenBinding(root, calendarView, feedAdLayout,
                                                            lastMonthView, nextMonthView, firstText, secondText, thirdText);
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
        // getResourceName gives the full package:type/name form. The message therefore names the
        // layout's missing view rather than a raw number.
        String message = "Missing required view with ID: ".concat(view.getResources().getResourceName(missingId));
        throw new NullPointerException(message);
    }

    /**
     * EventBus delivers the event on the main thread, so the calendar reads below happen on the UI
     * thread. The method is only called while this subscriber is registered with EventBus.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    @RequiresApi(Build.VERSION_CODES.O)
    public final void onRefreshBloodPressureOxygenEvent(RecordChangedEvent event) {
        ChecksKt.checkNotNullParameter(event, "event");
        FragmentBloodOxygenBinding fragmentBloodOxygenBinding = this.binding;
        if (fragmentBloodOxygenBinding != null) {
            // Reloads the month the calendar currently holds. The year and month are formatted
            // into a single key by DateHelper.formatYearMonth, and the false and null arguments
            // are passed through to MonthRecordsLoader as they are.
            BuildersKt.launch(ViewModelKt.getViewModelScope((BloodOxygenViewModel) this.viewModel.getValue()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new MonthRecordsLoader(this, DateHelper.formatYearMonth(fragmentBloodOxygenBinding.calendarView.getCurYear(), fragmentBloodOxygenBinding.calendarView.getCurMonth()), false, null));
        } else {
            ChecksKt.throwUninitializedPropertyAccessException("mDataBinding");
            throw null;
        }
    }

    @Override
    public final void onPageShown() {
        FragmentBloodOxygenBinding fragmentBloodOxygenBinding = this.binding;
        if (fragmentBloodOxygenBinding == null) {
            ChecksKt.throwUninitializedPropertyAccessException("mDataBinding");
            throw null;
        }
        // Year and month are read separately from the calendar. Both feed the label and the load
        // key, so the label and the loaded data refer to the same month.
        int curYear = fragmentBloodOxygenBinding.calendarView.getCurYear();
        FragmentBloodOxygenBinding fragmentBloodOxygenBinding2 = this.binding;
        if (fragmentBloodOxygenBinding2 == null) {
            ChecksKt.throwUninitializedPropertyAccessException("mDataBinding");
            throw null;
        }
        int curMonth = fragmentBloodOxygenBinding2.calendarView.getCurMonth();
        FragmentBloodOxygenBinding fragmentBloodOxygenBinding3 = this.binding;
        if (fragmentBloodOxygenBinding3 == null) {
            ChecksKt.throwUninitializedPropertyAccessException("mDataBinding");
            throw null;
        }
        fragmentBloodOxygenBinding3.calendarView.getCurDay();
        FragmentBloodOxygenBinding fragmentBloodOxygenBinding4 = this.binding;
        if (fragmentBloodOxygenBinding4 == null) {
            ChecksKt.throwUninitializedPropertyAccessException("mDataBinding");
            throw null;
        }
        // For a year Y and a month M, the label reads Y, then 年/, then the result of
        // DateHelper.formatMonth(M), then 月.
        fragmentBloodOxygenBinding4.tvYearMonth.setText(curYear + "年/" + DateHelper.formatMonth(curMonth) + "月");
        FragmentBloodOxygenBinding fragmentBloodOxygenBinding5 = this.binding;
        if (fragmentBloodOxygenBinding5 != null) {
            // Starts the load with CoroutineStart.DEFAULT in the view model's scope, so the
            // coroutine is scheduled at once and is cancelled when that view model is cleared.
            BuildersKt.launch(ViewModelKt.getViewModelScope((BloodOxygenViewModel) this.viewModel.getValue()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new MonthRecordsLoader(this, DateHelper.formatYearMonth(fragmentBloodOxygenBinding5.calendarView.getCurYear(), fragmentBloodOxygenBinding5.calendarView.getCurMonth()), false, null));
        } else {
            ChecksKt.throwUninitializedPropertyAccessException("mDataBinding");
            throw null;
        }
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public final void showAd() {
        FragmentBloodOxygenBinding fragmentBloodOxygenBinding = this.binding;
        if (fragmentBloodOxygenBinding == null) {
            ChecksKt.throwUninitializedPropertyAccessException("mDataBinding");
            throw null;
        }
        FrameLayout frameLayout = fragmentBloodOxygenBinding.flBloodOxygenFeedad;
        ChecksKt.checkNotNullExpressionValue(frameLayout, "flBloodOxygenFeedad");
        // Visibility is restored first because hideAd leaves the frame gone. Without this step, a
        // filled ad would stay invisible.
        frameLayout.setVisibility(View.VISIBLE);
        FragmentActivity requireActivity = requireActivity();
        ChecksKt.checkNotNullExpressionValue(requireActivity, "requireActivity(...)");
        FragmentBloodOxygenBinding fragmentBloodOxygenBinding2 = this.binding;
        if (fragmentBloodOxygenBinding2 == null) {
            ChecksKt.throwUninitializedPropertyAccessException("mDataBinding");
            throw null;
        }
        FrameLayout frameLayout2 = fragmentBloodOxygenBinding2.flBloodOxygenFeedad;
        ChecksKt.checkNotNullExpressionValue(frameLayout2, "flBloodOxygenFeedad");
        // The frame is read again from the binding, so the ad goes into the current view's
        // container.
        AdManager.showFeedAd(requireActivity, frameLayout2);
    }

    @Override
    public final void hideAd() {
        FragmentBloodOxygenBinding fragmentBloodOxygenBinding = this.binding;
        if (fragmentBloodOxygenBinding == null) {
            ChecksKt.throwUninitializedPropertyAccessException("mDataBinding");
            throw null;
        }
        FrameLayout frameLayout = fragmentBloodOxygenBinding.flBloodOxygenFeedad;
        ChecksKt.checkNotNullExpressionValue(frameLayout, "flBloodOxygenFeedad");
        // Marking the frame gone collapses its space in the layout. removeAllViews then drops
        // whatever ad views were placed in it, so the next showAd or loadAd starts from an empty
        // frame.
        ViewExtKt.gone(frameLayout);
        FragmentBloodOxygenBinding fragmentBloodOxygenBinding2 = this.binding;
        if (fragmentBloodOxygenBinding2 != null) {
            fragmentBloodOxygenBinding2.flBloodOxygenFeedad.removeAllViews();
        } else {
            ChecksKt.throwUninitializedPropertyAccessException("mDataBinding");
            throw null;
        }
    }
}
