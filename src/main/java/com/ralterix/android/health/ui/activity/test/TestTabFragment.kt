/*
 * Shows blood-pressure test pages in a ViewPager2 under two tab headers, and keeps each header's
 * underline and the description view in step with the selected page. initView builds the page list
 * and registers a page-change callback; initListeners wires the header clicks. Both paths go
 * through updateTabState: clicks pass skipPageSwitch false so the pager scrolls, while swipes pass
 * true because the pager has already moved. When the channel reads "003", only one page is built,
 * the second header is hidden, and updateTabState returns at once.
 */
package com.ralterix.android.health.ui.activity.test

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import channel.ChannelInfo
import com.ralterix.android.channel.vasdolly.VasdollyChannelProvider
import com.ralterix.android.health.databinding.FragmentTestTabBinding
import com.ralterix.android.health.ui.BaseFragment
import com.ralterix.android.health.ui.fragment.BloodPressureTestFragment
import common.gone as hide
import common.setOnClick
import org.koin.android.ext.android.inject

class TestTabFragment : BaseFragment() {

    companion object {
        const val FIRST_TAB_INDEX = 0
    }

    lateinit var mDataBinding: FragmentTestTabBinding

    // 声明一个变量用来保存 secondTabIndex
    val secondTabIndex = 1

    /**
     * Set to the selected page index on every page change.
     */
    var currentTab = FIRST_TAB_INDEX

    /**
     * Cast to VasdollyChannelProvider at each use to read the channel string.
     */
    private val channelProvider: ChannelInfo by inject()

    override fun initData() {
    }

    // 显式声明 onCreateView
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToParent is false because the fragment manager adds the returned root itself.
        mDataBinding = FragmentTestTabBinding.inflate(inflater, container, false)
        return mDataBinding.root
    }

    override fun initView() {
        var fragments = arrayListOf<BaseFragment>(
            BloodPressureTestNewFragment(),
            BloodPressureTestFragment()
        )

        // 该渠道只显示血压页
        if((channelProvider as VasdollyChannelProvider).getChannel() == "003"){
            mDataBinding.mustPsAny.hide()
            mDataBinding.mustPbLineAny.visibility = View.INVISIBLE
            // Replaces the list, so the adapter reports one page and no swipe to a second page
            // exists.
            fragments = arrayListOf(
                BloodPressureTestNewFragment(),
            )
        }

        val size = fragments.size
        // Keeps every page alive offscreen, so with two pages the limit is 2 and neither fragment
        // is recreated on swipe.
        mDataBinding.viewPager.offscreenPageLimit = size
        val adapter = object : FragmentStateAdapter(this) {
            override fun createFragment(position: Int): Fragment = fragments[position]
            override fun getItemCount() = fragments.size
        }

        mDataBinding.viewPager.adapter = adapter

        val pageCallback = object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                currentTab = position
                // Any position other than 0 counts as the second tab; skipPageSwitch is true
                // because the pager is already at this position.
                updateTabState(position == FIRST_TAB_INDEX, true)
            }
        }

        // 注册 ViewPager 页面切换监听
        mDataBinding.viewPager.registerOnPageChangeCallback(pageCallback)

    }

    override fun initListeners() {
        // Clicking scrolls the pager, which then fires onPageSelected and calls updateTabState
        // again with skipPageSwitch true.
        mDataBinding.mustPbAny.setOnClick { updateTabState(true, false) }
        mDataBinding.mustPsAny.setOnClick { updateTabState(false, false) }
        mDataBinding.mustDescAny.setOnClick { }
    }

    // 更新 Tab 狀態
    fun updateTabState(isFirstTab: Boolean, skipPageSwitch: Boolean) {
        // Leaves the header layout that initView set for this channel.
        if((channelProvider as VasdollyChannelProvider).getChannel() == "003"){
            return
        }
        // 切换 Tab 前先重置状态
        mDataBinding.mustPbLineAny.visibility = View.INVISIBLE
        mDataBinding.mustPsLineAny.visibility = View.INVISIBLE
        // The description is shown again only on the first tab.
        mDataBinding.mustDescAny.hide()

        if (isFirstTab) {
            // 切换到 血压
            mDataBinding.mustPbLineAny.visibility = View.VISIBLE
            mDataBinding.mustDescAny.visibility = View.VISIBLE
            if(!skipPageSwitch) mDataBinding.viewPager.setCurrentItem(FIRST_TAB_INDEX, true)
        } else {
            // 切换到 血糖
            mDataBinding.mustPsLineAny.visibility = View.VISIBLE
            if(!skipPageSwitch) mDataBinding.viewPager.setCurrentItem(secondTabIndex, true)
        }
    }


}
