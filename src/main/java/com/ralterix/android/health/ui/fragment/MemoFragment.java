/*
 * Wires the five minutes fields of the sport layout to calorie watchers and manages the banner in
 * flAd. onCreateView inflates and keeps the binding. initView attaches one SportCaloriesWatcher to
 * each field, and the ad methods load, show or clear the banner through that same binding.
 */
package com.ralterix.android.health.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.fragment.app.FragmentActivity;

import ads.AdManager;

import common.ViewExtKt;

import com.ralterix.android.health.databinding.FragmentSportBinding;
import com.ralterix.android.health.ui.BaseFragment;

import app.health.report.SportCaloriesWatcher;

/**
 * Sport calories on FragmentSportBinding: each sport's kcal follows the minutes typed, with a
 * banner below.
 */
public final class MemoFragment extends BaseFragment {
    public FragmentSportBinding binding;

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Stored before returning so initView and the ad methods can reach the views later; all of
        // them depend on this having run.
        binding = FragmentSportBinding.inflate(inflater, container);
        FragmentSportBinding binding = this.binding;

        return binding.rootView;
    }

    @Override
    public final void initView() {
        // Each watcher gets the whole binding plus an index from 0 to 4, one per field, and the
        // index is the only thing that differs between the five watchers.
        binding.etRunMinutes.addTextChangedListener(new SportCaloriesWatcher(binding, 0));
        binding.etSwimMinutes.addTextChangedListener(new SportCaloriesWatcher(binding, 1));
        binding.etJumpRopeMinutes.addTextChangedListener(new SportCaloriesWatcher(binding, 2));
        binding.etCyclingMinutes.addTextChangedListener(new SportCaloriesWatcher(binding, 3));
        binding.etOtherMinutes.addTextChangedListener(new SportCaloriesWatcher(binding, 4));
    }

    @Override
    public final void loadAd() {
        FragmentActivity activity = this.requireActivity();
        FragmentSportBinding binding = this.binding;
        FrameLayout flAd = binding.flAd;
        AdManager.loadBanner(activity, (ViewGroup)flAd);
    }

    @Override
    public final void showAd() {
        // Makes flAd visible first, then starts a new banner load each time it is called.
        FragmentSportBinding binding = this.binding;
        FrameLayout flAd = binding.flAd;
        flAd.setVisibility(View.VISIBLE);
        FragmentActivity activity = this.requireActivity();
        binding = this.binding;
        FrameLayout bannerContainer = binding.flAd;
        AdManager.loadBanner(activity, (ViewGroup)bannerContainer);
    }

    @Override
    public final void hideAd() {
        // Clearing flAd's children after hiding it means a later showAd loads into an empty frame,
        // not one that still holds the previous banner.
        FragmentSportBinding binding = this.binding;
        FrameLayout flAd = binding.flAd;
        ViewExtKt.gone(flAd);
        binding = this.binding;
        binding.flAd.removeAllViews();
    }
}
