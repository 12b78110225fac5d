/*
 * Lets the user enter systolic and diastolic values and a record time, shows the status band the
 * pair falls in, and saves the record. initViews fills both fields with the defaults and shows the
 * current time. initListeners attaches the text watchers, the focus and keyboard listeners, and
 * the time and save actions. initData loads the bands and shows the first status. updateStatus
 * keeps the last valid numbers, and bandOf with inRange matches them against each band's ranges.
 */
package com.ralterix.android.health.ui.activity

import android.app.DatePickerDialog
import android.app.TimePickerDialog
import android.graphics.Color
import android.view.View
import android.widget.EditText
import androidx.lifecycle.lifecycleScope
import app.health.callbacks.BloodPressureDateCallback
import app.health.callbacks.BloodPressureSaveTask
import app.health.callbacks.BloodPressureStatusLoader
import app.health.callbacks.BloodPressureTextWatcher
import app.health.callbacks.KeyboardVisibilityListener
import app.health.callbacks.RecordFocusChangeListener
import com.ralterix.android.health.databinding.ActivityAddBloodPressureRecordBinding
import com.ralterix.android.health.ui.BaseActivity
import com.ralterix.android.health.veiwmodel.BloodPressureViewModel
import com.ralterix.android.repository.datastore.BloodPressureSuagrStatusStoreImpl
import com.ralterix.android.repository.network.api.model.BloodStatusBean
import common.setOnClick
import kotlinx.coroutines.launch
import org.koin.android.ext.android.inject
import java.util.Calendar
import kotlin.jvm.internal.Ref

/** Adds a blood-pressure record: systolic and diastolic values, the time, and the status band they fall in. */
class AddBloodPressureRecordActivity : BaseActivity() {

    /**
     * Set in createContentView, before any hook below runs.
     */
    lateinit var binding: ActivityAddBloodPressureRecordBinding
    /**
     * Resolved through Koin the first time value is used.
     */
    val viewModel: Lazy<BloodPressureViewModel> = inject()
    val statusStore: Lazy<BloodPressureSuagrStatusStoreImpl> = inject()
    /**
     * The last valid numbers typed; text that is not a number leaves them unchanged.
     */
    @JvmField var systolicValue = 120
    @JvmField var diastolicValue = 80
    @JvmField var recordTime = ""
    /**
     * Empty until initData loads it; until then bandOf finds no band, so the status text is blank.
     */
    private var bands: List<BloodStatusBean> = emptyList()
    /**
     * Starts at the current time and carries each date and time the user confirms; seconds and
     * milliseconds keep their values from creation.
     */
    private val picked = Calendar.getInstance()

    override fun createContentView(): View {
        binding = ActivityAddBloodPressureRecordBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun isTitleBarEnabled() = true

    override fun initViews() {
        setTitleText("添加血压记录")
        // These are set before initListeners adds the text watchers, so these writes trigger none
        // of them.
        binding.etSystolic.setText(systolicValue.toString())
        binding.etDiastolic.setText(diastolicValue.toString())
        // Shows the starting time through the same callback that pickTime uses, with mode 1.
        BloodPressureDateCallback(this, 1).onDatePicked(picked.time)
    }

    override fun initListeners() {
        val systolic = binding.etSystolic
        val diastolic = binding.etDiastolic
        // Both watchers get both fields; the last argument, 0 or 1, tells which field changed.
        systolic.addTextChangedListener(BloodPressureTextWatcher(systolic, diastolic, this, 0))
        diastolic.addTextChangedListener(BloodPressureTextWatcher(systolic, diastolic, this, 1))
        systolic.onFocusChangeListener = RecordFocusChangeListener(systolic, this, 0)
        diastolic.onFocusChangeListener = RecordFocusChangeListener(diastolic, this, 1)
        // A fresh IntRef gives the listener its own mutable int, shared with no other code here.
        binding.rootView.viewTreeObserver.addOnGlobalLayoutListener(KeyboardVisibilityListener(binding.rootView, Ref.IntRef(), systolic, diastolic))
        binding.llRecordTime.setOnClick { pickTime() }
        // The save task is a suspend call, so it runs in a coroutine tied to this activity's
        // lifecycle.
        binding.btnSave.setOnClick { lifecycleScope.launch { BloodPressureSaveTask(this@AddBloodPressureRecordActivity)() } }
    }

    override fun initData() {
        lifecycleScope.launch {
            // Loads the bands, then shows the status of the default 120/80 once they are in.
            bands = BloodPressureStatusLoader(this@AddBloodPressureRecordActivity)()
            updateStatus(binding.etSystolic, binding.etDiastolic, this@AddBloodPressureRecordActivity)
        }
    }

    private fun pickTime() {
        // The date is picked first, then the time; cancelling the date dialog changes nothing.
        DatePickerDialog(this, { _, year, month, day ->
            picked.set(year, month, day)
            // A 24-hour picker. Cancelling it keeps the new date in picked, but the date is not
            // shown until a later confirm.
            TimePickerDialog(this, { _, hour, minute ->
                picked.set(Calendar.HOUR_OF_DAY, hour)
                picked.set(Calendar.MINUTE, minute)
                // Shows the combined date and time through the same callback used at start.
                BloodPressureDateCallback(this, 1).onDatePicked(picked.time)
            }, picked.get(Calendar.HOUR_OF_DAY), picked.get(Calendar.MINUTE), true).show()
        }, picked.get(Calendar.YEAR), picked.get(Calendar.MONTH), picked.get(Calendar.DAY_OF_MONTH)).show()
    }

    companion object {
        /** Keeps the values typed (a field that is not a number keeps the last one) and shows their band. */
        @JvmStatic
        fun updateStatus(systolicInput: EditText, diastolicInput: EditText, activity: AddBloodPressureRecordActivity) {
            // Example: the fields "135" and "" give systolic 135 and keep diastolic at its last
            // value, which is 80 by default.
            systolicInput.text.toString().toIntOrNull()?.let { activity.systolicValue = it }
            diastolicInput.text.toString().toIntOrNull()?.let { activity.diastolicValue = it }
            val band = bandOf(activity.bands, activity.systolicValue, activity.diastolicValue)
            // When no band matches, the text is cleared but the previous colour stays.
            activity.binding.tvStatus.text = band?.desc ?: ""
            // An empty colour is skipped; any other colour must be a string that Color.parseColor
            // accepts, or it throws.
            band?.color?.takeIf { it.isNotEmpty() }?.let { activity.binding.tvStatus.setTextColor(Color.parseColor(it)) }
        }

        /** The most severe band that either value falls in. */
        fun bandOf(bands: List<BloodStatusBean>, systolic: Int, diastolic: Int) = bands.lastOrNull {
            // Example: band A has sbp [90, 139] and dbp [60, 89], then band B has sbp [140, 0] and
            // dbp [90, 0]. For 145/85, A matches on diastolic and B on systolic, so B is returned.
            inRange(systolic, it.conf?.sbp_num) || inRange(diastolic, it.conf?.dbp_num)
        }

        private fun inRange(value: Int, range: List<Int>?): Boolean {
            // A null range or one with fewer than two entries never matches; entries past the
            // second are ignored.
            if (range == null || range.size < 2) return false
            val (min, max) = range
            return when {
                // A min of 0 or less leaves only an exclusive upper bound: [0, 90] matches 89 but
                // not 90.
                min <= 0 -> value < max
                // A max of 0 or less leaves only an inclusive lower bound: [140, 0] matches 140
                // and up. Otherwise both ends are inclusive.
                max <= 0 -> value >= min
                else -> value in min..max
            }
        }
    }
}
