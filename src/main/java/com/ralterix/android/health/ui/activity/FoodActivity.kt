/*
 * Loads the food types through FoodViewModel and, once they arrive, fills a ViewPager2 with
 * FoodPagerAdapter pages and links it to a TabLayout. FoodTabConfigurator names each tab from the
 * same type list, and FoodTabSelectedListener is given this activity. updateTabStyle switches a
 * tab's text between bold and plain. If the types fail to load, neither the pager nor the tabs are
 * set up and the screen stays empty.
 */
package com.ralterix.android.health.ui.activity

import android.graphics.Typeface
import android.text.style.StyleSpan
import android.view.View
import androidx.lifecycle.lifecycleScope
import androidx.viewpager2.widget.ViewPager2
import app.health.callbacks.FoodTabConfigurator
import app.health.callbacks.FoodTabSelectedListener
import app.result.LoadSuccess
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.ralterix.android.health.R
import com.ralterix.android.health.adapter.FoodPagerAdapter
import com.ralterix.android.health.ui.BaseActivity
import com.ralterix.android.health.veiwmodel.FoodViewModel
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.viewModel
import span.SpanUtils

/** Food calories: the food types from the server as tabs, each with its foods; the selected tab is bold. */
class FoodActivity : BaseActivity() {

    private val viewModel: FoodViewModel by viewModel()

    override fun createContentView(): View = layoutInflater.inflate(R.layout.activity_food, null, false)

    override fun isTitleBarEnabled() = true

    override fun initViews() {
        setTitleText(getString(R.string.food_calories))
    }

    override fun initData() {
        lifecycleScope.launch {
            val types = viewModel.types()
            // Anything but LoadSuccess ends the coroutine here, with no message shown.
            if (types !is LoadSuccess) return@launch
            val tabs = findViewById<TabLayout>(R.id.foodTabs)
            val pager = findViewById<ViewPager2>(R.id.foodPager)
            pager.adapter = FoodPagerAdapter(types.data)
            // Registered before attach(), which is the call that fills the tabs.
            tabs.addOnTabSelectedListener(FoodTabSelectedListener(this@FoodActivity))
            TabLayoutMediator(tabs, pager, FoodTabConfigurator(types.data, 0)).attach()
        }
    }

    companion object {
        const val DEFAULT_FLAG = 0

        @JvmStatic
        fun updateTabStyle(activity: FoodActivity, tab: TabLayout.Tab, selected: Boolean) {
            // A tab without text is left unchanged.
            val name = tab.text?.toString() ?: return
            // Deselecting puts back the plain string, which drops the bold span.
            tab.text = if (selected) SpanUtils.styled(name, StyleSpan(Typeface.BOLD)) else name
        }
    }
}
