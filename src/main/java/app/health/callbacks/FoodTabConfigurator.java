/*
 * Tab-title strategy for a TabLayoutMediator that labels the tab at position i with the name of
 * the FoodTypeBean at index i of the held list. The mode field picks a branch, but both branches
 * do the same thing. The list must therefore hold FoodTypeBean items and have an entry for every
 * tab position, or get throws.
 */
package app.health.callbacks;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;

import common.ChecksKt;
import com.ralterix.android.health.ui.activity.FoodActivity;
import com.ralterix.android.health.ui.fragment.FoodHomeFragment;
import com.ralterix.android.repository.network.api.model.FoodTypeBean;

import java.util.List;

public final class FoodTabConfigurator implements TabLayoutMediator.TabConfigurationStrategy {
    /**
     * Stored by reference without copying, so later changes made by the caller show up in tabs
     * configured afterwards.
     */
    public final List list;
    public final int mode;

    public FoodTabConfigurator(List list, int mode) {
        this.mode = mode;
        this.list = list;
    }

    @Override
    public final void onConfigureTab(TabLayout.Tab tab, int i) {
        List list = this.list;
        switch (this.mode) {
            case 0:
                ChecksKt.checkNotNullParameter(list, "$list");
                ChecksKt.checkNotNullParameter(tab, "tab");
                tab.setText(((FoodTypeBean) list.get(i)).getName());
                return;
            default:
                List<FoodTypeBean> list2 = (List) list;
                ChecksKt.checkNotNullParameter(list2, "$list");
                ChecksKt.checkNotNullParameter(tab, "tab");
                tab.setText(list2.get(i).getName());
                return;
        }
    }
}
