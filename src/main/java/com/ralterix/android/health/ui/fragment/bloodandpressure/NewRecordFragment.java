/*
 * Shows two record sections, one for blood pressure and one for blood sugar; each has a
 * CalendarView, image buttons and a two-column status list backed by its own adapter. onCreateView
 * fills the binding, initView builds both adapters and sets two text fields to today's date,
 * initListeners attaches the calendar and click listeners, and initData loads both sections. Every
 * method that reads binding stops with an exception while it is unset, so onCreateView has to come
 * before all of them. A load starts two coroutines in the section's view model scope: one for the
 * month the calendar shows, and one for a 30-day range that feeds the list adapter. A
 * BloodPressureSugarEvent repeats both loads, and the banner hooks manage the ad container in the
 * same way as NewHealthyFragment.
 */
package com.ralterix.android.health.ui.fragment.bloodandpressure;

import report.ReportInitializer;

import report.BindingClickListener;
import report.FragmentClickListener;
import report.MonthRecordsLoader;
import app.health.report.RangeDataLoader;
import listener.CalendarSelectListener;

import app.storage.DateHelper;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelKt;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import ads.AdManager;

import common.ChecksKt;
import common.ViewExtKt;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import support.Companions;

import events.BloodPressureSugarEvent;

import com.haibin.calendarview.CalendarView;
import com.ralterix.android.health.adapter.BloodPressureStatusAdapter;
import com.ralterix.android.health.adapter.BloodSugarStatusAdapter;
import com.ralterix.android.health.databinding.FragmentNewRecordBinding;
import com.ralterix.android.health.ui.BaseFragment;
import com.ralterix.android.health.veiwmodel.BloodPressureViewModel;
import com.ralterix.android.health.veiwmodel.BloodSugarViewModel;

import org.greenrobot.eventbus.Subscribe;

import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;
import kotlin.Pair;

import org.greenrobot.eventbus.ThreadMode;

public final class NewRecordFragment extends BaseFragment {
    public static final int initialOffset = 0;
    public FragmentNewRecordBinding binding;
    public BloodPressureStatusAdapter bloodPressureStatusAdapter;
    public BloodSugarStatusAdapter bloodSugarStatusAdapter;
    public final Lazy bloodPressureViewModel;
    public final Lazy bloodSugarViewModel;
    public final Lazy userViewModel;

    public NewRecordFragment() {
        // Each view model is created on its first getValue through a ReportInitializer with its
        // own case number: 15, 16 or 17. The load methods cast these values to
        // BloodPressureViewModel and BloodSugarViewModel, so cases 15 and 16 must produce exactly
        // those types or a ClassCastException follows.
        LazyThreadSafetyMode lazyThreadSafetyMode = LazyThreadSafetyMode.SYNCHRONIZED;
        this.bloodPressureViewModel = ChecksKt.lazy(lazyThreadSafetyMode, new ReportInitializer(this, 15));
        this.bloodSugarViewModel = ChecksKt.lazy(lazyThreadSafetyMode, new ReportInitializer(this, 16));
        this.userViewModel = ChecksKt.lazy(lazyThreadSafetyMode, new ReportInitializer(this, 17));
    }

    @Override // com.ralterix.android.health.ui.BaseFragment
    public final void initView() {
        // The adapter is created before the list is configured and before setEmptyView is called, since both
        // read this field and throw if it is still unset.
        this.bloodPressureStatusAdapter = new BloodPressureStatusAdapter();
        FragmentNewRecordBinding fragmentNewRecordBinding = this.binding;
        if (fragmentNewRecordBinding == null) {
            ChecksKt.throwUninitializedPropertyAccessException("mDataBinding");
            throw null;
        }
        RecyclerView recyclerView = fragmentNewRecordBinding.g;
        // The span count is 2, so the status items lay out in two columns. The sugar list further
        // down uses the same setup.
        recyclerView.setLayoutManager(new GridLayoutManager(requireContext(), 2));
        BloodPressureStatusAdapter bloodPressureStatusAdapter = this.bloodPressureStatusAdapter;
        if (bloodPressureStatusAdapter == null) {
            ChecksKt.throwUninitializedPropertyAccessException("mBloodPressureStatusAdapter");
            throw null;
        }
        recyclerView.setAdapter(bloodPressureStatusAdapter);
        LayoutInflater layoutInflaterFrom = LayoutInflater.from(requireContext());
        FragmentNewRecordBinding fragmentNewRecordBinding2 = this.binding;
        if (fragmentNewRecordBinding2 == null) {
            ChecksKt.throwUninitializedPropertyAccessException("mDataBinding");
            throw null;
        }
        // The empty view is inflated against the list so it gets layout parameters for that
        // parent. attachToRoot is false, so the inflater itself does not add it to the
        // RecyclerView.
        View viewInflate = layoutInflaterFrom.inflate(2131505052, fragmentNewRecordBinding2.g, false);
        ChecksKt.checkNotNullExpressionValue(viewInflate, "inflate(...)");
        BloodPressureStatusAdapter bloodPressureStatusAdapter2 = this.bloodPressureStatusAdapter;
        if (bloodPressureStatusAdapter2 == null) {
            ChecksKt.throwUninitializedPropertyAccessException("mBloodPressureStatusAdapter");
            throw null;
        }
        bloodPressureStatusAdapter2.setEmptyView(viewInflate);
        this.bloodSugarStatusAdapter = new BloodSugarStatusAdapter();
        FragmentNewRecordBinding fragmentNewRecordBinding3 = this.binding;
        if (fragmentNewRecordBinding3 == null) {
            ChecksKt.throwUninitializedPropertyAccessException("mDataBinding");
            throw null;
        }
        RecyclerView recyclerView2 = fragmentNewRecordBinding3.l;
        recyclerView2.setLayoutManager(new GridLayoutManager(requireContext(), 2));
        BloodSugarStatusAdapter bloodSugarStatusAdapter = this.bloodSugarStatusAdapter;
        if (bloodSugarStatusAdapter == null) {
            ChecksKt.throwUninitializedPropertyAccessException("mBloodSugarStatusAdapter");
            throw null;
        }
        recyclerView2.setAdapter(bloodSugarStatusAdapter);
        LayoutInflater layoutInflaterFrom2 = LayoutInflater.from(requireContext());
        FragmentNewRecordBinding fragmentNewRecordBinding4 = this.binding;
        if (fragmentNewRecordBinding4 == null) {
            ChecksKt.throwUninitializedPropertyAccessException("mDataBinding");
            throw null;
        }
        // The same layout is inflated a second time instead of reusing the first view, because a
        // single View instance can have only one parent.
        View viewInflate2 = layoutInflaterFrom2.inflate(2131505052, fragmentNewRecordBinding4.l, false);
        ChecksKt.checkNotNullExpressionValue(viewInflate2, "inflate(...)");
        BloodSugarStatusAdapter bloodSugarStatusAdapter2 = this.bloodSugarStatusAdapter;
        if (bloodSugarStatusAdapter2 == null) {
            ChecksKt.throwUninitializedPropertyAccessException("mBloodSugarStatusAdapter");
            throw null;
        }
        bloodSugarStatusAdapter2.setEmptyView(viewInflate2);
        FragmentNewRecordBinding fragmentNewRecordBinding5 = this.binding;
        if (fragmentNewRecordBinding5 == null) {
            ChecksKt.throwUninitializedPropertyAccessException("mDataBinding");
            throw null;
        }
        // Both date labels start at today's date. Calendar selection listeners are set separately
        // in initListeners.
        fragmentNewRecordBinding5.e.setText(Companions.currentDate());
        FragmentNewRecordBinding fragmentNewRecordBinding6 = this.binding;
        if (fragmentNewRecordBinding6 != null) {
            fragmentNewRecordBinding6.j.setText(Companions.currentDate());
        } else {
            ChecksKt.throwUninitializedPropertyAccessException("mDataBinding");
            throw null;
        }
    }

    @Override // com.ralterix.android.health.ui.BaseFragment
    public final void initData() {
        // Both loads throw while binding is unset, so this must follow onCreateView. Each load
        // also passes the current adapter field into its coroutine, so initView needs to have run
        // first.
        loadBloodPressureData();
        loadBloodSugarData();
    }

    /**
     * EventBus calls this on the main thread because of ThreadMode.MAIN, so the loads can read
     * CalendarView state directly. The event is only null-checked and its content is never read,
     * so any such event reloads both sections in full.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public final void onBloodPressureSugarEvent(BloodPressureSugarEvent bloodPressureSugarEvent) {
        ChecksKt.checkNotNullParameter(bloodPressureSugarEvent, "event");
        loadBloodPressureData();
        loadBloodSugarData();
    }

    public final void loadBloodPressureData() {
        FragmentNewRecordBinding fragmentNewRecordBinding = this.binding;
        if (fragmentNewRecordBinding == null) {
            ChecksKt.throwUninitializedPropertyAccessException("mDataBinding");
            throw null;
        }
        DateHelper dateHelper = DateHelper.INSTANCE;
        CalendarView calendarView = fragmentNewRecordBinding.c;
        // The month string is built from the year and month the calendar currently shows, not from
        // today's date. After the user pages the calendar, a reload fetches the month on screen.
        String strFormatMonth = DateHelper.formatYearMonth(calendarView.getCurYear(), calendarView.getCurMonth());
        Lazy lazy = this.bloodPressureViewModel;
        // The coroutine runs in the view model's viewModelScope, so it is tied to that view
        // model's lifetime rather than to the fragment's view. It receives the CalendarView and
        // the view model together as one Pair, along with the month string and false.
        BuildersKt.launch(ViewModelKt.getViewModelScope((BloodPressureViewModel) lazy.getValue()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new MonthRecordsLoader(new Pair(calendarView, lazy.getValue()), strFormatMonth, false, null));
        // The list range does not depend on the calendar: it always comes from
        // DateHelper.getDateRange(30L). Its first and second strings are handed to RangeDataLoader
        // as the two range bounds, together with the status adapter.
        Pair pairDayRange = DateHelper.getDateRange(30L);
        String str = (String) pairDayRange.getFirst();
        String str2 = (String) pairDayRange.getSecond();
        // The two launches do not wait for each other, so the calendar and the list may be updated
        // in either order.
        BuildersKt.launch(ViewModelKt.getViewModelScope((BloodPressureViewModel) lazy.getValue()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new RangeDataLoader(new Pair(this.bloodPressureStatusAdapter, lazy.getValue()), str, str2, null));
    }

    public final void loadBloodSugarData() {
        FragmentNewRecordBinding fragmentNewRecordBinding = this.binding;
        if (fragmentNewRecordBinding == null) {
            ChecksKt.throwUninitializedPropertyAccessException("mDataBinding");
            throw null;
        }
        DateHelper dateHelper = DateHelper.INSTANCE;
        CalendarView calendarView = fragmentNewRecordBinding.h;
        String strFormatMonth = DateHelper.formatYearMonth(calendarView.getCurYear(), calendarView.getCurMonth());
        Lazy lazy = this.bloodSugarViewModel;
        // The steps are the same as in loadBloodPressureData, but this uses the binding's second
        // CalendarView, the sugar view model and the sugar adapter. MonthRecordsLoader and
        // RangeDataLoader serve both sections and tell them apart only by what is in the Pair.
        BuildersKt.launch(ViewModelKt.getViewModelScope((BloodSugarViewModel) lazy.getValue()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new MonthRecordsLoader(new Pair(calendarView, lazy.getValue()), strFormatMonth, false, null));
        Pair pairDayRange = DateHelper.getDateRange(30L);
        String str = (String) pairDayRange.getFirst();
        String str2 = (String) pairDayRange.getSecond();
        // As in the pressure section, the range is fixed at 30 days and does not depend on which
        // month the calendar shows.
        BuildersKt.launch(ViewModelKt.getViewModelScope((BloodSugarViewModel) lazy.getValue()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new RangeDataLoader(new Pair(this.bloodSugarStatusAdapter, lazy.getValue()), str, str2, null));
    }

    @Override // com.ralterix.android.health.ui.BaseFragment
    public final boolean isAdEnabled() {
        return true;
    }

    @Override // com.ralterix.android.health.ui.BaseFragment
    public final void loadAd() {
        // requireActivity throws IllegalStateException when the fragment is not attached, so the
        // banner can only be loaded while it is attached.
        FragmentActivity fragmentActivityRequireActivity = requireActivity();
        ChecksKt.checkNotNullExpressionValue(fragmentActivityRequireActivity, "requireActivity(...)");
        FragmentNewRecordBinding fragmentNewRecordBinding = this.binding;
        if (fragmentNewRecordBinding == null) {
            ChecksKt.throwUninitializedPropertyAccessException("mDataBinding");
            throw null;
        }
        FrameLayout frameLayout = fragmentNewRecordBinding.b;
        ChecksKt.checkNotNullExpressionValue(frameLayout, "mustAdFl");
        AdManager.loadBanner(fragmentActivityRequireActivity, frameLayout);
    }

    @Override // com.ralterix.android.health.ui.BaseFragment
    public final void showAd() {
        FragmentNewRecordBinding fragmentNewRecordBinding = this.binding;
        if (fragmentNewRecordBinding == null) {
            ChecksKt.throwUninitializedPropertyAccessException("mDataBinding");
            throw null;
        }
        FrameLayout frameLayout = fragmentNewRecordBinding.b;
        ChecksKt.checkNotNullExpressionValue(frameLayout, "mustAdFl");
        // 0 is View.VISIBLE. The container is shown before loading, because hideAd leaves it gone
        // and with no children.
        frameLayout.setVisibility(0);
        FragmentActivity fragmentActivityRequireActivity = requireActivity();
        ChecksKt.checkNotNullExpressionValue(fragmentActivityRequireActivity, "requireActivity(...)");
        FragmentNewRecordBinding fragmentNewRecordBinding2 = this.binding;
        if (fragmentNewRecordBinding2 == null) {
            ChecksKt.throwUninitializedPropertyAccessException("mDataBinding");
            throw null;
        }
        FrameLayout frameLayout2 = fragmentNewRecordBinding2.b;
        ChecksKt.checkNotNullExpressionValue(frameLayout2, "mustAdFl");
        AdManager.loadBanner(fragmentActivityRequireActivity, frameLayout2);
    }

    @Override // com.ralterix.android.health.ui.BaseFragment
    public final void hideAd() {
        FragmentNewRecordBinding fragmentNewRecordBinding = this.binding;
        if (fragmentNewRecordBinding == null) {
            ChecksKt.throwUninitializedPropertyAccessException("mDataBinding");
            throw null;
        }
        FrameLayout frameLayout = fragmentNewRecordBinding.b;
        ChecksKt.checkNotNullExpressionValue(frameLayout, "mustAdFl");
        // The container is hidden and also emptied with removeAllViews, so the next showAd or
        // loadAd loads a new banner instead of showing the old one.
        ViewExtKt.gone(frameLayout);
        FragmentNewRecordBinding fragmentNewRecordBinding2 = this.binding;
        if (fragmentNewRecordBinding2 != null) {
            fragmentNewRecordBinding2.b.removeAllViews();
        } else {
            ChecksKt.throwUninitializedPropertyAccessException("mDataBinding");
            throw null;
        }
    }

    @Override // androidx.fragment.app.Fragment
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        ChecksKt.checkNotNullParameter(layoutInflater, "inflater");
        // attachToRoot is false, so viewGroup only supplies layout parameters and the fragment
        // manager attaches the returned view.
        View viewInflate = layoutInflater.inflate(2131505024, viewGroup, false);
        // i is set to each ID just before it is looked up, so the exception at the end names the
        // first missing view. For example, if the first CalendarView lookup returns null, i holds
        // the ID set just before it and no later lookup runs.
        int i = 2131297689;
        FrameLayout frameLayout = (FrameLayout) ViewBindings.findChildViewById(viewInflate, 2131297689);
        if (frameLayout != null) {
            i = 2131297732;
            CalendarView calendarView = (CalendarView) ViewBindings.findChildViewById(viewInflate, 2131297732);
            if (calendarView != null) {
                i = 2131297737;
                ImageView imageView = (ImageView) ViewBindings.findChildViewById(viewInflate, 2131297737);
                if (imageView != null) {
                    i = 2131297738;
                    TextView textView = (TextView) ViewBindings.findChildViewById(viewInflate, 2131297738);
                    if (textView != null) {
                        i = 2131297740;
                        ImageView imageView2 = (ImageView) ViewBindings.findChildViewById(viewInflate, 2131297740);
                        if (imageView2 != null) {
                            i = 2131297742;
                            RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(viewInflate, 2131297742);
                            if (recyclerView != null) {
                                i = 2131297756;
                                CalendarView calendarView2 = (CalendarView) ViewBindings.findChildViewById(viewInflate, 2131297756);
                                if (calendarView2 != null) {
                                    i = 2131297758;
                                    ImageView imageView3 = (ImageView) ViewBindings.findChildViewById(viewInflate, 2131297758);
                                    if (imageView3 != null) {
                                        i = 2131297759;
                                        TextView textView2 = (TextView) ViewBindings.findChildViewById(viewInflate, 2131297759);
                                        if (textView2 != null) {
                                            i = 2131297761;
                                            ImageView imageView4 = (ImageView) ViewBindings.findChildViewById(viewInflate, 2131297761);
                                            if (imageView4 != null) {
                                                i = 2131297763;
                                                RecyclerView recyclerView2 = (RecyclerView) ViewBindings.findChildViewById(viewInflate, 2131297763);
                                                if (recyclerView2 != null) {
                                                    i = 2131297832;
                                                    FrameLayout frameLayout2 = (FrameLayout) ViewBindings.findChildViewById(viewInflate, 2131297832);
                                                    if (frameLayout2 != null) {
                                                        i = 2131297833;
                                                        ImageView imageView5 = (ImageView) ViewBindings.findChildViewById(viewInflate, 2131297833);
                                                        if (imageView5 != null) {
                                                            // The cast requires the layout root to be a
                                                            // FrameLayout; any other root type throws
                                                            // ClassCastException after all lookups have passed.
                                                            FrameLayout frameLayout3 = (FrameLayout) viewInflate;
                                                            this.binding = new FragmentNewRecordBinding(frameLayout3, frameLayout, calendarView, imageView, textView, imageView2, recyclerView, calendarView2, imageView3, textView2, imageView4, recyclerView2, frameLayout2, imageView5);
                                                            ChecksKt.checkNotNullExpressionValue(frameLayout3, "getRoot(...)");
                                                            return frameLayout3;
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
        // This is reached only after a failed lookup; getResourceName turns the ID left in i into
        // a readable name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(viewInflate.getResources().getResourceName(i)));
    }

    @Override // androidx.fragment.app.Fragment
    public final void onDestroyView() {
        super.onDestroyView();
    }

    @Override // com.ralterix.android.health.ui.BaseFragment
    public final void initListeners() {
        // binding is read once here, and that same object is handed to every BindingClickListener
        // created below.
        FragmentNewRecordBinding fragmentNewRecordBinding = this.binding;
        if (fragmentNewRecordBinding == null) {
            ChecksKt.throwUninitializedPropertyAccessException("mDataBinding");
            throw null;
        }
        // CalendarSelectListener holds the fragment plus case 0 for the first CalendarView and
        // case 1 for the second. Each number has to stay with the calendar it is attached to, or a
        // selection on one calendar acts on the other section.
        fragmentNewRecordBinding.c.setOnCalendarSelectListener(new CalendarSelectListener(this, 0));
        fragmentNewRecordBinding.h.setOnCalendarSelectListener(new CalendarSelectListener(this, 1));
        ImageView imageView = fragmentNewRecordBinding.d;
        ChecksKt.checkNotNullExpressionValue(imageView, "mustBpLastMonthAny");
        // BindingClickListener keeps this binding object, not the fragment, so it acts on the
        // views that existed when initListeners ran. The cases 0 to 4 must stay paired with
        // these five views.
        ViewExtKt.setSafeClickListener(imageView, new BindingClickListener(fragmentNewRecordBinding, 0));
        ImageView imageView2 = fragmentNewRecordBinding.f;
        ChecksKt.checkNotNullExpressionValue(imageView2, "mustBpNextMonthAny");
        ViewExtKt.setSafeClickListener(imageView2, new BindingClickListener(fragmentNewRecordBinding, 1));
        ImageView imageView3 = fragmentNewRecordBinding.i;
        ChecksKt.checkNotNullExpressionValue(imageView3, "mustBsLastMonthAny");
        ViewExtKt.setSafeClickListener(imageView3, new BindingClickListener(fragmentNewRecordBinding, 2));
        ImageView imageView4 = fragmentNewRecordBinding.k;
        ChecksKt.checkNotNullExpressionValue(imageView4, "mustBsNextMonthAny");
        ViewExtKt.setSafeClickListener(imageView4, new BindingClickListener(fragmentNewRecordBinding, 3));
        FrameLayout frameLayout = fragmentNewRecordBinding.m;
        ChecksKt.checkNotNullExpressionValue(frameLayout, "mustVipAny");
        // The VIP area goes through FragmentClickListener with the fragment, while its close button
        // uses a BindingClickListener case.
        ViewExtKt.setSafeClickListener(frameLayout, new FragmentClickListener(this, 3));
        ImageView imageView5 = fragmentNewRecordBinding.n;
        ChecksKt.checkNotNullExpressionValue(imageView5, "mustVipCloseAny");
        ViewExtKt.setSafeClickListener(imageView5, new BindingClickListener(fragmentNewRecordBinding, 4));
    }
}
