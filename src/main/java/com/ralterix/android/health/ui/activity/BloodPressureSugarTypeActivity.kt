/*
 * Lists status bands in a RecyclerView built in code and picks the blood-sugar or the
 * blood-pressure view model from a boolean extra. initViews must run before initData, because it
 * copies the extra into isBloodSugar, which selects both the title and the query. The adapter is
 * filled only on LoadSuccess; on a failure the list stays empty and no message is shown.
 */
package com.ralterix.android.health.ui.activity

import android.content.Context
import android.content.Intent
import android.view.View
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.health.callbacks.BloodPressureSugarTypeAdapter
import app.result.LoadSuccess
import com.ralterix.android.health.R
import com.ralterix.android.health.ui.BaseActivity
import com.ralterix.android.health.veiwmodel.BloodPressureViewModel
import com.ralterix.android.health.veiwmodel.BloodSugarViewModel
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.getViewModel

/** The status bands of blood pressure, or of blood sugar when isBloodSugar, with the values each takes, as the server gives them. */
class BloodPressureSugarTypeActivity : BaseActivity() {

    @JvmField
    var isBloodSugar = false
    /**
     * Built when the activity object is constructed, before onCreate, and attached to the list in
     * initViews.
     */
    private val adapter = BloodPressureSugarTypeAdapter(this)

    override fun createContentView(): View = RecyclerView(this).apply {
        // This id is what lets initViews find the list with findViewById.
        id = R.id.recyclerView
        layoutManager = LinearLayoutManager(context)
    }

    override fun isTitleBarEnabled() = true

    override fun initViews() {
        isBloodSugar = intent.getBooleanExtra(EXTRA_BLOOD_SUGAR, false)
        setTitleText(getString(if (isBloodSugar) R.string.blood_sugar_bands else R.string.blood_pressure_band_title))
        findViewById<RecyclerView>(R.id.recyclerView).adapter = adapter
    }

    override fun initData() {
        lifecycleScope.launch {
            // Only the view model for this screen is resolved. Both branches must give a result
            // whose data holds a list of items with a code, because the filter below reads them
            // either way.
            val result = if (isBloodSugar) getViewModel<BloodSugarViewModel>().query() else getViewModel<BloodPressureViewModel>().requestBloodStatus()
            // The "goDoctor" band has no ranges: the band rows leave it out, as the blood-pressure type list does.
            if (result is LoadSuccess) adapter.setList(result.data.list.filter { it.code != "goDoctor" })
        }
    }

    companion object {
        private const val EXTRA_BLOOD_SUGAR = "isBloodSugar"

        @JvmStatic
        fun start(context: Context, isBloodSugar: Boolean) =
            context.startActivity(Intent(context, BloodPressureSugarTypeActivity::class.java).putExtra(EXTRA_BLOOD_SUGAR, isBloodSugar))
    }
}
