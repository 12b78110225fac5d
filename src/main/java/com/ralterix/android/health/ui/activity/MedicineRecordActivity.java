package com.ralterix.android.health.ui.activity;

import Y3.d;

import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.ViewModelKt;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import c0.a_2;

import app.health.callbacks.ChannelProviderLambda;
import callbacks.MedicineRecordActionListener;
import callbacks.MedicineRecordLoader;

import com.allen.library.shape.ShapeLinearLayout;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.ralterix.android.health.adapter.MedicineRecordAdapter;
import com.ralterix.android.health.databinding.ActivityMedicineRecordBinding;
import com.ralterix.android.health.databinding.ItemEmptyBinding;
import com.ralterix.android.health.ui.BaseActivity;
import com.ralterix.android.health.veiwmodel.MedicineViewModel;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import events.RefreshMedicineEvent;

import ext.ViewExtKt;

import g5.k_2;

import java.util.ArrayList;
import java.util.HashMap;

import k4.e_2;

import m1.c;

import org.greenrobot.eventbus.ThreadMode;

/**
 * Shows medicine records as a paged list, 10 per request. Pull-to-refresh and RefreshMedicineEvent
 * both restart at page 1. updateList replaces the list on page 1 and appends on any later page.
 */
public final class MedicineRecordActivity extends BaseActivity implements d, c {

    public static final int DEFAULT_FLAG;
    public ActivityMedicineRecordBinding binding;
    public MedicineRecordAdapter adapter;
    public final k4.d viewModel$delegate = a_2.H(e_2.SYNCHRONIZED, new ChannelProviderLambda(this, 8));
    /**
     * Only two places write this field: h() and onRefreshMedicineEvent, and both set it to 1.
     * updateList reads it to choose between replacing and appending.
     */
    public int page = 1;
    public final int pageSize = 10;

    static {
        DEFAULT_FLAG = 0;
    }

    @Override
    public final View createView() {
        // Each required child is looked up in turn, and id is updated before each lookup. When one
        // is absent, the exception names the first missing view.
        View view = getLayoutInflater().inflate(2131492929, null, false);
        int id = 2131296400;
        ShapeLinearLayout btnAddMedicineRecord = (ShapeLinearLayout) ViewBindings.findChildViewById(view, 2131296400);
        if (btnAddMedicineRecord != null) {
            id = 2131297997;
            RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(view, 2131297997);
            if (recyclerView != null) {
                id = 2131298127;
                SmartRefreshLayout refreshLayout = (SmartRefreshLayout) ViewBindings.findChildViewById(view, 2131298127);
                if (refreshLayout != null) {
                    ConstraintLayout getRoot;
                    this.binding = new ActivityMedicineRecordBinding(getRoot = (ConstraintLayout) view,
                            btnAddMedicineRecord, recyclerView, refreshLayout);
                    a_2.n(getRoot, "getRoot(...)");
                    return getRoot;
                }
            }
        }
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final boolean useTitleBar() {
        return true;
    }

    @Override
    public final void initData() {
        loadData();
    }

    @Override
    public final void initViews() {
        super.initViews();
        Typeface DEFAULT_BOLD = Typeface.DEFAULT_BOLD;
        a_2.n(DEFAULT_BOLD, "DEFAULT_BOLD");
        setTitleWithTypeface(DEFAULT_BOLD, "用药提醒");
    }

    @Override
    public final void initAdapter() {
        // Registration is guarded so the activity is never registered twice. onDestroy undoes it
        // with l(this).
        if (!g5.e_2.b().e(this)) {
            g5.e_2.b().j(this);
        }
        this.adapter = new MedicineRecordAdapter(new MedicineRecordActionListener(this, 0));
        ActivityMedicineRecordBinding activityMedicineRecordBinding = this.binding;
        if (activityMedicineRecordBinding == null) {
            a_2.N("mDataBinding");
            throw null;
        }
        // Orientation 1 is vertical, and the list is not reversed.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this, 1, false);
        activityMedicineRecordBinding.recyclerView.setLayoutManager(linearLayoutManager);
        ActivityMedicineRecordBinding activityMedicineRecordBinding2 = this.binding;
        if (activityMedicineRecordBinding2 == null) {
            a_2.N("mDataBinding");
            throw null;
        }
        BaseQuickAdapter baseQuickAdapter = this.adapter;
        if (baseQuickAdapter == null) {
            a_2.N("mAdapter");
            throw null;
        }
        activityMedicineRecordBinding2.recyclerView.setAdapter(baseQuickAdapter);
        ItemEmptyBinding inflate = ItemEmptyBinding.inflate(LayoutInflater.from(this));
        BaseQuickAdapter baseQuickAdapter2 = this.adapter;
        if (baseQuickAdapter2 == null) {
            a_2.N("mAdapter");
            throw null;
        }
        LinearLayout root = inflate.rootView;
        a_2.n(root, "getRoot(...)");
        baseQuickAdapter2.q(root);
        ActivityMedicineRecordBinding activityMedicineRecordBinding3 = this.binding;
        if (activityMedicineRecordBinding3 == null) {
            a_2.N("mDataBinding");
            throw null;
        }
        // The refresh layout is given this activity. h(SmartRefreshLayout) below resets page
        // before reloading.
        activityMedicineRecordBinding3.refreshLayout.W = this;
        BaseQuickAdapter baseQuickAdapter3 = this.adapter;
        if (baseQuickAdapter3 == null) {
            a_2.N("mAdapter");
            throw null;
        }
        baseQuickAdapter3.j().i(this);
        ActivityMedicineRecordBinding activityMedicineRecordBinding4 = this.binding;
        if (activityMedicineRecordBinding4 == null) {
            a_2.N("mDataBinding");
            throw null;
        }
        ShapeLinearLayout btnAddMedicineRecord = activityMedicineRecordBinding4.btnAddMedicineRecord;
        a_2.n(btnAddMedicineRecord, "btnAddMedicineRecord");
        ViewExtKt.setOnClick(btnAddMedicineRecord, new MedicineRecordActionListener(this, 1));
    }

    @Override
    public final void setupStatusBar() {
        super.setupStatusBar();
    }

    /**
     * Both values are sent as strings. The first load sends page "1" and pageSize "10". The
     * coroutine runs in the view model's scope, not the activity's.
     */
    public final void loadData() {
        HashMap hashMap = new HashMap();
        hashMap.put("page", String.valueOf(this.page));
        hashMap.put("pageSize", String.valueOf(this.pageSize));
        Q.a_2.y(ViewModelKt.getViewModelScope((MedicineViewModel) this.viewModel$delegate.getValue()), null, 0,
                new MedicineRecordLoader(this, hashMap, null), 3);
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Pairs with the registration in initAdapter.
        g5.e_2.b().l(this);
    }

    // The first page replaces the list, later pages are appended.
    public static final void updateList(MedicineRecordActivity activity, ArrayList list) {
        if (activity.page == 1) {
            BaseQuickAdapter baseQuickAdapter = activity.adapter;
            if (baseQuickAdapter != null) {
                baseQuickAdapter.s(list);
                return;
            } else {
                a_2.N("mAdapter");
                throw null;
            }
        }
        BaseQuickAdapter baseQuickAdapter2 = activity.adapter;
        if (baseQuickAdapter2 != null) {
            baseQuickAdapter2.c(list);
        } else {
            a_2.N("mAdapter");
            throw null;
        }
    }

    // Ends a running refresh and applies the load-more state reported by the loader.
    public static final void handleLoadState(MedicineRecordActivity activity, String str) {
        ActivityMedicineRecordBinding activityMedicineRecordBinding = activity.binding;
        if (activityMedicineRecordBinding == null) {
            a_2.N("mDataBinding");
            throw null;
        }
        if (activityMedicineRecordBinding.refreshLayout.m()) {
            ActivityMedicineRecordBinding activityMedicineRecordBinding2 = activity.binding;
            if (activityMedicineRecordBinding2 == null) {
                a_2.N("mDataBinding");
                throw null;
            }
            activityMedicineRecordBinding2.refreshLayout.h();
        }
        // The hash checks act as a string switch. Each branch still calls equals, so another
        // string with the same hash is ignored. The refresh above is ended for every value, even
        // one that matches no branch. A null str throws here.
        int hashCode = str.hashCode();
        if (hashCode != -414147660) {
            if (hashCode != 727072128) {
                if (hashCode == 1064417049 && str.equals("loadMoreFail")) {
                    BaseQuickAdapter baseQuickAdapter = activity.adapter;
                    if (baseQuickAdapter != null) {
                        baseQuickAdapter.j().g();
                        return;
                    } else {
                        a_2.N("mAdapter");
                        throw null;
                    }
                }
                return;
            }
            if (!str.equals("loadMoreEnd")) {
                return;
            }
            BaseQuickAdapter baseQuickAdapter2 = activity.adapter;
            if (baseQuickAdapter2 != null) {
                o1.c.f(baseQuickAdapter2.j());
                return;
            } else {
                a_2.N("mAdapter");
                throw null;
            }
        }
        if (!str.equals("loadMoreComplete")) {
            return;
        }
        BaseQuickAdapter baseQuickAdapter3 = activity.adapter;
        if (baseQuickAdapter3 != null) {
            baseQuickAdapter3.j().e();
        } else {
            a_2.N("mAdapter");
            throw null;
        }
    }

    /**
     * Loads with the current page and does not change page itself.
     */
    @Override
    public final void b() {
        loadData();
    }

    /**
     * Setting page to 1 makes updateList replace the list instead of appending to it.
     */
    @Override
    public final void h(SmartRefreshLayout smartRefreshLayout) {
        a_2.o(smartRefreshLayout, "refreshLayout");
        this.page = 1;
        loadData();
    }

    /**
     * Runs on the main thread because it writes page and starts a load. The list is reloaded from
     * the first page.
     */
    @k_2(threadMode = ThreadMode.MAIN)
    public final void onRefreshMedicineEvent(RefreshMedicineEvent event) {
        a_2.o(event, "event");
        this.page = 1;
        loadData();
    }
}
