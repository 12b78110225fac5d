/*
 * Forwards tab selection changes to the static FoodActivity.updateTabStyle, passing true for the
 * newly selected tab and false for the tab left behind. Reselecting a tab changes nothing. The
 * activity is held for as long as the listener stays registered.
 */
package app.health.callbacks;

import com.google.android.material.tabs.TabLayout;
import com.ralterix.android.health.ui.activity.FoodActivity;

public final class FoodTabSelectedListener implements TabLayout.OnTabSelectedListener {
    public final FoodActivity activity;

    public FoodTabSelectedListener(FoodActivity foodActivity) {
        this.activity = foodActivity;
    }

    @Override
    public final void onTabReselected(TabLayout.Tab tab) {
    }

    @Override
    public final void onTabSelected(TabLayout.Tab tab) {
        FoodActivity.updateTabStyle(this.activity, tab, true);
    }

    @Override
    public final void onTabUnselected(TabLayout.Tab tab) {
        FoodActivity.updateTabStyle(this.activity, tab, false);
    }
}
