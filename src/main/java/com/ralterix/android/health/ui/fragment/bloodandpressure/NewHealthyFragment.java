/*
 * Builds a screen of five image buttons and a banner area from an inflated layout, and runs the
 * banner through the ad hooks of BaseFragment. onCreateView must run first, because it is the only
 * place that fills the binding field. initView, loadAd, showAd and hideAd all read that field and
 * stop with an exception while it is unset. initView gives each image a HealthyClickListener that
 * holds this fragment and its own case number from 0 to 4. Three fixed article addresses are
 * assigned once in the constructor and kept in final fields.
 */
package com.ralterix.android.health.ui.fragment.bloodandpressure;

import report.ReportInitializer;

import listener.HealthyClickListener;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentActivity;
import androidx.viewbinding.ViewBindings;

import ads.AdManager;

import common.ViewExtKt;

import com.ralterix.android.health.databinding.FragmentNewHealthyBinding;
import com.ralterix.android.health.ui.BaseFragment;

import common.ChecksKt;
import kotlin.LazyThreadSafetyMode;

public final class NewHealthyFragment extends BaseFragment {
    public FragmentNewHealthyBinding binding;
    public final String safeRuleUrl;
    public final String safeSummerUrl;
    public final String safeWinterUrl;

    public NewHealthyFragment() {
        // The lazy value is created but not kept
        ChecksKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, new ReportInitializer(this, 14));
        // Because the three address fields are final, each constructor must assign each of them
        // exactly once.
        this.safeRuleUrl = "https://articles.example/article/read?type=sportSafeRule";
        this.safeWinterUrl = "https://articles.example/article/read?type=sportSafeWinter";
        this.safeSummerUrl = "https://articles.example/article/read?type=sportSafeSummer";
    }

    @Override // com.ralterix.android.health.ui.BaseFragment
    public final void initData() {
    }

    @Override // com.ralterix.android.health.ui.BaseFragment
    public final void initView() {
        FragmentNewHealthyBinding fragmentNewHealthyBinding = this.binding;
        // The binding is still unset until onCreateView has returned. The helper is called with
        // the name mDataBinding, and throw null makes sure the method never continues past this
        // branch even if the helper returns.
        if (fragmentNewHealthyBinding == null) {
            ChecksKt.throwUninitializedPropertyAccessException("mDataBinding");
            throw null;
        }
        ImageView imageView = fragmentNewHealthyBinding.d;
        ChecksKt.checkNotNullExpressionValue(imageView, "mustClockAny");
        // The number given to HealthyClickListener is the only thing that tells the five images
        // apart inside that listener. Swapping two numbers swaps the actions of the two images
        // with no compile error.
        ViewExtKt.setSafeClickListener(imageView, new HealthyClickListener(this, 0));
        ImageView imageView2 = fragmentNewHealthyBinding.c;
        ChecksKt.checkNotNullExpressionValue(imageView2, "mustBmiAny");
        ViewExtKt.setSafeClickListener(imageView2, new HealthyClickListener(this, 1));
        ImageView imageView3 = fragmentNewHealthyBinding.e;
        ChecksKt.checkNotNullExpressionValue(imageView3, "mustSafeRuleAny");
        ViewExtKt.setSafeClickListener(imageView3, new HealthyClickListener(this, 2));
        ImageView imageView4 = fragmentNewHealthyBinding.f;
        ChecksKt.checkNotNullExpressionValue(imageView4, "mustSafeSummerAny");
        ViewExtKt.setSafeClickListener(imageView4, new HealthyClickListener(this, 3));
        ImageView imageView5 = fragmentNewHealthyBinding.g;
        ChecksKt.checkNotNullExpressionValue(imageView5, "mustSafeWinterAny");
        ViewExtKt.setSafeClickListener(imageView5, new HealthyClickListener(this, 4));
    }

    @Override // com.ralterix.android.health.ui.BaseFragment
    public final boolean isAdEnabled() {
        return true;
    }

    @Override // com.ralterix.android.health.ui.BaseFragment
    public final void loadAd() {
        // requireActivity throws IllegalStateException when the fragment is not attached, so this
        // hook must only be called while it is attached.
        FragmentActivity fragmentActivityRequireActivity = requireActivity();
        ChecksKt.checkNotNullExpressionValue(fragmentActivityRequireActivity, "requireActivity(...)");
        FragmentNewHealthyBinding fragmentNewHealthyBinding = this.binding;
        if (fragmentNewHealthyBinding == null) {
            ChecksKt.throwUninitializedPropertyAccessException("mDataBinding");
            throw null;
        }
        FrameLayout frameLayout = fragmentNewHealthyBinding.b;
        ChecksKt.checkNotNullExpressionValue(frameLayout, "mustAdFl");
        AdManager.loadBanner(fragmentActivityRequireActivity, frameLayout);
    }

    @Override // com.ralterix.android.health.ui.BaseFragment
    public final void showAd() {
        FragmentNewHealthyBinding fragmentNewHealthyBinding = this.binding;
        if (fragmentNewHealthyBinding == null) {
            ChecksKt.throwUninitializedPropertyAccessException("mDataBinding");
            throw null;
        }
        FrameLayout frameLayout = fragmentNewHealthyBinding.b;
        ChecksKt.checkNotNullExpressionValue(frameLayout, "mustAdFl");
        // 0 is View.VISIBLE. The container is made visible before a new banner is loaded into it,
        // because hideAd leaves it gone and empty.
        frameLayout.setVisibility(0);
        FragmentActivity fragmentActivityRequireActivity = requireActivity();
        ChecksKt.checkNotNullExpressionValue(fragmentActivityRequireActivity, "requireActivity(...)");
        FragmentNewHealthyBinding fragmentNewHealthyBinding2 = this.binding;
        if (fragmentNewHealthyBinding2 == null) {
            ChecksKt.throwUninitializedPropertyAccessException("mDataBinding");
            throw null;
        }
        FrameLayout frameLayout2 = fragmentNewHealthyBinding2.b;
        ChecksKt.checkNotNullExpressionValue(frameLayout2, "mustAdFl");
        AdManager.loadBanner(fragmentActivityRequireActivity, frameLayout2);
    }

    @Override // com.ralterix.android.health.ui.BaseFragment
    public final void hideAd() {
        FragmentNewHealthyBinding fragmentNewHealthyBinding = this.binding;
        if (fragmentNewHealthyBinding == null) {
            ChecksKt.throwUninitializedPropertyAccessException("mDataBinding");
            throw null;
        }
        FrameLayout frameLayout = fragmentNewHealthyBinding.b;
        ChecksKt.checkNotNullExpressionValue(frameLayout, "mustAdFl");
        // The container is hidden and also emptied, so the old banner is dropped. A later showAd
        // or loadAd has to load a fresh one rather than reveal the previous one.
        ViewExtKt.gone(frameLayout);
        FragmentNewHealthyBinding fragmentNewHealthyBinding2 = this.binding;
        if (fragmentNewHealthyBinding2 != null) {
            fragmentNewHealthyBinding2.b.removeAllViews();
        } else {
            ChecksKt.throwUninitializedPropertyAccessException("mDataBinding");
            throw null;
        }
    }

    @Override // androidx.fragment.app.Fragment
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        ChecksKt.checkNotNullParameter(layoutInflater, "inflater");
        // attachToRoot is false, so viewGroup only supplies layout parameters and the fragment
        // manager attaches the returned view itself.
        View viewInflate = layoutInflater.inflate(2131505023, viewGroup, false);
        // i is set to each ID just before it is looked up, so the exception at the end names the
        // first view that is missing. For example, if the second ImageView lookup returns null, i
        // still holds the ID set just before that call, and no later lookup runs.
        int i = 2131297689;
        FrameLayout frameLayout = (FrameLayout) ViewBindings.findChildViewById(viewInflate, 2131297689);
        if (frameLayout != null) {
            i = 2131297724;
            ImageView imageView = (ImageView) ViewBindings.findChildViewById(viewInflate, 2131297724);
            if (imageView != null) {
                i = 2131297769;
                ImageView imageView2 = (ImageView) ViewBindings.findChildViewById(viewInflate, 2131297769);
                if (imageView2 != null) {
                    i = 2131297810;
                    ImageView imageView3 = (ImageView) ViewBindings.findChildViewById(viewInflate, 2131297810);
                    if (imageView3 != null) {
                        i = 2131297811;
                        ImageView imageView4 = (ImageView) ViewBindings.findChildViewById(viewInflate, 2131297811);
                        if (imageView4 != null) {
                            i = 2131297812;
                            ImageView imageView5 = (ImageView) ViewBindings.findChildViewById(viewInflate, 2131297812);
                            if (imageView5 != null) {
                                i = 2131298235;
                                // This last FrameLayout only has to be present; it is not passed
                                // to the binding.
                                if (((FrameLayout) ViewBindings.findChildViewById(viewInflate, 2131298235)) != null) {
                                    // The cast requires the layout root to be a ConstraintLayout,
                                    // otherwise a ClassCastException is thrown even after every
                                    // lookup has passed.
                                    ConstraintLayout constraintLayout = (ConstraintLayout) viewInflate;
                                    this.binding = new FragmentNewHealthyBinding(constraintLayout, frameLayout, imageView, imageView2, imageView3, imageView4, imageView5);
                                    ChecksKt.checkNotNullExpressionValue(constraintLayout, "getRoot(...)");
                                    return constraintLayout;
                                }
                            }
                        }
                    }
                }
            }
        }
        // This is reached only after a failed lookup; getResourceName turns the ID still held in i
        // into a readable resource name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(viewInflate.getResources().getResourceName(i)));
    }
}
