/*
 * Shows the newest values and, for whichever of two tabs is chosen, the last 30 days of
 * blood-pressure or blood-sugar data in one RecyclerView. initView creates both adapters, and a
 * tab switch only swaps which one the list holds. showKind writes showsSugar, colours the tabs and
 * launches loadData, which reads showsSugar to pick its loaders. A refresh event runs loadData
 * again for the tab already shown. initView must run before any tab click, because showKind hands
 * the adapters to the list.
 */
package com.ralterix.android.health.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import app.health.report.BloodPressureCountsLoader
import app.health.report.BloodPressureListLoader
import app.health.report.BloodPressureSugarCollectLambda
import app.health.report.LatestRecordLoader
import app.health.report.SugarCountsLoader
import app.health.report.SugarListLoader
import app.storage.DateHelper
import com.ralterix.android.health.R
import com.ralterix.android.health.adapter.BloodPressureRecordAdapter
import com.ralterix.android.health.adapter.BloodSugarRecordAdapter
import com.ralterix.android.health.databinding.FragmentBloodPressureSugarBinding
import com.ralterix.android.health.ui.BaseFragment
import com.ralterix.android.health.veiwmodel.BloodPressureViewModel
import com.ralterix.android.health.veiwmodel.BloodSugarViewModel
import com.ralterix.android.repository.datastore.UserDataStoreImpl
import common.setOnClick
import events.BloodPressureSugarEvent
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

/** The record summary: the newest values, then the blood-pressure or blood-sugar counts and records of the last 30 days. */
class BloodPressureSugarFragment : BaseFragment() {

    lateinit var mDataBinding: FragmentBloodPressureSugarBinding
    /**
     * Koin creates the view model on the first read of value; viewModelLazy returns this same
     * Lazy, typed as Any.
     */
    val bloodPressureSugarViewModel: Lazy<BloodPressureViewModel> = viewModel()
    val viewModelLazy: Lazy<Any> get() = bloodPressureSugarViewModel
    val bloodSugarViewModel: Lazy<BloodSugarViewModel> = viewModel()
    val userStoreLazy: Lazy<Any> = inject<UserDataStoreImpl>()
    var adapter: BloodPressureRecordAdapter? = null
    var sugarAdapter: BloodSugarRecordAdapter? = null
    /**
     * True while the blood-sugar tab is shown. loadData reads it when it runs, so it must be set
     * before the load is launched.
     */
    private var showsSugar = false

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        mDataBinding = FragmentBloodPressureSugarBinding.inflate(inflater, container)
        return mDataBinding.root
    }

    override fun initView() {
        adapter = BloodPressureRecordAdapter()
        sugarAdapter = BloodSugarRecordAdapter()
        mDataBinding.rvRecords.layoutManager = LinearLayoutManager(requireContext())
        // Selects the blood-pressure tab as the start state; the load it launches runs only if the
        // fragment is added and has its view.
        showKind(false)
    }

    override fun initListeners() {
        mDataBinding.tvTabPressure.setOnClick { showKind(false) }
        mDataBinding.tvTabSugar.setOnClick { showKind(true) }
    }

    override fun initData() {
        // Runs in the view's lifecycle scope, so it is cancelled when the view is destroyed.
        viewLifecycleOwner.lifecycleScope.launch { BloodPressureSugarCollectLambda() }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onRefreshBloodPressureSugarEvent(event: BloodPressureSugarEvent) {
        // Reloads for whichever tab showsSugar names when the event arrives.
        viewLifecycleOwner.lifecycleScope.launch { loadData() }
    }

    private fun showKind(sugar: Boolean) {
        showsSugar = sugar
        // Each tab is paired with whether it is selected, so exactly one of the two gets the
        // selected colour and background.
        listOf(mDataBinding.tvTabPressure to !sugar, mDataBinding.tvTabSugar to sugar).forEach { (tab, selected) ->
            tab.setTextColor(ContextCompat.getColor(requireContext(), if (selected) R.color.tab_selected_text else R.color.tab_unselected_text))
            tab.setBackgroundResource(if (selected) R.drawable.bg_tab_selected else R.drawable.bg_tab_unselected)
        }
        mDataBinding.rvRecords.adapter = if (sugar) sugarAdapter else adapter
        // viewLifecycleOwner throws while there is no view, so the guard skips the load when
        // showKind runs before the view exists or after it is gone.
        if (isAdded && view != null) viewLifecycleOwner.lifecycleScope.launch { loadData() }
    }

    suspend fun loadData() {
        // The newest values load on every call, whichever tab is shown.
        LatestRecordLoader(this).load()
        // The window is the last 30 days, given as the start and end from DateHelper; only the
        // counts loaders take it.
        val (from, to) = DateHelper.getDateRange(30)
        if (showsSugar) {
            SugarCountsLoader(this, from, to).load()
            // Asks for the first page of 20 blood-sugar records with range 1, the month filter of
            // BloodSugarViewModel.loadMore.
            SugarListLoader(this, hashMapOf("page" to "1", "pageSize" to "20", "range" to "1")).load()
        } else {
            BloodPressureCountsLoader(this, from, to)
            BloodPressureListLoader(this, hashMapOf("page" to "1", "pageSize" to "20", "days" to "30"))
        }
    }
}
