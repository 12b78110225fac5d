/*
 * Lists the articles of one knowledge category in a two-column RecyclerView, with a banner in a
 * separate card. The category comes from the "type" argument. initView reads it, sets up the list
 * and attaches the adapter. initData then fills that same adapter with the fixed item list for the
 * category. The view model and the adapter are both created lazily on first use, and the ad
 * methods load, show or clear the banner in adContainer.
 */
package com.ralterix.android.health.ui.fragment;

import lambdas.LazyInitializer;
import lambdas.ViewModelLazyInitializer;
import lambdas.ViewModelOwnerProvider;
import kotlin.Lazy;
import common.ChecksKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.collections.CollectionsKt;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import ads.AdManager;

import common.ViewExtKt;

import com.ralterix.android.health.R;
import com.ralterix.android.health.databinding.FragmentKownledgeTypeListBinding;
import com.ralterix.android.health.ui.BaseFragment;
import com.ralterix.android.health.veiwmodel.KnowledgeViewModel;

import actions.PermissionRequestAction;

import listeners.ViewClickListener;

import recycler.RecyclerViewHelper;
import recycler.RecyclerViewHelperKt;

import model.KnowledgeItem;

public final class KnowledgeTypeListFragment extends BaseFragment {
    /**
     * Created on its first getValue; initData reads it in each category branch before filling the
     * list.
     */
    public final Lazy viewModel;
    /**
     * Category index taken from the "type" argument; initData has a list only for 0, 1 and 2.
     */
    public int listType;
    /**
     * Set by onCreateView; initView and the ad methods dereference it, so none of them may run
     * before it.
     */
    public FragmentKownledgeTypeListBinding binding;
    /**
     * Holds the KnowledgeItemAdapter that initView attaches to the RecyclerView and initData
     * fills.
     */
    public final Lazy adapter;

    /**
     * The view model and the adapter are built on their first getValue call, not here. The view
     * model uses LazyThreadSafetyMode.NONE and the adapter uses ChecksKt.lazy, so the first access should come
     * from one thread.
     */
    public KnowledgeTypeListFragment() {
        ViewModelOwnerProvider ownerProvider = new ViewModelOwnerProvider(this, 1);
        this.viewModel = ChecksKt.lazy(LazyThreadSafetyMode.NONE, new ViewModelLazyInitializer(this, ownerProvider, 1));
        ChecksKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, new LazyInitializer(this, 17));
        this.adapter = ChecksKt.lazy(new PermissionRequestAction(this, 19));
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.fragment_kownledge_type_list, container, false);
        // id tracks the view currently being looked up, so the exception below names whichever
        // view is missing.
        int id = R.id.adContainer;
        CardView adContainer = (CardView)ViewBindings.findChildViewById(root, id);
        if (adContainer != null) {
            id = R.id.recyclerView;
            RecyclerView recyclerView = (RecyclerView)ViewBindings.findChildViewById(root, id);
            if (recyclerView != null) {
                // The layout root must be a NestedScrollView for this cast to succeed.
                NestedScrollView scrollView = (NestedScrollView)root;
                FragmentKownledgeTypeListBinding fragmentBinding = new FragmentKownledgeTypeListBinding(scrollView, adContainer, recyclerView);

                this.binding = fragmentBinding;

                return scrollView;
            }
        }

        // Reached only on a missing view. Example: if adContainer is found but recyclerView is
        // not, id was last set to R.id.recyclerView and the message ends with that resource name.
        String resourceName = root.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void initView() {
        Bundle arguments = getArguments();
        // No arguments, or no "type" key, falls back to 0, the first category. listType is only
        // set here, so initData sees the right category only after initView.
        listType = arguments != null ? arguments.getInt("type", 0) : 0;
        FragmentKownledgeTypeListBinding binding = this.binding;
        RecyclerView recyclerView = binding.recyclerView;
        RecyclerViewHelperKt.applyDefaults(recyclerView);
        // Two items per row; the span count is fixed here and does not depend on how many items
        // the category has.
        recyclerView.setLayoutManager(new GridLayoutManager(requireContext(), 2));
        RecyclerViewHelper.attach(recyclerView, new ViewClickListener(recyclerView, 28));
        // The first getValue creates the adapter. initData later fills this same instance.
        recyclerView.setAdapter((KnowledgeItemAdapter) adapter.getValue());
    }


    @Override
    public final void loadAd() {
        // requireActivity throws IllegalStateException when the fragment is not attached, so this
        // must run while it is attached.
        FragmentActivity activity = requireActivity();
        FragmentKownledgeTypeListBinding binding = this.binding;
        CardView adContainer = binding.adContainer;
        AdManager.loadBanner(activity, (ViewGroup)adContainer);
    }

    @Override
    public final void initData() {
        int listType = this.listType;
        Lazy viewModel = this.viewModel;
        final Lazy adapter = this.adapter;

        // Ids run on across categories: 0 to 6 for type 0, 7 to 14 for type 1 and 15 to 19 for
        // type 2, so no id repeats between lists. Any other listType matches no branch, sets no
        // list and leaves the adapter's data as it was.
        if (listType == 0) {
            // Both lazies are read in every branch. This builds the view model if it does not
            // exist yet, and it returns the same adapter instance that initView attached.
            KnowledgeItemAdapter knowledgeAdapter = (KnowledgeItemAdapter) adapter.getValue();
            ((KnowledgeViewModel)viewModel.getValue()).getClass();
            // Each item is given an id, a display string, a drawable resource id and a text-file
            // path under knowledge/. setList replaces the adapter's whole data set and refreshes
            // the list, so running initData again swaps in a fresh list and does not append to the
            // old one.
            knowledgeAdapter.setList(CollectionsKt.listOf(new KnowledgeItem[]{new KnowledgeItem(0, "\u4ec0\u4e48\u662f\u8840\u538b\uff1f", 2131231347,
                    "knowledge/what_is_bp.txt"),
                    new KnowledgeItem(1, "\u5982\u4f55\u9884\u9632\u9ad8\u8840\u538b\uff1f", 2131231338,
                    "knowledge/prevent_high_bp.txt"),
                    new KnowledgeItem(2, "\u9ad8\u8840\u538b\u4f1a\u5f15\u8d77\u4ec0\u4e48\u95ee\u9898\uff1f", 2131231340,
                    "knowledge/problems_high_bp.txt"),
                    new KnowledgeItem(3, "\u5982\u4f55\u7ba1\u7406\u9ad8\u8840\u538b\uff1f", 2131231334,
                    "knowledge/manager_high_bp.txt"),
                    new KnowledgeItem(4, "\u54ea\u4e9b\u539f\u56e0\u4f1a\u589e\u52a0\u9ad8\u8840\u538b\uff1f", 2131231326,
                    "knowledge/cause_high_bp.txt"),
                    new KnowledgeItem(5, "\u5173\u4e8e\u9ad8\u8840\u538b\u7684\u51e0\u4e2a\u60ca\u4eba\u95ee\u9898\uff1f",
                    2131231341, "knowledge/questions_high_bp.txt"),
                    new KnowledgeItem(6, "\u5b55\u524d\uff0c\u5b55\u4e2d\u9ad8\u8840\u538b\u600e\u4e48\u529e\uff1f", 2131231335,
                    "knowledge/pregnancy_high_bp.txt")}));
        } else if (listType == 1) {
            // Eight items, ids 7 to 14, continuing from the last id used for type 0.
            KnowledgeItemAdapter knowledgeAdapter = (KnowledgeItemAdapter) adapter.getValue();
            ((KnowledgeViewModel)viewModel.getValue()).getClass();
            knowledgeAdapter.setList(CollectionsKt.listOf(new KnowledgeItem[]{new KnowledgeItem(7, "\u4ec0\u4e48\u662f\u8840\u7cd6\uff1f", 2131231348,
                    "knowledge/what_is_bs.txt"),
                    new KnowledgeItem(8, "\u5173\u4e8e\u8840\u7cd6\u7684\u4e00\u4e9b\u4e8b\u513f", 2131231342,
                    "knowledge/something_bs.txt"),
                    new KnowledgeItem(9, "\u8840\u7cd6\u8d85\u6807\u600e\u4e48\u529e\uff1f", 2131231331,
                    "knowledge/exceeds_bs.txt"),
                    new KnowledgeItem(10, "\u996e\u98df\u4e2d\u5e94\u907f\u5f00\u54ea\u4e9b\u9ad8\u7cd6\u98df\u7269\uff1f",
                    2131231324, "knowledge/avoided_bs.txt"),
                    new KnowledgeItem(11, "\u5982\u4f55\u9884\u9632\u8840\u7cd6\u8d85\u6807\uff1f", 2131231337,
                    "knowledge/prevent_bs.txt"),
                    new KnowledgeItem(12, "\u9ad8\u8840\u7cd6\u9002\u5408\u5403\u54ea\u4e9b\u98df\u7269\uff1f", 2131231332,
                    "knowledge/food_bs.txt"),
                    new KnowledgeItem(13, "\u591a\u4e45\u6d4b\u4e00\u6b21\u8840\u7cd6\u4e3a\u5b9c\uff1f", 2131231343,
                    "knowledge/test_bs.txt"),
                    new KnowledgeItem(14, "\u8840\u7cd6\u6ce2\u52a8\u5927\u5982\u4f55\u5e94\u5bf9\uff1f", 2131231345,
                    "knowledge/wave_bs.txt")}));
        } else if (listType == 2) {
            // Five items, ids 15 to 19, continuing from the last id used for type 1.
            KnowledgeItemAdapter knowledgeAdapter = (KnowledgeItemAdapter) adapter.getValue();
            ((KnowledgeViewModel)viewModel.getValue()).getClass();
            knowledgeAdapter.setList(CollectionsKt.listOf(new KnowledgeItem[]{new KnowledgeItem(15, "\u4ec0\u4e48\u662f\u8840\u6c27\uff1f", 2131231346,
                    "knowledge/what_is_bo.txt"),
                    new KnowledgeItem(16, "\u8840\u6c27\u4f4e\u6709\u54ea\u4e9b\u65e5\u5e38\u9884\u9632\u65b9\u6cd5\uff1f",
                    2131231336, "knowledge/prevent_bo.txt"),
                    new KnowledgeItem(17, "\u8840\u6c27\u4f4e\u4f1a\u6709\u4ec0\u4e48\u4e25\u91cd\u540e\u679c\uff1f",
                    2131231339, "knowledge/problems_bo.txt"),
                    new KnowledgeItem(18, "\u54ea\u4e9b\u98df\u7269\u53ef\u4ee5\u63d0\u9ad8\u8840\u6c27\uff1f", 2131231333,
                    "knowledge/increase_bo.txt"),
                    new KnowledgeItem(19, "\u54ea\u4e9b\u75be\u75c5\u5bb9\u6613\u5bfc\u81f4\u8840\u6c27\u4f4e\uff1f",
                    2131231330, "knowledge/diseases_low_bo.txt")}));
        }
    }

    @Override
    public final void showAd() {
        // The container is made visible before the banner is loaded into it, and every call starts
        // a new load.
        FragmentKownledgeTypeListBinding binding = this.binding;
        CardView adContainer = binding.adContainer;
        adContainer.setVisibility(View.VISIBLE);
        FragmentActivity activity = requireActivity();
        binding = this.binding;
        CardView bannerContainer = binding.adContainer;

        AdManager.loadBanner(activity, (ViewGroup)bannerContainer);
    }

    @Override
    public final void hideAd() {
        // Hiding alone would keep the old banner inside the card; removing its children means the
        // next showAd or loadAd starts from an empty container.
        FragmentKownledgeTypeListBinding binding = this.binding;
        CardView adContainer = binding.adContainer;
        ViewExtKt.gone(adContainer);
        binding = this.binding;
        binding.adContainer.removeAllViews();
    }

    @Override
    public final boolean isAdEnabled() {
        return true;
    }
}
