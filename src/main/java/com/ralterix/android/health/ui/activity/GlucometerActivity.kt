package com.ralterix.android.health.ui.activity

import android.view.View
import com.ralterix.android.health.R
import com.ralterix.android.health.ui.BaseActivity

/** How to connect a glucometer and measure with it. */
class GlucometerActivity : BaseActivity() {

    override fun createContentView(): View = layoutInflater.inflate(R.layout.activity_glucometer, null, false)

    override fun isTitleBarEnabled() = true

    override fun initViews() {
        setTitleText("血糖仪使用说明")
    }
}
