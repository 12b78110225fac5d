/*
 * Applies chip taps in the filter popup according to the listener's mode. The single-choice
 * branches walk the whole list so that at most one option stays selected, then write the result to
 * the owning popup. The multi-choice branch toggles only the tapped item and keeps the popup's id
 * list in step with it. Every branch mutates the adapter's FilterOption objects in place and then
 * asks the adapter to redraw.
 */
package app.agreement;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.ralterix.android.health.adapter.FilterBoxAdapter;

import kotlin.collections.CollectionsKt;
import common.ChecksKt;
import kotlin.jvm.internal.Intrinsics;
import model.FilterOption;

import java.util.List;

// mode 0: single choice of meal time, 2: single choice of range, otherwise multiple choice of ids
public final class FilterItemClickListener implements OnItemClickListener {
    /**
     * Selects which selection rule onItemClick applies. The popup passes 0, 2 and 3.
     */
    public final int mode;
    /**
     * Popup whose selectedMeal, selectedRange or selectedIds this listener overwrites.
     */
    public final BloodSugarFilterPopup owner;

    public FilterItemClickListener(BloodSugarFilterPopup popup, int mode) {
        this.mode = mode;
        this.owner = popup;
    }

    @Override
    public final void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
        int selectedIndex;
        // Mode 1, and any mode other than 0 and 2 (including the popup's 3), take the multi-choice
        // default branch.
        switch (this.mode) {
            case 0: {
                ChecksKt.checkNotNullParameter(this.owner, "this$0");
                ChecksKt.checkNotNullParameter(view, "<anonymous parameter 1>");
                int index = 0;
                for (Object next : ((FilterBoxAdapter) adapter).getData()) {
                    int nextIndex = index + 1;
                    // Guard from Kotlin indexed iteration: it throws if the counter has wrapped
                    // past Integer.MAX_VALUE.
                    if (index < 0) {
                        CollectionsKt.throwIndexOverflow();
                        throw null;
                    }
                    FilterOption option = (FilterOption) next;
                    if (index == position) {
                        // Tapping the chosen chip clears it; tapping another chip selects it and
                        // the loop clears the rest. With chip 1 chosen, tapping position 1 sets
                        // selectedMeal to -1, while tapping position 0 sets it to 0.
                        boolean selected = !option.selected;
                        option.selected = selected;
                        if (selected) {
                            selectedIndex = index;
                        } else {
                            selectedIndex = -1;
                        }
                        this.owner.selectedMeal = selectedIndex;
                    } else {
                        option.selected = false;
                    }
                    index = nextIndex;
                }
                // The whole grid is redrawn because chips other than the tapped one may have been
                // cleared.
                adapter.notifyDataSetChanged();
                return;
            }

            case 1:
            default: {
                ChecksKt.checkNotNullParameter(this.owner, "this$0");
                ChecksKt.checkNotNullParameter(view, "<anonymous parameter 1>");
                FilterOption item = (FilterOption) ((FilterBoxAdapter) adapter).getData().get(position);
                boolean selected = !item.selected;
                item.selected = selected;
                // Integer.valueOf makes remove act on the value, not the position. Deselecting a
                // chip of value 5 turns [2, 5] into [2].
                List<Integer> mutableList = this.owner.selectedIds;
                int id = item.value;
                if (selected) {
                    Intrinsics.checkNotNull(mutableList);
                    mutableList.add(Integer.valueOf(id));
                } else {
                    Intrinsics.checkNotNull(mutableList);
                    mutableList.remove(Integer.valueOf(id));
                }
                // Only the tapped chip changed, so only its row is redrawn.
                adapter.notifyItemChanged(position);
                return;
            }

            case 2: {
                ChecksKt.checkNotNullParameter(this.owner, "this$0");
                ChecksKt.checkNotNullParameter(view, "<anonymous parameter 1>");
                int index = 0;
                for (Object next : ((FilterBoxAdapter) adapter).getData()) {
                    int nextIndex = index + 1;
                    if (index < 0) {
                        CollectionsKt.throwIndexOverflow();
                        throw null;
                    }
                    FilterOption option = (FilterOption) next;
                    if (index == position) {
                        boolean selected = !option.selected;
                        option.selected = selected;
                        // Stores the option's value, not its index. Tapping an unselected third
                        // chip sets selectedRange to its value, 2 for the popup's list.
                        int rangeValue = selected ? option.value : -1;
                        this.owner.selectedRange = rangeValue;
                    } else {
                        option.selected = false;
                    }
                    index = nextIndex;
                }
                adapter.notifyDataSetChanged();
                return;
            }
        }
    }
}
