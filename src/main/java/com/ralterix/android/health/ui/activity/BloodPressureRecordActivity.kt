/*
 * Shows one BloodPressureRecordFragment in a frame built in code, whose record_container id is the
 * target of the transaction. This activity never reads the range given to start(); the fragment
 * reads EXTRA_RANGE from this activity's intent itself.
 */
package com.ralterix.android.health.ui.activity

import android.content.Context
import android.content.Intent
import android.view.View
import android.widget.FrameLayout
import com.ralterix.android.health.R
import com.ralterix.android.health.ui.BaseActivity
import com.ralterix.android.health.ui.fragment.BloodPressureRecordFragment

/** The blood-pressure records of a range: 0 the last week, 1 month, 2 three months, -1 all. */
class BloodPressureRecordActivity : BaseActivity() {

    override fun createContentView(): View = FrameLayout(this).apply { id = R.id.record_container }

    override fun isTitleBarEnabled() = true

    override fun initViews() {
        setTitleText("血压记录")
        // commitNow runs the replace at once, so the fragment is attached when initViews returns.
        supportFragmentManager.beginTransaction().replace(R.id.record_container, BloodPressureRecordFragment()).commitNow()
    }

    companion object {
        const val EXTRA_RANGE = "range"

        @JvmStatic
        fun start(range: Int, context: Context) =
            context.startActivity(Intent(context, BloodPressureRecordActivity::class.java).putExtra(EXTRA_RANGE, range))
    }
}
