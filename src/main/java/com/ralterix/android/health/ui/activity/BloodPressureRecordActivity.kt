package com.ralterix.android.health.ui.activity

import android.content.Context
import android.content.Intent
import android.view.View
import android.widget.FrameLayout
import com.ralterix.android.health.ui.BaseActivity

/** The blood-pressure records of a time range (range -1: all). */
class BloodPressureRecordActivity : BaseActivity() {

    override fun createContentView(): View = FrameLayout(this)

    override fun initViews() {
        setTitleText("血压记录")
    }

    companion object {
        const val EXTRA_RANGE = "range"

        @JvmStatic
        fun start(range: Int, context: Context) =
            context.startActivity(Intent(context, BloodPressureRecordActivity::class.java).putExtra(EXTRA_RANGE, range))
    }
}
