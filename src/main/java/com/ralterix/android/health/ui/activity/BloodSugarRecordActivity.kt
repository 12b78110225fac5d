/*
 * Pages blood-sugar records into a BloodSugarRecordAdapter. The loading is done by helper
 * coroutines and actions from app.health.callbacks, each given this activity. These helpers use
 * its public state (statusList, the three filter fields, page and filterDialog) and call back into
 * checkLogin, refreshList, reloadData, showLoadState and setList. Each request is built from the
 * current filter and page, so a filter change must reset page through refreshList before loading
 * again. setList chooses between replace and append by page alone, so page must still hold the
 * requested number when the result arrives.
 */
package com.ralterix.android.health.ui.activity

import android.content.Context
import android.content.Intent
import android.view.View
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.agreement.BloodSugarFilterPopup
import app.health.callbacks.BloodStatusLoadCoroutine
import app.health.callbacks.BloodSugarLoadMoreCoroutine
import app.health.callbacks.RecordActivityAction
import app.health.callbacks.RecordActivityRunner
import com.ralterix.android.health.R
import com.ralterix.android.health.adapter.BloodSugarRecordAdapter
import com.ralterix.android.health.databinding.ItemEmptyBinding
import com.ralterix.android.health.ui.BaseActivity
import com.ralterix.android.health.veiwmodel.BloodSugarViewModel
import com.ralterix.android.repository.datastore.AppDataSourceImpl
import com.ralterix.android.repository.datastore.UserDataStoreImpl
import com.ralterix.android.repository.network.api.model.BloodStatusBean
import com.ralterix.android.repository.network.api.model.BloodSugarBean
import common.setOnClick
import kotlinx.coroutines.launch
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * The blood-sugar records, a page at a time, filtered by meal, range and status. Seeing them is a
 * VIP feature: a VIP sees them at once, anyone else after a rewarded ad (or opens the plans).
 */
class BloodSugarRecordActivity : BaseActivity() {

    /**
     * Lazy values, each created on its first .value.
     */
    val viewModel: Lazy<BloodSugarViewModel> = viewModel()
    val userStore: Lazy<UserDataStoreImpl> = inject()
    val appStore = lazy { AppDataSourceImpl() }
    val statusList = mutableListOf<BloodStatusBean>()
    /**
     * Both this and filterRange start at -1 and are sent as the text "-1" until something changes
     * them.
     */
    var filterMode = -1
    /**
     * Typed List<*>, so any list can be stored here. joinToString(",") turns [1, 3] into "1,3" and
     * an empty list into an empty string.
     */
    var filterStatuses: List<*> = mutableListOf<Int>()
    var filterRange = -1
    var filterDialog: BloodSugarFilterPopup? = null
    /**
     * 1-based. Nothing in this class increments it; refreshList sets it back to 1.
     */
    var page = 1
    val pageSize = 10
    private val adapter = BloodSugarRecordAdapter()

    override fun createContentView(): View = layoutInflater.inflate(R.layout.activity_blood_sugar_record, null, false)

    override fun isTitleBarEnabled() = true

    override fun initViews() {
        setTitleText("血糖记录")
        // A range missing from the intent falls back to -1.
        filterRange = intent.getIntExtra(EXTRA_RANGE, -1)
        val list = findViewById<RecyclerView>(R.id.recyclerView)
        list.layoutManager = LinearLayoutManager(this)
        list.adapter = adapter
        adapter.setEmptyView(ItemEmptyBinding.inflate(layoutInflater).root)
        // Load more calls reloadData with whatever page holds, so a new page is fetched only if
        // page has already moved on.
        adapter.loadMoreModule.setOnLoadMoreListener { reloadData() }
    }

    override fun initListeners() {
        findViewById<View>(R.id.llFilter).setOnClick(RecordActivityAction(this, 3))
        findViewById<View>(R.id.tvUnlock).setOnClick(RecordActivityAction(this, 14))
    }

    override fun initData() {
        // The status bands and the first load are started separately, and neither waits for the
        // other.
        lifecycleScope.launch { BloodStatusLoadCoroutine() }
        RecordActivityRunner(this, 9)()
    }

    /** A guest is sent to sign in. */
    fun checkLogin(): Boolean {
        // Comparing with false means that both true and a null answer from isGuest() lead to the
        // sign-in screen.
        if (userStore.value.isGuest() == false) return true
        startActivity(Intent(this, LoginActivity::class.java))
        return false
    }

    /** Shows the records from the first page. */
    fun refreshList() {
        // The unlock prompt is hidden once records are shown.
        findViewById<View>(R.id.tvUnlock).visibility = View.GONE
        page = 1
        reloadData()
    }

    /** Loads the current page under the current filter. */
    fun reloadData() {
        // Every value goes as a string. For example, page 2 with no filters sends page "2",
        // pageSize "10", range "-1", meal "-1" and statuses "".
        val params = hashMapOf<String, Any>(
            "page" to page.toString(), "pageSize" to pageSize.toString(), "range" to filterRange.toString(),
            "meal" to filterMode.toString(), "statuses" to filterStatuses.joinToString(","),
        )
        lifecycleScope.launch { BloodSugarLoadMoreCoroutine(params) }
    }

    fun showLoadState(state: String) {
        // Any state text other than the two named ones counts as a failure and shows the load-more
        // error footer.
        when (state) {
            "loadMoreComplete" -> adapter.loadMoreModule.loadMoreComplete()
            "loadMoreEnd" -> adapter.loadMoreModule.loadMoreEnd()
            else -> adapter.loadMoreModule.loadMoreFail()
        }
    }

    /** The first page replaces the list, later pages are appended. */
    fun setList(list: MutableList<BloodSugarBean>) {
        if (page == 1) adapter.setList(list) else adapter.addData(list)
    }

    companion object {
        const val EXTRA_RANGE = "range"

        @JvmStatic
        fun start(range: Int, context: Context) =
            context.startActivity(Intent(context, BloodSugarRecordActivity::class.java).putExtra(EXTRA_RANGE, range))
    }
}
