/*
 * Builds the VIP benefits purchase page. createContentView resolves nine required child views,
 * eight of which go into the binding. initViews creates the adapter, attaches the list, checks
 * cbCheckWx, sets the agreement text from the view model and starts a lifecycle-scoped collector.
 * initListeners wires the back button, the two payment rows, the two checkboxes, the confirm
 * button and list item clicks. initData starts VipBenefitsListLoader in the view model's scope.
 * The binding is shared by all of these methods and the adapter by initViews and initListeners, so
 * createContentView must come first and initViews must run before initListeners.
 */
package com.ralterix.android.health.ui.activity;

import app.health.callbacks.LazyLookup;
import app.health.callbacks.VipBenefitsLifecycleCollector;
import app.health.callbacks.VipBenefitsListLoader;
import callbacks.PayModeClickListener;

import android.text.SpannedString;
import android.text.method.LinkMovementMethod;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.lifecycle.ViewModelKt;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import common.ViewExtKt;

import com.allen.library.shape.ShapeTextView;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.gyf.immersionbar.ImmersionBar;
import com.ralterix.android.health.adapter.VipBenefitsAdapter;
import com.ralterix.android.health.databinding.ActivityVipBenefitsBinding;
import com.ralterix.android.health.ui.BaseActivity;
import com.ralterix.android.health.veiwmodel.VipBenefitsViewModel;

import kotlin.Lazy;
import common.ChecksKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import closing.CloseClickListener;
import listener.ItemAndBannerClickListener;


/**
 * VIP 权益页
 */
public final class VipBenefitsActivity
        extends BaseActivity {
    public static final int $stable = 0;

    /**
     * Set only in createContentView. Every other method null-checks it and throws if it is still
     * unset.
     */
    public ActivityVipBenefitsBinding mDataBinding;

    /**
     * The SYNCHRONIZED mode lets only one thread run the LazyLookup factory (code 14). Every later
     * getViewModel call returns that same instance.
     */
    public final Lazy viewModelLazy = ChecksKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, new LazyLookup(VipBenefitsActivity.this, 14));

    /**
     * The first call runs the factory, so the view model does not exist until initViews or
     * initData asks for it.
     */
    public final VipBenefitsViewModel getViewModel() {
        return (VipBenefitsViewModel) this.viewModelLazy.getValue();
    }

    @Override
    public final View createContentView() {
        View view = getLayoutInflater().inflate(2131492935, null, false);
        // missingId is updated before each lookup, so the exception after the nested checks
        // reports the first view that was absent.
        int missingId = 2131296411;
        ShapeTextView btnConfirm = (ShapeTextView) ViewBindings.findChildViewById(view, 2131296411);
        if (btnConfirm != null) {
            missingId = 2131296457;
            AppCompatCheckBox cbAgreement = (AppCompatCheckBox) ViewBindings.findChildViewById(view, 2131296457);
            if (cbAgreement != null) {
                missingId = 2131296459;
                AppCompatCheckBox cbCheckAli = (AppCompatCheckBox) ViewBindings.findChildViewById(view, 2131296459);
                if (cbCheckAli != null) {
                    missingId = 2131296460;
                    AppCompatCheckBox cbCheckWx = (AppCompatCheckBox) ViewBindings.findChildViewById(view, 2131296460);
                    if (cbCheckWx != null) {
                        missingId = 2131296785;
                        AppCompatImageView ivBack = (AppCompatImageView) ViewBindings.findChildViewById(view, 2131296785);
                        if (ivBack != null) {
                            missingId = 2131298002;
                            RecyclerView rvBenefits = (RecyclerView) ViewBindings.findChildViewById(view, 2131298002);
                            if (rvBenefits != null) {
                                missingId = 2131298030;
                                RelativeLayout rlPayAli = (RelativeLayout) ViewBindings.findChildViewById(view,
                                        2131298030);
                                if (rlPayAli != null) {
                                    missingId = 2131298031;
                                    RelativeLayout rlPayWx = (RelativeLayout) ViewBindings.findChildViewById(view,
                                            2131298031);
                                    if (rlPayWx != null) {
                                        missingId = 2131310601;
                                        // This ninth view is only checked for presence and is not
                                        // stored in the binding. A layout without it still throws,
                                        // though.
                                        if (ViewBindings.findChildViewById(view, 2131310601) != null) {
                                            ConstraintLayout layout = (ConstraintLayout) view;
                                            mDataBinding = new ActivityVipBenefitsBinding(layout, btnConfirm,
                                                    cbAgreement, cbCheckAli, cbCheckWx, ivBack, rvBenefits, rlPayAli,
                                                    rlPayWx);
                                            ChecksKt.checkNotNullExpressionValue(layout, "getRoot(...)");
                                            return layout;
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when one of the nine lookups returned null.
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * Created the same way as viewModelLazy but with LazyLookup code 15. Its factory runs once, on
     * the first getValue.
     */
    public final Lazy lazyHolder = ChecksKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, new LazyLookup(VipBenefitsActivity.this, 15));

    /**
     * Assigned in initViews. Both the RecyclerView setup and initListeners throw if it is still
     * unset.
     */
    public VipBenefitsAdapter mAdapter;

    /**
     * payMode starts as "1" and extraText as "". Both are plain mutable fields with no
     * synchronization.
     */
    public String payMode = "1";
    public String extraText = "";

    /**
     * The immersion bar sets up the status bar here; isTitleBarEnabled returns false alongside
     * this.
     */
    @Override
    public final void setupStatusBar() {
        // statusBarDarkFont only records the setting. init applies the accumulated configuration,
        // so it must be called last.
        ImmersionBar immersionBar = ImmersionBar.with(VipBenefitsActivity.this);
        immersionBar.statusBarDarkFont(true);
        immersionBar.init();
    }


    @Override
    public final boolean isTitleBarEnabled() {
        return false;
    }


    /**
     * mAdapter is assigned only in initViews, so this must run after it or the adapter check below
     * throws.
     */
    @Override
    public final void initListeners() {
        // The field is read once into a local. A null here means createContentView has not run, so
        // the method throws instead of wiring listeners.
        ActivityVipBenefitsBinding mDataBinding = this.mDataBinding;
        if (mDataBinding == null) {
            ChecksKt.throwUninitializedPropertyAccessException("mDataBinding");
            throw null;
        }

        AppCompatImageView ivBack = mDataBinding.ivBack;
        // The back button uses the platform setOnClickListener directly, while the other controls
        // go through ViewExtKt.setOnClick.
        ivBack.setOnClickListener(new CloseClickListener(VipBenefitsActivity.this, 13));

        RelativeLayout rlPayWx = mDataBinding.rlPayWx;
        ChecksKt.checkNotNullExpressionValue(rlPayWx, "rlPayWx");
        // The two rows and two checkboxes share one PayModeClickListener type. Each gets its own
        // code, 0 to 3, plus the binding, so one listener class can tell the four targets apart.
        ViewExtKt.setOnClick(rlPayWx,  new PayModeClickListener(VipBenefitsActivity.this, mDataBinding, 0));

        RelativeLayout rlPayAli = mDataBinding.rlPayAli;
        ChecksKt.checkNotNullExpressionValue(rlPayAli, "rlPayAli");
        ViewExtKt.setOnClick(rlPayAli,  new PayModeClickListener(VipBenefitsActivity.this, mDataBinding, 1));

        AppCompatCheckBox cbCheckWx = mDataBinding.cbCheckWx;
        ChecksKt.checkNotNullExpressionValue(cbCheckWx, "cbCheckWx");
        ViewExtKt.setOnClick(cbCheckWx,  new PayModeClickListener(VipBenefitsActivity.this, mDataBinding, 2));

        AppCompatCheckBox cbCheckAli = mDataBinding.cbCheckAli;
        ChecksKt.checkNotNullExpressionValue(cbCheckAli, "cbCheckAli");
        ViewExtKt.setOnClick(cbCheckAli,  new PayModeClickListener(VipBenefitsActivity.this, mDataBinding, 3));

        ShapeTextView btnConfirm = mDataBinding.btnConfirm;
        ChecksKt.checkNotNullExpressionValue(btnConfirm, "btnConfirm");
        // The confirm button uses the other constructor, which takes the binding first and passes
        // no code.
        ViewExtKt.setOnClick(btnConfirm,  new PayModeClickListener(mDataBinding, VipBenefitsActivity.this));
        BaseQuickAdapter adapter = this.mAdapter;
        if (adapter == null) {
            ChecksKt.throwUninitializedPropertyAccessException("mAdapter");
            throw null;
        }
        // Item taps on the benefits list go to ItemAndBannerClickListener with code 13.
        adapter.setOnItemClickListener(new ItemAndBannerClickListener(VipBenefitsActivity.this, 13));
    }


    /**
     * Runs VipBenefitsListLoader in viewModelScope, so the load is cancelled when the view model
     * is cleared, not when this activity is destroyed. CoroutineStart.DEFAULT schedules it right
     * away.
     */
    @Override
    public final void initData() {
        // 在 ViewModel 作用域中启动协程
        BuildersKt.launch(ViewModelKt.getViewModelScope(getViewModel()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> new VipBenefitsListLoader(VipBenefitsActivity.this).invoke(continuation));
    }

    /**
     * The adapter is created first because both the RecyclerView setup below and initListeners read
     * it.
     */
    @Override
    public final void initViews() {
        // The base setup runs before anything here touches the binding or the adapter.
        super.initViews();
        mAdapter = new VipBenefitsAdapter();
        ActivityVipBenefitsBinding mDataBinding = this.mDataBinding;
        if (mDataBinding == null) {
            ChecksKt.throwUninitializedPropertyAccessException("mDataBinding");
            throw null;
        }

        // 初始化RecyclerView
        RecyclerView recyclerView = mDataBinding.rvBenefits;
        // A LinearLayoutManager built from a context lays items out vertically.
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        VipBenefitsAdapter adapter = this.mAdapter;
        if (adapter == null) {
            ChecksKt.throwUninitializedPropertyAccessException("mAdapter");
            throw null;
        }
        recyclerView.setAdapter(adapter);

        // 默认选择微信支付
        mDataBinding.cbCheckWx.setChecked(true);

        // 让文本中的链接可以点击
        mDataBinding.cbAgreement.setMovementMethod(LinkMovementMethod.getInstance());

        // 设置带链接的文本
        ActivityVipBenefitsBinding mDataBinding_ = this.mDataBinding;
        // This is a second null check of the same field. It throws the same way if
        // createContentView was skipped.
        if (mDataBinding_ == null) {
            ChecksKt.throwUninitializedPropertyAccessException("mDataBinding");
            throw null;
        }
        // Getting the view model here may be its first creation. buildAgreementText receives the
        // activity and returns a SpannedString, whose links respond to taps because
        // LinkMovementMethod was set just above.
        VipBenefitsViewModel vipBenefitsViewModel = getViewModel();
        SpannedString mSpanString = vipBenefitsViewModel.buildAgreementText(VipBenefitsActivity.this);
        // After the text is set, VipBenefitsLifecycleCollector is launched in the activity's
        // lifecycleScope. That scope is cancelled when the activity is destroyed, unlike the
        // view-model-scoped load in initData.
        mDataBinding_.cbAgreement.setText(mSpanString);
        // 在生命周期作用域中启动协程
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(VipBenefitsActivity.this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> new VipBenefitsLifecycleCollector(VipBenefitsActivity.this).invoke(continuation));
    }
}
