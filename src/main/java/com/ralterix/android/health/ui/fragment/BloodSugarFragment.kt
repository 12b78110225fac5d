/*
 * The calendar, the month buttons and the band statistics are driven by separate handlers that
 * share the binding. initData starts a collector that runs BloodSugarVipUpdater for each user
 * info. It then loads the statistics of the last 30 days into the stats adapter. A refresh event
 * sets a fresh calendar listener, which reloads the month shown, and loads the statistics again.
 */
package com.ralterix.android.health.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import app.health.callbacks.MonthClickListener
import app.health.callbacks.ViewActionHandler
import app.health.report.BloodSugarVipUpdater
import app.result.LoadSuccess
import app.storage.DateHelper
import com.ralterix.android.health.adapter.BloodSugarStatusAdapter
import com.ralterix.android.health.databinding.FragmentBloodSugarBinding
import com.ralterix.android.health.ui.BaseFragment
import com.ralterix.android.health.veiwmodel.BloodSugarViewModel
import com.ralterix.android.repository.datastore.UserDataStoreImpl
import com.ralterix.android.repository.network.api.model.UserInfoResponse
import common.setOnClick
import events.BloodPressureSugarEvent
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * The blood-sugar panel of the board: a month calendar of the user's records, how many of the last
 * month's records fall in each band, and the VIP hint for users who are not VIP.
 */
class BloodSugarFragment : BaseFragment() {

    @JvmField
    val viewModel: Lazy<BloodSugarViewModel> = viewModel()
    lateinit var binding: FragmentBloodSugarBinding
    private val userStore: UserDataStoreImpl by inject()
    /**
     * Created with the fragment, not with the view, so the same adapter and its list are reused
     * when the view is recreated.
     */
    private val stats = BloodSugarStatusAdapter()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentBloodSugarBinding.inflate(inflater, container)
        return binding.root
    }

    override fun initView() {
        binding.rvBloodSugarStats.layoutManager = LinearLayoutManager(requireContext())
        binding.rvBloodSugarStats.adapter = stats
    }

    override fun initListeners() {
        binding.ivLastMonth.setOnClick(MonthClickListener(binding, 0))
        binding.ivNextMonth.setOnClick(MonthClickListener(binding, 1))
        // The listener reports the month shown at once, which writes the title and loads the month.
        binding.calendarView.setOnCalendarSelectListener(ViewActionHandler(this, 4))
    }

    @Suppress("UNCHECKED_CAST")
    override fun initData() {
        // The cast is unchecked: it holds only if BloodSugarVipUpdater is a suspend function
        // taking one nullable UserInfoResponse.
        val updater = BloodSugarVipUpdater(this, null) as suspend (UserInfoResponse?) -> Unit
        // collectLatest cancels an unfinished update when newer user info arrives, so only the
        // newest one runs to its end.
        viewLifecycleOwner.lifecycleScope.launch { userStore.userInfoFlow().collectLatest(updater) }
        loadStats()
    }

    private fun loadStats() {
        val (start, end) = DateHelper.getDateRange(30)
        viewLifecycleOwner.lifecycleScope.launch {
            val result = viewModel.value.statistics(start, end)
            // Only a LoadSuccess touches the list; on any other result the previous statistics
            // stay on screen.
            if (result is LoadSuccess) stats.setList(result.data.list)
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onRefreshBloodPressureSugarEvent(event: BloodPressureSugarEvent) {
        // Setting a new listener makes the calendar report its month again, so the month shown is
        // reloaded with the changed records.
        binding.calendarView.setOnCalendarSelectListener(ViewActionHandler(this, 4))
        loadStats()
    }
}
