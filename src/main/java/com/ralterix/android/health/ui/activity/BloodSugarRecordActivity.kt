package com.ralterix.android.health.ui.activity

import android.view.View
import android.widget.FrameLayout
import com.ralterix.android.health.ui.BaseActivity

/** The blood-sugar records. */
class BloodSugarRecordActivity : BaseActivity() {

    override fun createContentView(): View = FrameLayout(this)

    override fun isTitleBarEnabled() = true

    override fun initViews() {
        setTitleText("血糖记录")
    }
}
