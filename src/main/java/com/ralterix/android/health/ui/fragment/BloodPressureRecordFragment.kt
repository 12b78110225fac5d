/*
 * Pages blood-pressure records into a BloodPressureRecordAdapter with
 * loadMoreBloodPressureCoroutine and loads the status bands with loadBloodStatusCoroutine. Both
 * helpers are given this fragment and use its public state (statusList, currentPage) and its
 * callbacks setLoadState and displayList. The days sent with each page come from the range extra
 * in the host activity's intent. BloodPressureClickHandler serves both the tip button and the
 * close row of the bands popup. The popup is built from statusList on its first use, so it lists
 * only the bands loaded by then.
 */
package com.ralterix.android.health.ui.fragment

import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.PopupWindow
import android.widget.TextView
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.health.report.BloodPressureClickHandler
import app.health.report.loadBloodStatusCoroutine
import app.health.report.loadMoreBloodPressureCoroutine
import com.ralterix.android.health.R
import com.ralterix.android.health.adapter.BloodPressureRecordAdapter
import com.ralterix.android.health.databinding.ItemEmptyBinding
import com.ralterix.android.health.ui.BaseFragment
import com.ralterix.android.health.ui.activity.BloodPressureRecordActivity
import com.ralterix.android.health.veiwmodel.BloodPressureViewModel
import com.ralterix.android.repository.network.api.model.BloodPressureBean
import com.ralterix.android.repository.network.api.model.BloodStatusBean
import common.setOnClick
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.viewModel

/** The blood-pressure records of a range of days, a page at a time; the tip button shows the bands. */
class BloodPressureRecordFragment : BaseFragment() {

    /**
     * Lazy, so the view model is obtained only on the first .value.
     */
    val viewModel: Lazy<BloodPressureViewModel> = viewModel()
    val statusList = mutableListOf<BloodStatusBean>()
    val pageSize = 10
    /**
     * 1-based. displayList compares it with 1 to choose between replace and append, and nothing in
     * this class advances it.
     */
    var currentPage = 1
    private val adapter = BloodPressureRecordAdapter()
    /**
     * Built once, on the first .value; bands that load after that are never added to it.
     */
    val popupWindow: Lazy<PopupWindow> = lazy { bandsPopup() }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.fragment_blood_pressure_record, container, false)

    override fun initView() {
        val list = requireView().findViewById<RecyclerView>(R.id.recyclerView)
        list.layoutManager = LinearLayoutManager(requireContext())
        list.adapter = adapter
        adapter.setEmptyView(ItemEmptyBinding.inflate(layoutInflater).root)
        // Load more reuses currentPage, so it fetches a new page only if currentPage has moved on.
        adapter.loadMoreModule.setOnLoadMoreListener { loadPage() }
        requireView().findViewById<View>(R.id.ivBloodPressureTip).setOnClick(BloodPressureClickHandler(this, 1))
    }

    override fun initData() {
        // The two loads run independently on the view's lifecycle scope and are cancelled when the
        // view is destroyed.
        viewLifecycleOwner.lifecycleScope.launch { loadBloodStatusCoroutine(this@BloodPressureRecordFragment) }
        loadPage()
    }

    private fun loadPage() {
        val range = requireActivity().intent.getIntExtra(BloodPressureRecordActivity.EXTRA_RANGE, -1)
        // Range to days: any negative value gives -1, 0 gives 7, 1 gives 30, and any other value,
        // such as 2 or 5, gives 90. A missing extra reads as -1.
        val days = if (range < 0) -1 else if (range == 0) 7 else if (range == 1) 30 else 90
        // For example, range 1 on the first page sends page "1", pageSize "10" and days "30".
        val params = hashMapOf<String, Any>("page" to currentPage.toString(), "pageSize" to pageSize.toString(), "days" to days.toString())
        viewLifecycleOwner.lifecycleScope.launch { loadMoreBloodPressureCoroutine(this@BloodPressureRecordFragment, params) }
    }

    fun setLoadState(state: String) {
        // Any state text other than the two named ones is treated as a failure.
        when (state) {
            "loadMoreComplete" -> adapter.loadMoreModule.loadMoreComplete()
            "loadMoreEnd" -> adapter.loadMoreModule.loadMoreEnd()
            else -> adapter.loadMoreModule.loadMoreFail()
        }
    }

    /** The first page replaces the list, later pages are appended. */
    fun displayList(list: MutableList<BloodPressureBean>) {
        if (currentPage == 1) adapter.setList(list) else adapter.addData(list)
    }

    private fun bandsPopup(): PopupWindow {
        val content = LinearLayout(requireContext())
        content.orientation = LinearLayout.VERTICAL
        content.setBackgroundColor(Color.WHITE)
        // These padding values are pixels, not dp.
        content.setPadding(32, 16, 32, 16)
        // Bands without conf are left out of the popup.
        statusList.filter { it.conf != null }.forEach { band ->
            val row = TextView(requireContext())
            row.text = band.desc
            // A non-empty color must be a form Color.parseColor accepts, such as "#FF0000"; any
            // other text throws.
            if (band.color.isNotEmpty()) row.setTextColor(Color.parseColor(band.color))
            content.addView(row)
        }
        val close = TextView(requireContext())
        close.setText(R.string.close)
        close.id = R.id.tvBandsClose
        content.addView(close)
        // The final true makes the popup focusable.
        val popup = PopupWindow(content, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true)
        close.setOnClick(BloodPressureClickHandler(this, 0))
        return popup
    }
}
