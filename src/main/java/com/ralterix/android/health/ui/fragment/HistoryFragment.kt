/*
 * Each page reads its type from the arguments set by newInstance. The type decides which of two
 * texts is hidden, the export kind, and the name and content of the CSV file. On start the page
 * runs HistoryCollectLambda and BloodStatusLoader and sets the calendar listener; a refresh event
 * sets a new listener. The range buttons set selectedFilterIndex, which filter turns into the
 * export request. export writes the file after the permission step that older Android versions
 * need, and resolveStatusColor reads statusList for records without their own colour.
 */
package com.ralterix.android.health.ui.fragment

import android.Manifest
import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.lifecycle.lifecycleScope
import app.health.callbacks.MonthClickListener
import app.health.report.BloodStatusLoader
import app.health.report.DataExportCallbacks
import app.health.report.HistoryCalendarCallback
import app.health.report.HistoryCollectLambda
import app.health.report.RecordExportAction
import app.result.LoadSuccess
import app.storage.DateHelper
import app.tip.ToastUtils
import com.permissionx.guolindev.PermissionX
import com.ralterix.android.health.R
import com.ralterix.android.health.databinding.FragmentHistoryBinding
import com.ralterix.android.health.ui.BaseFragment
import com.ralterix.android.health.veiwmodel.BloodPressureViewModel
import com.ralterix.android.health.veiwmodel.BloodSugarViewModel
import com.ralterix.android.repository.datastore.UserDataStoreImpl
import com.ralterix.android.repository.network.api.model.BloodStatusBean
import common.setOnClick
import events.BloodPressureSugarEvent
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.getViewModel
import java.io.File

/**
 * A page of the record history (type 0 blood sugar, 1 blood pressure): the month calendar of the
 * records, and the export of the records of a chosen time range to a file, which is for VIP users.
 */
class HistoryFragment : BaseFragment() {

    lateinit var mDataBinding: FragmentHistoryBinding
    /**
     * Koin resolves each view model only on first use, so neither is created unless a caller reads
     * it.
     */
    private val pressureViewModel = lazy { getViewModel<BloodPressureViewModel>() }
    private val sugarViewModel = lazy { getViewModel<BloodSugarViewModel>() }
    val userStoreLazy: Lazy<UserDataStoreImpl> = inject()
    /**
     * While this list is empty, every colour resolveStatusColor has to look up here comes out
     * grey.
     */
    val statusList = ArrayList<BloodStatusBean>()

    /** The chosen export range: 0 a week, 1 a month, 2 three months; -1 none yet. */
    var selectedFilterIndex = -1
    var vip = false
    /**
     * requireArguments throws when there are no arguments, so a page must be made by newInstance;
     * a missing key reads as 0.
     */
    private val type get() = requireArguments().getInt(KEY_TYPE)

    /**
     * viewModel() is the blood-pressure view model, whose getDataList serves both kinds through
     * the kind field.
     */
    fun viewModel() = pressureViewModel.value
    fun pressureViewModel() = pressureViewModel.value
    fun sugarViewModel() = sugarViewModel.value
    fun isVip() = vip

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        mDataBinding = FragmentHistoryBinding.inflate(inflater, container)
        return mDataBinding.root
    }

    /**
     * Any type other than 0, not only 1, hides the sugar text.
     */
    override fun initView() {
        (if (type == 0) mDataBinding.pressureText else mDataBinding.sugarText).visibility = View.GONE
    }

    override fun initListeners() {
        mDataBinding.ivLastMonth.setOnClick(MonthClickListener(mDataBinding, 0))
        mDataBinding.ivNextMonth.setOnClick(MonthClickListener(mDataBinding, 1))
        // The list index is the range index: week 0, month 1, three months 2, which filter maps to
        // a number of days.
        listOf(mDataBinding.tvRangeWeek, mDataBinding.tvRangeMonth, mDataBinding.tvRangeThreeMonths).forEachIndexed { index, view ->
            view.setOnClick { selectRange(index) }
        }
        mDataBinding.btnExport.setOnClick {
            // filter() is read at the tap, so the export uses the range selected at that moment.
            viewLifecycleOwner.lifecycleScope.launch { RecordExportAction(this@HistoryFragment, filter()).export() }
        }
    }

    override fun initData() {
        viewLifecycleOwner.lifecycleScope.launch { HistoryCollectLambda(this@HistoryFragment) }
        // Two separate launches, so the status load does not wait for the collector started before
        // it.
        viewLifecycleOwner.lifecycleScope.launch { BloodStatusLoader(this@HistoryFragment).load() }
        // The listener reports the month shown at once, which writes the title and marks the month.
        mDataBinding.calendarView.setOnCalendarSelectListener(HistoryCalendarCallback(this, mDataBinding, type))
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onBloodPressureSugarEvent(event: BloodPressureSugarEvent) {
        // A new listener makes the calendar report the shown month again, so its marks follow the
        // changed records.
        mDataBinding.calendarView.setOnCalendarSelectListener(HistoryCalendarCallback(this, mDataBinding, type))
    }

    private fun selectRange(index: Int) {
        // Stored before the colours change; the tab whose index matches gets the selected look,
        // the other two the unselected one.
        selectedFilterIndex = index
        listOf(mDataBinding.tvRangeWeek, mDataBinding.tvRangeMonth, mDataBinding.tvRangeThreeMonths).forEachIndexed { range, tab ->
            tab.setTextColor(ContextCompat.getColor(requireContext(), if (range == index) R.color.tab_selected_text else R.color.tab_unselected_text))
            tab.setBackgroundResource(if (range == index) R.drawable.bg_tab_selected else R.drawable.bg_tab_unselected)
        }
    }

    /** The records to export: the page's kind, of the last 7, 30 or 90 days (all while no range is chosen). */
    private fun filter() = hashMapOf<String, Any>(
        "kind" to if (type == 0) "blood_sugar" else "blood_pressure",
        "days" to when (selectedFilterIndex) {
            // Index 0 gives "7", 1 gives "30" and 2 gives "90"; the days are sent as strings.
            0 -> "7"
            1 -> "30"
            2 -> "90"
            else -> "-1"
        },
    )

    /** Writes the records of the chosen range to a CSV file in the app's documents folder; before Android 10 that needs the storage permission. */
    fun export() {
        // From Android 10 on, the file goes straight to the app's own external folder with no
        // permission request.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            writeExport()
        } else {
            // Older versions ask for WRITE_EXTERNAL_STORAGE; if it is denied, nothing is written
            // and no message is shown.
            PermissionX.init(this).permissions(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                .onForwardToSettings(DataExportCallbacks())
                .request { granted, _, _ -> if (granted) writeExport() }
        }
    }

    private fun writeExport() {
        viewLifecycleOwner.lifecycleScope.launch {
            // Uses the same filter the export button passes, so the file holds the page's kind and
            // the chosen range.
            val result = viewModel().getDataList(filter())
            // Any result other than success ends the export with no file and no message.
            if (result !is LoadSuccess) return@launch
            // The name is a prefix chosen by type, the current time as yyyyMMddHHmmss, and .csv,
            // so exports made in different seconds do not overwrite each other.
            val name = (if (type == 0) "血糖记录_" else "血压记录_") + DateHelper.date2Str(System.currentTimeMillis(), "yyyyMMddHHmmss") + ".csv"
            val file = File(requireContext().getExternalFilesDir(Environment.DIRECTORY_DOCUMENTS), name)
            val header = if (type == 0) "时间,血糖(mmol/L),状态" else "时间,血压(mmHg),状态"
            // joinToString puts the header line before the rows and a newline after the last row,
            // so two records give header, row1, row2, each ending in a newline, and no records
            // give the header followed by an empty line.
            file.writeText(result.data.list.joinToString("\n", "$header\n", "\n") { record ->
                val value = if (type == 0) record.mmol_num else record.sbp_num + "/" + record.dbp_num
                // Each row is time, value and status name; a pressure value is systolic then
                // diastolic, so 120 and 80 give 120/80.
                record.created_time + "," + value + "," + record.status_name
            })
            // The toast shows the full path of the written file.
            ToastUtils.show(this@HistoryFragment, "已导出到 " + file.path)
        }
    }

    companion object {
        const val defaultPage = 1
        private const val KEY_TYPE = "type"

        /**
         * The type goes into the arguments, so it is still there when the system recreates the
         * fragment.
         */
        fun newInstance(type: Int) = HistoryFragment().apply { arguments = bundleOf(KEY_TYPE to type) }

        /** A band's colour: the record's own colour, else the colour of its band in the status list. */
        fun resolveStatusColor(fragment: HistoryFragment, statusColor: String?, status: Int): Int {
            // A non-empty colour on the record wins; otherwise the first band whose value equals
            // status gives its colour, so status 2 with a band of value 2 and colour #FF0000 gives
            // red.
            val color = if (statusColor.isNullOrEmpty()) fragment.statusList.firstOrNull { it.value == status }?.color else statusColor
            // If neither source gives a colour the result is grey; Color.parseColor throws
            // IllegalArgumentException for a string it cannot read.
            return if (color.isNullOrEmpty()) Color.GRAY else Color.parseColor(color)
        }
    }
}
