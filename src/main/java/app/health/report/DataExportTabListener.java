/*
 * Tab listener for the data export page that calls DataExportFragment.updateTab with true when a
 * tab is selected and false when it is unselected.
 */
package app.health.report;

import com.google.android.material.tabs.TabLayout;
import com.ralterix.android.health.ui.fragment.DataExportFragment;

/** Forwards tab selection changes of the data export page to {@link DataExportFragment}. */
public final class DataExportTabListener implements TabLayout.OnTabSelectedListener {
    /**
     * The fragment whose tabs are updated, passed to updateTab on every change.
     */
    public final DataExportFragment fragment;

    public DataExportTabListener(DataExportFragment fragment) {
        this.fragment = fragment;
    }

    /**
     * Reselecting the current tab changes no state, so nothing is forwarded.
     */
    @Override
    public final void onTabReselected(TabLayout.Tab tab) {
    }

    @Override
    public final void onTabSelected(TabLayout.Tab tab) {
        DataExportFragment.updateTab(this.fragment, tab, true);
    }

    @Override
    public final void onTabUnselected(TabLayout.Tab tab) {
        DataExportFragment.updateTab(this.fragment, tab, false);
    }
}
