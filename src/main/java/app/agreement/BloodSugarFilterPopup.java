/*
 * Builds a full-width popup that slides up from the bottom, with three three-column grids of
 * filter chips: meal time, date range and status tags. Each grid starts from the selection the
 * caller passes in. Chip taps go to FilterItemClickListener, which writes the new choice straight
 * into this popup's public selectedMeal, selectedRange and selectedIds fields. The reset and
 * confirm buttons are handed to PickerClickHandler with codes 0 and 1. The tag grid starts empty
 * and is filled only when updateStatuses is called; it replaces the adapter's list, so it works
 * before or after show().
 */
package app.agreement;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.transition.Fade;
import android.transition.Slide;
import android.transition.TransitionSet;
import android.transition.Visibility;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.AccelerateInterpolator;
import android.widget.LinearLayout;
import android.widget.PopupWindow;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.allen.library.shape.ShapeTextView;
import com.ralterix.android.health.adapter.FilterBoxAdapter;
import com.ralterix.android.health.databinding.DialogBloodSugarFilterBinding;

import com.ralterix.android.repository.network.api.model.BloodStatusBean;
import kotlin.collections.CollectionsKt;
import common.ChecksKt;
import common.ViewExtKt;
import listeners.FilterResultListener;
import model.FilterOption;
import org.koin.core.Koin;
import org.koin.core.component.KoinComponent;
import org.koin.core.context.GlobalContext;

import java.util.ArrayList;
import java.util.List;

public final class BloodSugarFilterPopup extends PopupWindow implements KoinComponent {
    public final View anchorView;
    public final FilterResultListener callback;

    public final FilterBoxAdapter mealAdapter;
    public final FilterBoxAdapter rangeAdapter;
    public final FilterBoxAdapter tagAdapter;

    /**
     * Index of the chosen meal option; the meal listener sets it to -1 when the chosen chip is
     * tapped again.
     */
    public int selectedMeal;
    /**
     * Value of the chosen range option, 0 to 2 for the list built below; the range listener sets
     * it to -1 when the choice is cleared.
     */
    public int selectedRange;
    /**
     * Values of the chosen status tags, changed in place by the tag listener. It is not null after
     * the constructor, because a null argument is replaced by an empty list.
     */
    public List selectedIds;

    public BloodSugarFilterPopup(Context context, LinearLayout linearLayout, int selectedRange, List selectedIds, int selectedMeal, FilterResultListener callback) {
        super();
        this.anchorView = linearLayout;
        this.selectedRange = selectedRange;
        this.selectedIds = selectedIds;
        this.selectedMeal = selectedMeal;
        this.callback = callback;
        setOutsideTouchable(true);
        setFocusable(true);
        setBackgroundDrawable(new ColorDrawable());
        // -1 and -2 are MATCH_PARENT width and WRAP_CONTENT height, so the sheet spans the screen
        // and is as tall as its content.
        setWidth(-1);
        setHeight(-2);
        DialogBloodSugarFilterBinding binding = DialogBloodSugarFilterBinding.inflate(LayoutInflater.from(linearLayout.getContext()));

        // All three adapters are built with the same box type, 0.
        Integer boxType = 0;
        this.mealAdapter = new FilterBoxAdapter(boxType);
        this.rangeAdapter = new FilterBoxAdapter(boxType);
        this.tagAdapter = new FilterBoxAdapter(boxType);

        RecyclerView mealRecycler = binding.rvMealTime;
        mealRecycler.setLayoutManager(new GridLayoutManager(context, 3));
        mealRecycler.setAdapter(mealAdapter);

        RecyclerView rangeRecycler = binding.rvDateRange;
        rangeRecycler.setLayoutManager(new GridLayoutManager(context, 3));
        rangeRecycler.setAdapter(rangeAdapter);

        RecyclerView tagRecycler = binding.rvTags;
        tagRecycler.setLayoutManager(new GridLayoutManager(context, 3));
        tagRecycler.setAdapter(tagAdapter);

        // Listener modes: 0 is single choice for meals and 2 is single choice for ranges; 3 falls
        // into the listener's multi-choice branch for tags.
        mealAdapter.setOnItemClickListener(new FilterItemClickListener(this, 0));
        rangeAdapter.setOnItemClickListener(new FilterItemClickListener(this, 2));

        // Only the field is replaced. The tag listener and updateStatuses both read this field and
        // call add, remove and contains on it.
        if (selectedIds == null) {
            this.selectedIds = new ArrayList();
        }

        tagAdapter.setOnItemClickListener(new FilterItemClickListener(this, 3));

        // A meal chip starts selected when its value equals selectedMeal; with -1, neither does.
        ArrayList mealItems = CollectionsKt.arrayListOf(new FilterOption[]{
                new FilterOption("空腹", 0, this.selectedMeal == 0),
                new FilterOption("饭后两小时", 1, this.selectedMeal == 1)
        });

        // Range values run 0 to 2. For example, selectedRange 2 preselects only the third chip.
        ArrayList rangeItems = CollectionsKt.arrayListOf(new FilterOption[]{
                new FilterOption("近7天", 0, selectedRange == 0),
                new FilterOption("近1个月", 1, selectedRange == 1),
                new FilterOption("近3个月", 2, selectedRange == 2)
        });

        mealAdapter.setList(mealItems);
        rangeAdapter.setList(rangeItems);

        ShapeTextView resetButton = binding.tvReset;
        // The check throws at once if the binding lacks the reset view, before any click wiring
        // happens.
        ChecksKt.checkNotNullExpressionValue(resetButton, "tvReset");
        ViewExtKt.setOnClick(resetButton, new PickerClickHandler(this, 0));

        ShapeTextView confirmButton = binding.tvConfirm;
        ChecksKt.checkNotNullExpressionValue(confirmButton, "tvConfirm");
        ViewExtKt.setOnClick(confirmButton, new PickerClickHandler(this, 1));

        setContentView(binding.rootView);

        TransitionSet enterTransition = new TransitionSet();
        Visibility fadeIn = new Fade();
        // Mode 1 is Visibility.MODE_IN, and slide edge 80 is Gravity.BOTTOM, so on show the sheet
        // fades in while rising from the bottom over 300 ms.
        fadeIn.setMode(1);
        enterTransition.addTransition(fadeIn);
        Slide slideUp = new Slide();
        slideUp.setMode(1);
        slideUp.setSlideEdge(80);
        enterTransition.addTransition(slideUp);
        enterTransition.setDuration(300);
        enterTransition.setInterpolator(new AccelerateDecelerateInterpolator());
        setEnterTransition(enterTransition);

        TransitionSet exitTransition = new TransitionSet();
        Visibility fadeOut = new Fade();
        // Mode 2 is MODE_OUT: on dismiss the sheet fades and slides back down, speeding up through
        // AccelerateInterpolator.
        fadeOut.setMode(2);
        exitTransition.addTransition(fadeOut);
        Slide slideDown = new Slide();
        slideDown.setMode(2);
        slideDown.setSlideEdge(80);
        exitTransition.addTransition(slideDown);
        exitTransition.setDuration(300);
        exitTransition.setInterpolator(new AccelerateInterpolator());
        setExitTransition(exitTransition);
    }

    /**
     * Clears the selected flag on every option in the given adapter and redraws the whole grid.
     * selectedMeal, selectedRange and selectedIds keep their values.
     */
    public final void resetSelection(FilterBoxAdapter adapter) {
        for (Object item : adapter.getData()) {
            ((FilterOption) item).selected = false;
        }
        adapter.notifyDataSetChanged();
    }

    @Override
    public final Koin getKoin() {
        // Koin lookups made by this component resolve against the global Koin instance.
        return GlobalContext.INSTANCE.get();
    }

    /** The status tags offered: one per band, selected as the chosen ids say (a band's id is its value). */
    public final void updateStatuses(List<BloodStatusBean> statuses) {
        ArrayList<FilterOption> tags = new ArrayList<>();
        for (BloodStatusBean status : statuses) {
            // contains compares the boxed value with the stored ids. For example, with selectedIds
            // [3] a status of value 3 starts selected; any tags shown before are replaced.
            tags.add(new FilterOption(status.getDesc(), status.getValue(), selectedIds.contains(status.getValue())));
        }
        tagAdapter.setList(tags);
    }

    /** Shows the sheet under the filter row. */
    public final void show() {
        // Places the popup directly below the filter row it was built for.
        showAsDropDown(anchorView);
    }
}
