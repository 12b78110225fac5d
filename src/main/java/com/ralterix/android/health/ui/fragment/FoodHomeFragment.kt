/*
 * Loads the food types once when the data is set up. Only on success does it build a
 * FoodPagerAdapter and a tab configurator from that same list and attach the TabLayout to the
 * pager. On any other result the pager keeps no adapter and no tabs are made.
 */
package com.ralterix.android.health.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.lifecycleScope
import androidx.viewpager2.widget.ViewPager2
import app.health.callbacks.FoodTabConfigurator
import app.result.LoadSuccess
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.ralterix.android.health.R
import com.ralterix.android.health.adapter.FoodPagerAdapter
import com.ralterix.android.health.ui.BaseFragment
import com.ralterix.android.health.veiwmodel.FoodViewModel
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.viewModel

/** Food calories as a page of the start: the food types from the server as tabs, each with its foods. */
class FoodHomeFragment : BaseFragment() {

    private val viewModel: FoodViewModel by viewModel()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.activity_food, container, false)

    override fun initData() {
        viewLifecycleOwner.lifecycleScope.launch {
            val types = viewModel.types()
            // Any result other than success ends here, and the load is not retried in this
            // fragment.
            if (types !is LoadSuccess) return@launch
            val pager = requireView().findViewById<ViewPager2>(R.id.foodPager)
            pager.adapter = FoodPagerAdapter(types.data)
            // The pager gets its adapter before the mediator attaches, as TabLayoutMediator
            // requires; both read the same type list, so the tabs and pages line up.
            TabLayoutMediator(requireView().findViewById<TabLayout>(R.id.foodTabs), pager, FoodTabConfigurator(types.data, 1)).attach()
        }
    }

    companion object {
        const val DEFAULT_FLAG = 0
    }
}
