/*
 * Shows a knowledge screen where a three-column grid of type tabs and a ViewPager2 of three list
 * pages stay in step. initView fills the tab adapter, builds the pages, and wires each side to
 * drive the other: a tab tap moves the pager, and a page change moves the tab highlight. It also
 * sets up an image banner when the layout contains one, and loadAd fills an ad container when
 * present. Tabs and pages are matched only by position, so both lists must keep the same order and
 * length.
 */
package com.ralterix.android.health.ui.fragment

import ads.AdManager
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.GridLayoutManager
import androidx.viewpager2.widget.ViewPager2
import coil.load
import com.ralterix.android.health.R
import com.ralterix.android.health.databinding.FragmentKnowledge2Binding
import com.ralterix.android.health.ui.BaseFragment
import com.ralterix.android.health.veiwmodel.KnowledgeViewModel
import com.ralterix.android.health.views.ViewPagerFragmentAdapter
import com.youth.banner.Banner
import com.youth.banner.adapter.BannerImageAdapter
import com.youth.banner.holder.BannerImageHolder
import com.youth.banner.indicator.Indicator
import factory.KnowledgeTypeListFragmentFactory
import model.KnowledgeType
import org.koin.androidx.viewmodel.ext.android.viewModel
import recycler.applyDefaults

class Knowledge2Fragment : BaseFragment() {
    private val viewModel: KnowledgeViewModel by viewModel()

    companion object {
        const val INITIAL_PAGE = 0
    }

    /**
     * Assigned in onCreateView; reading it before then throws, so initView and loadAd must run
     * after the view exists.
     */
    lateinit var mDataBinding: FragmentKnowledge2Binding

    /**
     * Starts empty and is filled by setList in initView.
     */
    private val mTypeAdapter by lazy { KnowledgeTypeAdapter(R.layout.item_knowledge_type, mutableListOf()) }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        val view = inflater.inflate(R.layout.fragment_knowledge2, container, false)
        mDataBinding = FragmentKnowledge2Binding.bind(view)
        return mDataBinding.root
    }

    override fun initView() {
        // Setup type RecyclerView
        mDataBinding.rvType.apply {
            applyDefaults()
            // Three columns fit the three types in a single row.
            layoutManager = GridLayoutManager(requireContext(), 3)
            adapter = mTypeAdapter
        }

        // Creates the view model
        viewModel
        // Only the first entry starts selected, which matches the pager's first page.
        // setSelectedPosition relies on at most one item being selected.
        mTypeAdapter.setList(
            listOf(
                KnowledgeType("血压小课堂", 0, R.drawable.iv_knowledge_blood_pressure, true),
                KnowledgeType("血糖小课堂", 1, R.drawable.iv_knowledge_blood_sugar, false),
                KnowledgeType("血氧小课堂", 2, R.drawable.iv_knowledge_blood_oxy, false)
            )
        )

        // Page i must belong to the type at index i in the list above.
        val fragments = listOf(
            KnowledgeTypeListFragmentFactory.create(0),
            KnowledgeTypeListFragmentFactory.create(1),
            KnowledgeTypeListFragmentFactory.create(2)
        )
        val adapter = ViewPagerFragmentAdapter(this, fragments)
        mDataBinding.viewPager.adapter = adapter
        // The click only moves the pager. The resulting onPageSelected callback updates the
        // highlight, so swipes and taps share one path.
        mTypeAdapter.setOnItemClickListener { _, _, position -> mDataBinding.viewPager.currentItem = position }

        mDataBinding.viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                mTypeAdapter.setSelectedPosition(position)
            }
        })

        // The banner is looked up by id and may be absent from the layout, in which case all
        // banner setup is skipped.
        val banner = mDataBinding.root.findViewById<Banner<Int, BannerImageAdapter<Int>>>(R.id.tvMessage1)
        if (banner != null) {
            val data = listOf(
                R.drawable.adv_index1,
                R.drawable.adv_index2,
                R.drawable.adv_index3
            )

            // 创建适配器
            val bannerAdapter = object : BannerImageAdapter<Int>(data) {
                override fun onBindView(
                    holder: BannerImageHolder,
                    data: Int,
                    position: Int,
                    size: Int
                ) {
                    // Each item is a drawable resource id, which Coil loads into the holder's
                    // image view.
                    holder.imageView.load(data)
                }
            }
            bannerAdapter.setOnBannerListener { data, position ->
            }

            // 设置适配器
            banner.setAdapter(bannerAdapter).addBannerLifecycleObserver(viewLifecycleOwner)
                .setBannerGalleryEffect(24, 10, 1F)
                .setIndicator(mDataBinding.root.findViewById<View>(R.id.tvMessage3) as Indicator?, false)
        }
    }

    /**
     * Loads an ad only when the layout contains the ad container.
     */
    override fun loadAd() {
        val adLayout = mDataBinding.root.findViewById<ViewGroup>(R.id.adLayout)
        if (adLayout != null) {
            AdManager.loadBanner(requireActivity(), adLayout)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun initData() {
    }
}
