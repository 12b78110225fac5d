/*
 * Lets the user pick a blood-oxygen value on a wheel running from 70 to 100, shows the status band
 * it falls in, and saves it. initViews fills the wheel and scrolls to selectedValue. initData then
 * loads the bands from the status store, updates the thresholds from them and replays a pick so
 * the status is shown. Wheel picks, the status text and the save button go to listener classes
 * that receive this activity.
 */
package com.ralterix.android.health.ui.activity

import android.graphics.Color
import android.view.View
import androidx.lifecycle.lifecycleScope
import app.gallery.ZhouTextItem
import app.health.callbacks.BloodOxygenRecordClickListener
import app.health.callbacks.ZhouTextItemClickListener
import com.ralterix.android.health.databinding.ActivityAddBloodOxygenRecordBinding
import com.ralterix.android.health.ui.BaseActivity
import com.ralterix.android.health.veiwmodel.BloodOxygenViewModel
import com.ralterix.android.repository.datastore.BloodPressureSuagrStatusStoreImpl
import com.ralterix.android.repository.network.api.model.BloodStatusBean
import common.setOnClick
import kotlinx.coroutines.launch
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import wheel.WheelPickerView

/** Adds a blood-oxygen record: a value from the wheel (70-100 %), the status band it falls in, and the save. */
class AddBloodOxygenRecordActivity : BaseActivity() {

    /**
     * Set in createContentView, before any hook below runs.
     */
    lateinit var binding: ActivityAddBloodOxygenRecordBinding
    /**
     * Both fields resolve lazily through Koin the first time value is used.
     */
    val viewModel: Lazy<BloodOxygenViewModel> = viewModel()
    val statusStore: Lazy<BloodPressureSuagrStatusStoreImpl> = inject()
    @JvmField var zhouTextAdapter: WheelPickerView.WheelAdapter? = null
    /**
     * Starting value; its wheel position is the value minus 70, so 98 sits at position 28.
     */
    @JvmField var selectedValue = 98
    /**
     * Defaults until initData reads the bands: band 1 sets lowThreshold, band 2 sets the other
     * three.
     */
    @JvmField var lowThreshold = 95
    @JvmField var normalLower = 95
    @JvmField var normalUpper = 100
    @JvmField var highThreshold = 100
    /**
     * Empty until initData loads it, so showStatus changes nothing before then.
     */
    private var bands: List<BloodStatusBean> = emptyList()

    override fun createContentView(): View {
        binding = ActivityAddBloodOxygenRecordBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun isTitleBarEnabled() = true

    override fun initViews() {
        setTitleText("添加血氧记录")
        zhouTextAdapter = binding.wheelPicker.adapter.apply {
            // 31 items for the values 70 to 100, so position p stands for the value p + 70.
            items = (70..100).map { ZhouTextItem(it) }
            notifyDataSetChanged()
        }
        binding.wheelPicker.recyclerView.scrollToPosition(selectedValue - 70)
    }

    override fun initListeners() {
        // One listener serves every wheel move and is given the position reached.
        val pick = ZhouTextItemClickListener(this, 0)
        binding.wheelPicker.setWheelListener { position, _ -> pick.onItemClick(position) }
        // Both use BloodOxygenRecordClickListener, told apart by the second argument: 0 for the
        // status info, 1 for save.
        binding.tvStatusInfo.setOnClick(BloodOxygenRecordClickListener(this, 0))
        binding.btnSave.setOnClick(BloodOxygenRecordClickListener(this, 1))
    }

    /** The bands set the thresholds, then the status of the value shown. */
    override fun initData() {
        lifecycleScope.launch {
            // Runs on lifecycleScope, so it stops if the activity is destroyed first.
            bands = statusStore.value.getStatusList()
            bands.forEach { band ->
                val range = band.conf?.oxygen ?: return@forEach
                // Example: band 2 with oxygen [95, 100] gives normalLower 95 and sets normalUpper
                // and highThreshold to 100. Band 1 with [0, 94] gives lowThreshold 94. Other band
                // values are ignored.
                when (band.value) {
                    1 -> lowThreshold = range[1]
                    2 -> {
                        normalLower = range[0]
                        normalUpper = range[1]
                        highThreshold = range[1]
                    }
                }
            }
            // Replays a pick at the current value's position once the thresholds are set, so the
            // status shown follows the loaded bands.
            ZhouTextItemClickListener(this@AddBloodOxygenRecordActivity, 0).onItemClick(selectedValue - 70)
        }
    }

    companion object {
        /** Shows the band with this value, in its colour. */
        @JvmStatic
        fun showStatus(activity: AddBloodOxygenRecordActivity, status: Int) {
            // Takes the first band with that value; no match leaves the status as it was.
            val band = activity.bands.firstOrNull { it.value == status } ?: return
            activity.binding.tvStatus.text = band.desc
            // The colour must be a string that Color.parseColor accepts, such as #RRGGBB, or it
            // throws IllegalArgumentException.
            activity.binding.tvStatus.setTextColor(Color.parseColor(band.color))
        }
    }
}
