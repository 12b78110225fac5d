/*
 * Runs the screen for adding one blood sugar reading, made up of a wheel of values from 1.0 to
 * 9.8, a date picker, a typed value field and two pairs of tabs for diabetic status and fasting or
 * after-meal timing. The two tab flags and the threshold fields decide, in showStatusForGlucose,
 * which of seven status layouts showStatusContent draws. initData loads status names and
 * thresholds on a coroutine over the defaults in the field initialisers. Saving first checks that
 * the date and value texts are filled, shows a confirmation dialog built from the status panel's
 * texts, and then sends the record through the view model, posting an event and closing on
 * success.
 */
package com.ralterix.android.health.ui.activity

import app.health.callbacks.BindingActionCallback
import app.health.callbacks.SingleFieldKeyboardVisibilityListener
import app.health.callbacks.MultiTextWatcher
import app.health.callbacks.RecordFocusChangeListener

import android.app.AlertDialog
import android.app.DatePickerDialog
import android.graphics.Color
import android.graphics.Typeface
import android.view.View
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.TextView
import android.widget.Toast

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.lifecycleScope

import ads.AdManager

import app.result.LoadFailure
import app.result.LoadSuccess
import app.storage.DateHelper
import app.tip.ToastUtils
import common.setOnClick as click
import events.BloodPressureSugarEvent
import org.greenrobot.eventbus.EventBus
import org.koin.androidx.viewmodel.ext.android.viewModel

import com.ralterix.android.health.R
import com.ralterix.android.health.databinding.ActivityAddBloodSugarRecordBinding
import com.ralterix.android.health.ui.BaseActivity
import com.ralterix.android.health.veiwmodel.BloodSugarViewModel
import app.health.callbacks.BloodSugarDateCallback
import app.health.callbacks.BloodSugarStatusLoader
import com.ralterix.android.repository.datastore.BloodPressureSuagrStatusStoreImpl
import org.koin.android.ext.android.inject

import wheel.WheelItem

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

import kotlin.jvm.internal.Ref
import kotlinx.coroutines.launch

/**
 * Every view access goes through mDataBinding, so the base class hooks that touch views must run
 * after createContentView has assigned it.
 */
class AddBloodSugarRecordActivity : BaseActivity() {

    /**
     * Assigned only in createContentView; reading it before then throws because it is lateinit.
     */
    lateinit var mDataBinding: ActivityAddBloodSugarRecordBinding
    private val NO_DIABETIC_FLAG = 0
    private val YES_DIABETIC_FLAG = 1
    /**
     * Together with mealType, this picks the branch of showStatusForGlucose and is sent with the
     * record in save.
     */
    private var diabeticFlag = NO_DIABETIC_FLAG
    private val LIMOSIS_FLAG = 0
    private val AFTER_MEAL_FLAG = 1
    private var mealType = LIMOSIS_FLAG
    /**
     * When non-null, save sends this text as the record time instead of formatting pickerCalendar;
     * nothing in this class assigns it.
     */
    @JvmField var statusText: String? = null
    /**
     * Supplied by Koin; only save uses it, through add.
     */
    private val viewModel: BloodSugarViewModel by viewModel()
    val statusStore: Lazy<BloodPressureSuagrStatusStoreImpl> = inject()

    // ---- 懒加载相关的变量 ----
    private val lazyNoDiabetic = lazy(LazyThreadSafetyMode.SYNCHRONIZED) { mDataBinding.tvAddBloodSugarNoDiabetic }
    private val lazyYesDiabetic = lazy(LazyThreadSafetyMode.SYNCHRONIZED) { mDataBinding.tvAddBloodSugarYesDiabetic }

    /**
     * The status drawn in initViews and the value sent by save both come from this field, which is
     * public and is not reassigned anywhere in this class.
     */
    @JvmField var currentGlucose: Double = 4.5
    /**
     * These names and thresholds start with built-in defaults, and initData may replace them with
     * the values from the loaded status list.
     */
    var lowStatusName: String = "低血糖"
    var lowThreshold = 2.8
    var lowThresholdDiabetic = 3.9
    var mildLowStatusName = "血糖减低"
    /**
     * These bounds are the range for status 2, used only for fasting readings without diabetes.
     */
    var normalLowerBound = 2.8
    var normalUpperBound = 3.8
    var normalStatusName = "正常血糖"
    /**
     * These bounds give the fasting normal range for both diabetic states, even though initData
     * fills them from the normal list of the "normal" item.
     */
    var diabeticNormalLower = 3.9
    var diabeticNormalUpper = 6.1
    var afterMealNormalLower = 3.9
    var afterMealNormalUpper = 7.8
    var highStatusName = "高血糖"
    var highThreshold = 6.1
    var afterMealHighThreshold = 7.8
    var todayCalendar = Calendar.getInstance()
    /**
     * The date picker opens on this calendar and writes the chosen day back into it, so a reopened
     * picker shows the last choice, and save formats it when statusText is null.
     */
    var pickerCalendar = Calendar.getInstance()
    var tempCalendar = Calendar.getInstance()

    override fun statusBarColorRes(): Int = 2131099690

    override fun createContentView(): View {
        mDataBinding = ActivityAddBloodSugarRecordBinding.inflate(layoutInflater)
        return mDataBinding.root
    }

    override fun isTitleBarEnabled(): Boolean {
        return true
    }

    override fun initData() {
        // The list is fetched without holding the main thread; the thresholds below are set once
        // it returns, and the defaults stand until then.
        lifecycleScope.launch {
            // The loader runs inside the coroutine, so a slow load does not block initData;
            // nothing in this block redraws the status panel, so the panel keeps what it showed
            // until the next showStatusForGlucose call.
            var list = BloodSugarStatusLoader(this@AddBloodSugarRecordActivity)()

            // An empty list keeps every default, and items whose code matches none of the four
            // branches are skipped.
            if (list.isNotEmpty()) {
                for (item in list) {
                    when (item.code) {
                        "high" -> {
                            // For "high", the first value of the normal list is the fasting limit
                            // and the first of after_meal is the after-meal limit; a null conf or
                            // list falls back to the same defaults as the field initialisers.
                            highStatusName = item.desc
                            highThreshold = item.conf?.normal?.get(0) ?: 6.1
                            afterMealHighThreshold = item.conf?.after_meal?.get(0) ?: 7.8
                        }

                        "low" -> {
                            // For "low", the second value of the normal list becomes lowThreshold
                            // and the second value of the diabetes list becomes
                            // lowThresholdDiabetic.
                            lowStatusName = item.desc
                            lowThreshold = item.conf?.normal?.get(1) ?: 2.8
                            lowThresholdDiabetic = item.conf?.diabetes?.get(1) ?: 3.9
                        }

                        "normal" -> {
                            // For "normal", the normal list gives the fasting range and the
                            // after_meal list gives the after-meal range, each read as [lower,
                            // upper].
                            normalStatusName = item.desc
                            diabeticNormalLower = item.conf?.normal?.get(0) ?: 3.9
                            diabeticNormalUpper = item.conf?.normal?.get(1) ?: 6.1
                            afterMealNormalLower = item.conf?.after_meal?.get(0) ?: 3.9
                            afterMealNormalUpper = item.conf?.after_meal?.get(1) ?: 7.8
                        }

                        "flat" -> {
                            // For "flat", the normal list gives the range and mildLowStatusName
                            // gives the label for status 2.
                            mildLowStatusName = item.desc
                            normalLowerBound = item.conf?.normal?.get(0) ?: 2.8
                            normalUpperBound = item.conf?.normal?.get(1) ?: 3.8
                        }
                    }
                }
            }
        }

        // Builds one text item per tenth from 1.0 through 9.8, taking the integer part from i and
        // the decimal digit from j.
        var listFinal = mutableListOf<WheelItem>()

        // 1.0 .. 9.8
        for (i in 1..9) {
            for (j in 0..9) {
                // Skipping only 9.9 leaves 9 × 10 − 1 = 89 items, the last being "9.8".
                if (i == 9 && j == 9) {
                    continue
                }
                listFinal.add(
                    WheelItem(
                        "$i.$j"
                    )
                )
            }
        }

        mDataBinding.root.findViewById<ConstraintLayout>(R.id.ll_record_time_container)
            ?.click {
                // The callback's month is zero-based like Calendar's, so it is passed to
                // pickerCalendar.set unchanged.
                DatePickerDialog(
                    this@AddBloodSugarRecordActivity,
                    { _, year, month, dayOfMonth ->
                        pickerCalendar.set(year, month, dayOfMonth)
                        // This pattern has no zero padding, so 5 March 2024 shows as 2024年3月5日,
                        // the same form initViews writes on start.
                        var date = SimpleDateFormat("yyyy年M月d日", Locale.getDefault()).format(pickerCalendar.time)
                        mDataBinding.root.findViewById<TextView>(R.id.tv_record_data)?.text = date
                        BloodSugarDateCallback(this@AddBloodSugarRecordActivity, 0).onDatePicked(pickerCalendar.time)
                    },
                    pickerCalendar.get(Calendar.YEAR),
                    pickerCalendar.get(Calendar.MONTH),
                    pickerCalendar.get(Calendar.DAY_OF_MONTH)
                ).show()
            }

        // The wheel gets its items and a notify before the listener is attached; the listener
        // receives the binding and this activity.
        mDataBinding.wheelPicker.apply {
            adapter.items = listFinal
            adapter.notifyDataSetChanged()
            recyclerView.setupPremiumStyle(null, 35)
            setWheelListener(
                BindingActionCallback.WheelListener(
                    mDataBinding,
                    this@AddBloodSugarRecordActivity
                )
            )
        }

        AdManager.showAd(14, this, null, null)
    }

    override fun setupStatusBar() {
        super.setupStatusBar()
    }

    override fun initViews() {
        super.initViews()
        setTitleText(Typeface.DEFAULT_BOLD, "添加血糖记录")
        showTitleBar()

        // The title shows the current time in a padded pattern with hours and minutes, unlike the
        // date row.
        findViewById<TextView>(R.id.tv_title)?.let {
            it.text = DateHelper.date2Str(System.currentTimeMillis(), "yyyy年MM月dd日 HH:mm")
        }

        val adContainer = findViewById<FrameLayout>(R.id.adContainer)
        if (adContainer != null) {
            AdManager.loadBanner(this, adContainer)
        }

        // With the defaults, 4.5 fasting and non-diabetic misses the low and flat checks, falls
        // inside 3.9 to 6.1 and draws status 3.
        showStatusForGlucose(currentGlucose)

        mDataBinding.root.findViewById<View>(R.id.back)?.click {
            finish()
        }


        // The date row starts filled with today, so the empty-date check in the save handler
        // passes even if the picker is never opened.
        mDataBinding.root.findViewById<TextView>(R.id.tv_record_data)?.let {
            var date = SimpleDateFormat("yyyy年M月d日", Locale.getDefault()).format(
                System.currentTimeMillis()
            )
            it.text = date
        }


        // The watcher and focus listener are attached only when this field exists in the layout;
        // the keyboard listener below receives it even when it is null.
        val primaryEditText = mDataBinding.root.findViewById<EditText>(R.id.et_blood_sugar_value)
        if (primaryEditText != null) {
            primaryEditText.addTextChangedListener(
                MultiTextWatcher(
                    primaryEditText,
                    this,
                    2
                )
            )
        }

        if (primaryEditText != null) {
            primaryEditText.onFocusChangeListener =
                RecordFocusChangeListener(primaryEditText, this, 2)
        }

        val rootView = window.decorView
        // The listener gets a mutable holder that it can update between layout passes; the holder
        // starts at -1.
        val previousKeyboardHeight = Ref.IntRef()
        previousKeyboardHeight.element = -1

        rootView
            .viewTreeObserver
            .addOnGlobalLayoutListener(
                SingleFieldKeyboardVisibilityListener(
                    rootView, previousKeyboardHeight,
                    primaryEditText
                )
            )

        // The flags and the two tab pairs are reset together, so that the highlighted tabs match
        // the branch showStatusForGlucose uses.
        diabeticFlag = NO_DIABETIC_FLAG
        mealType = LIMOSIS_FLAG
        setDiabeticTabSelected(NO_DIABETIC_FLAG)
        setMealTabSelected(LIMOSIS_FLAG)
    }

    override fun initListeners() {
        mDataBinding.llAddBloodSugarRecordStatusNameContainer.click {
            // Both buttons pass null listeners, so either one only closes the dialog.
            AlertDialog.Builder(this@AddBloodSugarRecordActivity)
                .setTitle("禁用提醒")
                .setMessage("确认禁用血糖提示提示吗？")
                .setPositiveButton("确定", null)
                .setNegativeButton("取消", null)
                .show()
        }

        // The tab is always repainted, but the status is recomputed only when the flag actually
        // changes; tapping the tab that is already selected leaves the panel as it was.
        mDataBinding.tvAddBloodSugarNoDiabetic.click {
            setDiabeticTabSelected(NO_DIABETIC_FLAG)
            if (diabeticFlag == YES_DIABETIC_FLAG) {
                diabeticFlag = NO_DIABETIC_FLAG
                showStatusForGlucose(currentGlucose)
            } else {
                diabeticFlag = NO_DIABETIC_FLAG
            }
        }

        mDataBinding.tvAddBloodSugarYesDiabetic.click {
            setDiabeticTabSelected(YES_DIABETIC_FLAG)
            if (diabeticFlag == NO_DIABETIC_FLAG) {
                diabeticFlag = YES_DIABETIC_FLAG
                showStatusForGlucose(currentGlucose)
            } else {
                diabeticFlag = YES_DIABETIC_FLAG
            }
        }

        // The meal tabs follow the same rule as the diabetic tabs: the status is redrawn only on a
        // real change of mealType.
        mDataBinding.tvAddBloodSugarLimosis.click {
            setMealTabSelected(LIMOSIS_FLAG)
            if (mealType == AFTER_MEAL_FLAG) {
                mealType = LIMOSIS_FLAG
                showStatusForGlucose(currentGlucose)
            } else {
                mealType = LIMOSIS_FLAG
            }
        }

        mDataBinding.tvAddBloodSuagrAfterMeal.click {
            setMealTabSelected(AFTER_MEAL_FLAG)
            if (mealType == LIMOSIS_FLAG) {
                mealType = AFTER_MEAL_FLAG
                showStatusForGlucose(currentGlucose)
            } else {
                mealType = AFTER_MEAL_FLAG
            }
        }

        mDataBinding.tvAddBloodSugarRecordSave.click {

            // The date is read back from the row's text, which either initViews or the picker has
            // filled.
            var mRecordDate =
                mDataBinding.root.findViewById<TextView>(R.id.tv_record_data)?.text?.toString()

            if (mRecordDate.isNullOrEmpty()) {
                Toast.makeText(this@AddBloodSugarRecordActivity, "请选择记录日期", Toast.LENGTH_SHORT).show()
                return@click
            }
            var mRecordGlucose =
                mDataBinding.root.findViewById<EditText>(R.id.et_blood_sugar_value)?.text?.toString()

            // Only emptiness is checked here; the typed text is shown in the dialog message but is
            // not parsed.
            if (mRecordGlucose.isNullOrEmpty()) {
                Toast.makeText(this@AddBloodSugarRecordActivity, "请输入血糖值", Toast.LENGTH_SHORT).show()
                return@click
            }

            // The title and warning come from the status panel as currently drawn, so they reflect
            // the last showStatusForGlucose call.
            val mBloodStatus = mDataBinding.tvAddBloodSugarRecordStatusName.text.toString()
            val mWarning = mDataBinding.root.findViewById<TextView>(R.id.tv_risk_capital)?.text.toString()
            // save runs only from the positive button; dismissing the dialog keeps the screen open
            // with nothing sent.
            AlertDialog.Builder(this@AddBloodSugarRecordActivity)
                .setTitle(mBloodStatus)
                .setMessage("$mRecordDate 测量血糖为$mRecordGlucose mmol/L : $mBloodStatus\n$mWarning")
                .setPositiveButton("确认") { _, _ -> save(mBloodStatus) }
                .show()
        }
    }

    /** Saves the record on the server; the pages that show records reload, and the screen closes. */
    private fun save(statusName: String) {
        // With statusText null, a picked date of 5 March 2024 gives a time such as "2024-03-05
        // 14:07:33", because pickerCalendar keeps the clock time it was created with.
        val recordTime = statusText ?: SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault()).format(pickerCalendar.time)
        lifecycleScope.launch {
            // The value is sent as Double.toString of currentGlucose, so 4.5 becomes "4.5";
            // mealType and diabeticFlag are sent as their 0 or 1 flags.
            when (val result = viewModel.add(currentGlucose.toString(), mealType, diabeticFlag, statusName, recordTime)) {
                is LoadSuccess -> {
                    // Other screens can listen for this event; finish comes after the post, and on
                    // failure the screen stays open with a toast so the user can try again.
                    EventBus.getDefault().post(BloodPressureSugarEvent())
                    finish()
                }
                is LoadFailure -> ToastUtils.show(this@AddBloodSugarRecordActivity, result.error.message)
            }
        }
    }

    /**
     * The cases fall into four groups: 1 and 5 are low, with the fasting and diabetic limits
     * respectively; 2 is the mildly low range; 3 and 6 are normal, fasting and after meal; 4 and 7
     * are high, fasting and after meal.
     */
    private fun showStatusContent(statusType: Int) {
        when (statusType) {
            1 -> {
                mDataBinding.tvAddBloodSugarRecordStatusName.text = lowStatusName
                mDataBinding.tvAddBloodSugarRecordStatusRange.text = getString(
                    R.string.low_standard,
                    lowThreshold.toString()
                )
                // Hidden icons use INVISIBLE rather than GONE, so they keep their space and the
                // panel layout does not shift between statuses.
                mDataBinding.ivAddBloodSugarRecordLow.visibility = View.VISIBLE
                mDataBinding.ivAddBloodSugarRecordNormal.visibility = View.INVISIBLE
                mDataBinding.ivAddBloodSugarRecordHigh.visibility = View.INVISIBLE
                mDataBinding.root.findViewById<TextView>(R.id.tv_risk_capital).text = "您的血糖较低，请补充含糖食物并及时检测"
            }

            2 -> {

                mDataBinding.tvAddBloodSugarRecordStatusName.text = mildLowStatusName
                mDataBinding.tvAddBloodSugarRecordStatusRange.text =
                    getString(
                        R.string.standard,
                        normalLowerBound.toString(),
                        normalUpperBound.toString()
                    )
                // Status 2 is the only case that hides all three icons.
                mDataBinding.ivAddBloodSugarRecordLow.visibility = View.INVISIBLE
                mDataBinding.ivAddBloodSugarRecordNormal.visibility = View.INVISIBLE
                mDataBinding.ivAddBloodSugarRecordHigh.visibility = View.INVISIBLE
                mDataBinding.root.findViewById<TextView>(R.id.tv_risk_capital).text = "您的血糖较低，请补充含糖食物并及时检测"
            }

            3 -> {

                mDataBinding.tvAddBloodSugarRecordStatusName.text = normalStatusName
                mDataBinding.tvAddBloodSugarRecordStatusRange.text = getString(
                    R.string.standard,
                    diabeticNormalLower.toString(),
                    diabeticNormalUpper.toString()
                )
                mDataBinding.ivAddBloodSugarRecordLow.visibility = View.INVISIBLE
                mDataBinding.ivAddBloodSugarRecordNormal.visibility = View.VISIBLE
                mDataBinding.ivAddBloodSugarRecordHigh.visibility = View.INVISIBLE
                mDataBinding.root.findViewById<TextView>(R.id.tv_risk_capital).text = "您今日的血糖状况很好，尽量保持哦"
            }

            4 -> {

                mDataBinding.tvAddBloodSugarRecordStatusName.text = highStatusName
                mDataBinding.tvAddBloodSugarRecordStatusRange.text = getString(
                    R.string.high_standard,
                    highThreshold.toString()
                )
                mDataBinding.ivAddBloodSugarRecordLow.visibility = View.INVISIBLE
                mDataBinding.ivAddBloodSugarRecordNormal.visibility = View.INVISIBLE
                mDataBinding.ivAddBloodSugarRecordHigh.visibility = View.VISIBLE
                mDataBinding.root.findViewById<TextView>(R.id.tv_risk_capital).text = "您今日的血糖较高，请遵医嘱进行管理"
            }

            5 -> {

                mDataBinding.tvAddBloodSugarRecordStatusName.text = lowStatusName
                mDataBinding.tvAddBloodSugarRecordStatusRange.text = getString(
                    R.string.low_standard,
                    lowThresholdDiabetic.toString()
                )
                mDataBinding.ivAddBloodSugarRecordLow.visibility = View.VISIBLE
                mDataBinding.ivAddBloodSugarRecordNormal.visibility = View.INVISIBLE
                mDataBinding.ivAddBloodSugarRecordHigh.visibility = View.INVISIBLE
                mDataBinding.root.findViewById<TextView>(R.id.tv_risk_capital).text = "您的血糖较低，请补充含糖食物并及时检测"
            }

            6 -> {

                mDataBinding.tvAddBloodSugarRecordStatusName.text = normalStatusName
                mDataBinding.tvAddBloodSugarRecordStatusRange.text = getString(
                    R.string.standard,
                    afterMealNormalLower.toString(),
                    afterMealNormalUpper.toString()
                )
                mDataBinding.ivAddBloodSugarRecordLow.visibility = View.INVISIBLE
                mDataBinding.ivAddBloodSugarRecordNormal.visibility = View.VISIBLE
                mDataBinding.ivAddBloodSugarRecordHigh.visibility = View.INVISIBLE
                mDataBinding.root.findViewById<TextView>(R.id.tv_risk_capital).text = "您今日的血糖状况很好，尽量保持哦"
            }

            7 -> {

                mDataBinding.tvAddBloodSugarRecordStatusName.text = highStatusName
                mDataBinding.tvAddBloodSugarRecordStatusRange.text = getString(
                    R.string.high_standard,
                    afterMealHighThreshold.toString()
                )
                mDataBinding.ivAddBloodSugarRecordLow.visibility = View.INVISIBLE
                mDataBinding.ivAddBloodSugarRecordNormal.visibility = View.INVISIBLE
                mDataBinding.ivAddBloodSugarRecordHigh.visibility = View.VISIBLE
                mDataBinding.root.findViewById<TextView>(R.id.tv_risk_capital).text = "您今日的血糖较高，请遵医嘱进行管理"
            }
        }
    }

    /**
     * Within each branch, the first condition that matches wins.
     */
    fun showStatusForGlucose(glucoseValue: Double) {
        if (mealType == LIMOSIS_FLAG && diabeticFlag == NO_DIABETIC_FLAG) {
            // 空腹 & 非糖尿病
            if (glucoseValue < lowThreshold) {
                showStatusContent(1)
            } else if (glucoseValue >= normalLowerBound && glucoseValue <= normalUpperBound) {
                showStatusContent(2)
            } else if (glucoseValue >= diabeticNormalLower && glucoseValue <= diabeticNormalUpper) {
                // The range check includes both ends and comes before the high check, so with the
                // defaults 6.1 draws status 3 and only values above 6.1 draw status 4.
                showStatusContent(3)
            } else if (glucoseValue > highThreshold) {
                showStatusContent(4)
            }
        } else if (mealType == LIMOSIS_FLAG && diabeticFlag == YES_DIABETIC_FLAG) {
            // 空腹 & 糖尿病
            if (glucoseValue < lowThresholdDiabetic) {
                showStatusContent(5)
            } else if (glucoseValue >= diabeticNormalLower && glucoseValue <= diabeticNormalUpper) {
                showStatusContent(3)
            } else if (glucoseValue > highThreshold) {
                showStatusContent(4)
            }
        } else if (mealType == AFTER_MEAL_FLAG) {
            // 餐后
            if (glucoseValue < lowThresholdDiabetic) {
                // After a meal diabeticFlag is not consulted; readings below lowThresholdDiabetic
                // show status 5 and those above afterMealHighThreshold show status 7, for example
                // 8.0 against the default 7.8.
                showStatusContent(5)
            } else if (glucoseValue >= afterMealNormalLower && glucoseValue <= afterMealNormalUpper) {
                showStatusContent(6)
            } else if (glucoseValue > afterMealHighThreshold) {
                showStatusContent(7)
            }
        }
    }

    /**
     * The selected tab gets white text and the primary background, and the other tab gets grey
     * text and the other shape; a flag other than 0 or 1 changes nothing.
     */
    private fun setDiabeticTabSelected(selectedFlag: Int) {
        val tvNoDiabetic = mDataBinding.tvAddBloodSugarNoDiabetic
        val tvYesDiabetic = mDataBinding.tvAddBloodSugarYesDiabetic

        when (selectedFlag) {
            NO_DIABETIC_FLAG -> {
                tvNoDiabetic.setTextColor(Color.parseColor("#FFFFFF"))
                tvNoDiabetic.setBackgroundResource(R.drawable.bg_primary_shape)
                tvYesDiabetic.setTextColor(Color.parseColor("#58585A"))
                tvYesDiabetic.setBackgroundResource(R.drawable.bg_8f4dfd_shape)
            }

            YES_DIABETIC_FLAG -> {
                tvNoDiabetic.setTextColor(Color.parseColor("#58585A"))
                tvNoDiabetic.setBackgroundResource(R.drawable.bg_8f4dfd_shape)
                tvYesDiabetic.setTextColor(Color.parseColor("#FFFFFF"))
                tvYesDiabetic.setBackgroundResource(R.drawable.bg_primary_shape)
            }
        }
    }

    private fun setMealTabSelected(selectedFlag: Int) {
        val tvLimosis = mDataBinding.tvAddBloodSugarLimosis
        val tvAfterMeal = mDataBinding.tvAddBloodSuagrAfterMeal

        when (selectedFlag) {
            LIMOSIS_FLAG -> {
                tvLimosis.setTextColor(Color.parseColor("#FFFFFF"))
                tvLimosis.setBackgroundResource(R.drawable.bg_primary_shape)
                // Color.parseColor treats a six-digit value as fully opaque, so "#FF58585A" here
                // and "#58585A" in the diabetic tabs give the same colour.
                tvAfterMeal.setTextColor(Color.parseColor("#FF58585A"))
                tvAfterMeal.setBackgroundResource(R.drawable.bg_8f4dfd_shape)
            }

            AFTER_MEAL_FLAG -> {
                tvLimosis.setTextColor(Color.parseColor("#FF58585A"))
                tvLimosis.setBackgroundResource(R.drawable.bg_8f4dfd_shape)
                tvAfterMeal.setTextColor(Color.parseColor("#FFFFFF"))
                tvAfterMeal.setBackgroundResource(R.drawable.bg_primary_shape)
            }
        }
    }

    companion object {
        const val DEFAULT_FLAG = 0
    }
}
