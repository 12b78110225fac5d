/*
 * Provides an entry screen. onCreateView checks four required children and builds the binding.
 * initListeners gives each image shortcut its own HealthClickHandler with codes 0, 1 and 2. The ad
 * frame is shared by initData, showAd and hideAd, all of which need onCreateView to have run first
 * and the fragment to be attached to an activity wherever requireActivity is called.
 */
package com.ralterix.android.health.ui.fragment;

import callbacks.HealthClickHandler;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentActivity;
import androidx.viewbinding.ViewBindings;

import ads.AdManager;

import common.ChecksKt;
import common.ViewExtKt;

import com.ralterix.android.health.databinding.FragmentHealthBinding;
import com.ralterix.android.health.ui.BaseFragment;

/**
 * Entry screen with three image shortcuts and a feed ad container. The ad is requested both in
 * initData and in showAd. binding is null until onCreateView succeeds, and each reader
 * throws while it is unset.
 */
public final class HealthFragment extends BaseFragment {
    public FragmentHealthBinding binding;
    @Override
    public final void initView() {
    }
    @Override
    public final void initData() {
        FragmentActivity fragmentActivity = requireActivity();
        ChecksKt.checkNotNullExpressionValue(fragmentActivity, "requireActivity(...)");
        FragmentHealthBinding healthBinding = this.binding;
        if (healthBinding != null) {
            FrameLayout frameLayout = healthBinding.flHealthAideFeedad;
            ChecksKt.checkNotNullExpressionValue(frameLayout, "flHealthAideFeedad");
            AdManager.showFeedAd(fragmentActivity, frameLayout);
        } else {
            ChecksKt.throwUninitializedPropertyAccessException("mDataBinding");
            throw null;
        }
    }
    @Override
    public final void initListeners() {
        FragmentHealthBinding healthBinding = this.binding;
        if (healthBinding == null) {
            ChecksKt.throwUninitializedPropertyAccessException("mDataBinding");
            throw null;
        }
        AppCompatImageView medicationReminder = healthBinding.ivMedicationReminderEntrance;
        ChecksKt.checkNotNullExpressionValue(medicationReminder, "ivMedicationReminderEntrance");
        ViewExtKt.onClick(medicationReminder, new HealthClickHandler(this, 0));
        AppCompatImageView knowledge = healthBinding.ivBloodPressureSugarKnowledgeEntrance;
        ChecksKt.checkNotNullExpressionValue(knowledge, "ivBloodPressureSugarKnowledgeEntrance");
        ViewExtKt.onClick(knowledge, new HealthClickHandler(this, 1));
        AppCompatImageView foodCalorieQuery = healthBinding.ivFoodCalorieQueryEntrance;
        ChecksKt.checkNotNullExpressionValue(foodCalorieQuery, "ivFoodCalorieQueryEntrance");
        ViewExtKt.onClick(foodCalorieQuery, new HealthClickHandler(this, 2));
    }
    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        ChecksKt.checkNotNullParameter(inflater, "inflater");
        View view = inflater.inflate(2131505008, container, false);
        // missingId moves forward before each lookup. For example, if the ad frame exists but the
        // first image does not, the exception names the first image's resource.
        int missingId = 2131296684;
        FrameLayout frameLayout = (FrameLayout) ViewBindings.findChildViewById(view, 2131296684);
        if (frameLayout != null) {
            missingId = 2131296802;
            AppCompatImageView appCompatImageView = (AppCompatImageView) ViewBindings.findChildViewById(view, 2131296802);
            if (appCompatImageView != null) {
                missingId = 2131296833;
                AppCompatImageView appCompatImageView2 = (AppCompatImageView) ViewBindings.findChildViewById(view, 2131296833);
                if (appCompatImageView2 != null) {
                    missingId = 2131296855;
                    AppCompatImageView appCompatImageView3 = (AppCompatImageView) ViewBindings.findChildViewById(view, 2131296855);
                    if (appCompatImageView3 != null) {
                        // The cast assumes the layout root is a ConstraintLayout and throws
                        // ClassCastException otherwise.
                        ConstraintLayout root = (ConstraintLayout) view;
                        this.binding = new FragmentHealthBinding(root, frameLayout, appCompatImageView, appCompatImageView2, appCompatImageView3);
                        return root;
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
    }
    @Override
    public final void onPageShown() {
    }
    @Override
    public final boolean isAdEnabled() {
        return true;
    }
    @Override
    public final void showAd() {
        FragmentHealthBinding healthBinding = this.binding;
        if (healthBinding != null) {
            FrameLayout frameLayout = healthBinding.flHealthAideFeedad;
            ChecksKt.checkNotNullExpressionValue(frameLayout, "flHealthAideFeedad");
            frameLayout.setVisibility(0);
            FragmentActivity fragmentActivity = requireActivity();
            ChecksKt.checkNotNullExpressionValue(fragmentActivity, "requireActivity(...)");
            FragmentHealthBinding healthBinding2 = this.binding;
            if (healthBinding2 != null) {
                FrameLayout frameLayout2 = healthBinding2.flHealthAideFeedad;
                ChecksKt.checkNotNullExpressionValue(frameLayout2, "flHealthAideFeedad");
                AdManager.showFeedAd(fragmentActivity, frameLayout2);
                return;
            }
            ChecksKt.throwUninitializedPropertyAccessException("mDataBinding");
            throw null;
        }
        ChecksKt.throwUninitializedPropertyAccessException("mDataBinding");
        throw null;
    }
    @Override
    public final void hideAd() {
        FragmentHealthBinding healthBinding = this.binding;
        if (healthBinding == null) {
            ChecksKt.throwUninitializedPropertyAccessException("mDataBinding");
            throw null;
        }
        FrameLayout frameLayout = healthBinding.flHealthAideFeedad;
        ChecksKt.checkNotNullExpressionValue(frameLayout, "flHealthAideFeedad");
        ViewExtKt.gone(frameLayout);
        FragmentHealthBinding healthBinding2 = this.binding;
        if (healthBinding2 != null) {
            healthBinding2.flHealthAideFeedad.removeAllViews();
        } else {
            ChecksKt.throwUninitializedPropertyAccessException("mDataBinding");
            throw null;
        }
    }
}
