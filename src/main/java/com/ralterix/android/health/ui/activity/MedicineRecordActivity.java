/*
 * Shows a paged list of medicine records with pull-to-refresh, load-more and an add button.
 * createContentView binds the layout, then initListeners builds the adapter, registers with
 * EventBus and points the refresh layout and the adapter's load-more module back at this activity.
 * Every load goes through loadData, which sends the current page and pageSize to
 * MedicineRecordLoader in the view model's coroutine scope. The loader reports back through
 * updateList and handleLoadState. The page field is shared state: pull-to-refresh and a
 * RefreshMedicineEvent reset it to 1, while load-more leaves it as the loader last set it.
 */
package com.ralterix.android.health.ui.activity;

import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.ViewModelKt;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import app.health.callbacks.LazyLookup;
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
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.chad.library.adapter.base.listener.OnLoadMoreListener;

import events.RefreshMedicineEvent;

import common.ViewExtKt;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import java.util.ArrayList;
import java.util.HashMap;

import org.greenrobot.eventbus.ThreadMode;

public final class MedicineRecordActivity extends BaseActivity implements OnRefreshListener, OnLoadMoreListener {

    public static final int DEFAULT_FLAG;
    /**
     * Set only by createContentView. Any method that reads it before then throws
     * UninitializedPropertyAccessException, so createContentView must run before initListeners.
     */
    public ActivityMedicineRecordBinding binding;
    /**
     * Created in initListeners. updateList and handleLoadState throw the same way if the loader
     * reports before initListeners has run.
     */
    public MedicineRecordAdapter adapter;
    /**
     * Resolved on the first getValue, which loadData makes. SYNCHRONIZED mode means concurrent
     * first reads get one shared instance.
     */
    public final kotlin.Lazy viewModel = LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, new LazyLookup(this, 8));
    /**
     * onRefresh and onRefreshMedicineEvent set it to 1; MedicineRecordLoader moves it on after a
     * full page. updateList reads it to choose between replacing and appending.
     */
    public int page = 1;
    /**
     * Sent as the pageSize parameter on every request, so each request carries pageSize=10.
     */
    public final int pageSize = 10;

    static {
        DEFAULT_FLAG = 0;
    }

    @Override
    public final View createContentView() {
        View view = getLayoutInflater().inflate(2131492929, null, false);
        // id always holds the view being looked up. When a lookup returns null, control falls to
        // the throw with that id, so the message names the first missing view. Example: if the
        // recycler view is absent, id has already moved to its id, so the error names the recycler
        // and not the button.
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
                    // The root is cast to ConstraintLayout. The three children are kept in the
                    // binding for initListeners.
                    this.binding = new ActivityMedicineRecordBinding(getRoot = (ConstraintLayout) view,
                            btnAddMedicineRecord, recyclerView, refreshLayout);
                    Intrinsics.checkNotNullExpressionValue(getRoot, "getRoot(...)");
                    return getRoot;
                }
            }
        }
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final boolean isTitleBarEnabled() {
        return true;
    }

    @Override
    public final void initData() {
        // Runs while page still holds its initial 1, so the first result replaces the list.
        loadData();
    }

    @Override
    public final void initViews() {
        super.initViews();
        Typeface DEFAULT_BOLD = Typeface.DEFAULT_BOLD;
        Intrinsics.checkNotNullExpressionValue(DEFAULT_BOLD, "DEFAULT_BOLD");
        setTitleText(DEFAULT_BOLD, "用药提醒");
    }

    @Override
    public final void initListeners() {
        // Registration is guarded so the activity is never registered twice. onDestroy undoes it
        // with unregister.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        // The adapter's listener and the add button further down use the same listener class,
        // built with index 0 and index 1.
        this.adapter = new MedicineRecordAdapter(new MedicineRecordActionListener(this, 0));
        ActivityMedicineRecordBinding activityMedicineRecordBinding = this.binding;
        if (activityMedicineRecordBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mDataBinding");
            throw null;
        }
        // Vertical orientation (1), not reversed.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this, 1, false);
        activityMedicineRecordBinding.recyclerView.setLayoutManager(linearLayoutManager);
        ActivityMedicineRecordBinding activityMedicineRecordBinding2 = this.binding;
        if (activityMedicineRecordBinding2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mDataBinding");
            throw null;
        }
        BaseQuickAdapter baseQuickAdapter = this.adapter;
        if (baseQuickAdapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mAdapter");
            throw null;
        }
        activityMedicineRecordBinding2.recyclerView.setAdapter(baseQuickAdapter);
        ItemEmptyBinding inflate = ItemEmptyBinding.inflate(LayoutInflater.from(this));
        BaseQuickAdapter baseQuickAdapter2 = this.adapter;
        if (baseQuickAdapter2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mAdapter");
            throw null;
        }
        LinearLayout root = inflate.rootView;
        Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
        // The adapter shows this view while its list is empty, for example after a refresh returns
        // no records.
        baseQuickAdapter2.setEmptyView(root);
        ActivityMedicineRecordBinding activityMedicineRecordBinding3 = this.binding;
        if (activityMedicineRecordBinding3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mDataBinding");
            throw null;
        }
        // The refresh layout is given this activity. onRefresh below resets page
        // before reloading.
        activityMedicineRecordBinding3.refreshLayout.setOnRefreshListener(this);
        BaseQuickAdapter baseQuickAdapter3 = this.adapter;
        if (baseQuickAdapter3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mAdapter");
            throw null;
        }
        // Load-more calls onLoadMore, which reloads without resetting page, so the request uses
        // the page value the loader last set.
        baseQuickAdapter3.getLoadMoreModule().setOnLoadMoreListener(this);
        ActivityMedicineRecordBinding activityMedicineRecordBinding4 = this.binding;
        if (activityMedicineRecordBinding4 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mDataBinding");
            throw null;
        }
        ShapeLinearLayout btnAddMedicineRecord = activityMedicineRecordBinding4.btnAddMedicineRecord;
        Intrinsics.checkNotNullExpressionValue(btnAddMedicineRecord, "btnAddMedicineRecord");
        ViewExtKt.setOnClick(btnAddMedicineRecord, new MedicineRecordActionListener(this, 1));
    }

    @Override
    public final void setupStatusBar() {
        super.setupStatusBar();
    }

    public final void loadData() {
        // Both values are stored as strings. With page at 1, the map holds page=1 and pageSize=10.
        HashMap hashMap = new HashMap();
        hashMap.put("page", String.valueOf(this.page));
        hashMap.put("pageSize", String.valueOf(this.pageSize));
        // Launched in the view model's scope with default start. The loader receives this activity
        // and the parameter map.
        BuildersKt.launch(ViewModelKt.getViewModelScope((MedicineViewModel) this.viewModel.getValue()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                new MedicineRecordLoader(this, hashMap));
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Pairs with the registration in initListeners.
        EventBus.getDefault().unregister(this);
    }

    // The first page replaces the list, later pages are appended.
    public static final void updateList(MedicineRecordActivity activity, ArrayList list) {
        // page is read when the result arrives. After a refresh resets page to 1, its result
        // replaces the list even if load-more pages were appended before.
        if (activity.page == 1) {
            BaseQuickAdapter baseQuickAdapter = activity.adapter;
            if (baseQuickAdapter != null) {
                baseQuickAdapter.setList(list);
                return;
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("mAdapter");
                throw null;
            }
        }
        BaseQuickAdapter baseQuickAdapter2 = activity.adapter;
        if (baseQuickAdapter2 != null) {
            baseQuickAdapter2.addData(list);
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("mAdapter");
            throw null;
        }
    }

    // Ends a running refresh and applies the load-more state reported by the loader.
    public static final void handleLoadState(MedicineRecordActivity activity, String str) {
        ActivityMedicineRecordBinding activityMedicineRecordBinding = activity.binding;
        if (activityMedicineRecordBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mDataBinding");
            throw null;
        }
        // finishRefresh runs only while a refresh is active, so results from load-more leave the
        // refresh header alone.
        if (activityMedicineRecordBinding.refreshLayout.isRefreshing()) {
            ActivityMedicineRecordBinding activityMedicineRecordBinding2 = activity.binding;
            if (activityMedicineRecordBinding2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("mDataBinding");
                throw null;
            }
            activityMedicineRecordBinding2.refreshLayout.finishRefresh();
        }
        // Each branch compares the hash first and then confirms with equals. Only the exact
        // strings loadMoreComplete, loadMoreEnd and loadMoreFail change the load-more state; any
        // other value returns once the refresh is finished.
        int hashCode = str.hashCode();
        if (hashCode != -414147660) {
            if (hashCode != 727072128) {
                if (hashCode == 1064417049 && str.equals("loadMoreFail")) {
                    BaseQuickAdapter baseQuickAdapter = activity.adapter;
                    if (baseQuickAdapter != null) {
                        baseQuickAdapter.getLoadMoreModule().loadMoreFail();
                        return;
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("mAdapter");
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
                // The false argument keeps the load-more end view showing instead of hiding it.
                baseQuickAdapter2.getLoadMoreModule().loadMoreEnd(false);
                return;
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("mAdapter");
                throw null;
            }
        }
        if (!str.equals("loadMoreComplete")) {
            return;
        }
        BaseQuickAdapter baseQuickAdapter3 = activity.adapter;
        if (baseQuickAdapter3 != null) {
            baseQuickAdapter3.getLoadMoreModule().loadMoreComplete();
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("mAdapter");
            throw null;
        }
    }

    @Override
    public final void onLoadMore() {
        // page is not touched here. It keeps whatever value the loader last set.
        loadData();
    }

    @Override
    public final void onRefresh(RefreshLayout smartRefreshLayout) {
        Intrinsics.checkNotNullParameter(smartRefreshLayout, "refreshLayout");
        // Resetting before loadData makes the request ask for page 1 and makes updateList replace
        // the list instead of appending to it.
        this.page = 1;
        loadData();
    }

    /**
     * Delivered on the main thread, so page and the adapter are used from the UI thread, as in the
     * other callbacks.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public final void onRefreshMedicineEvent(RefreshMedicineEvent event) {
        Intrinsics.checkNotNullParameter(event, "event");
        this.page = 1;
        loadData();
    }
}
