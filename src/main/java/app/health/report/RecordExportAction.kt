/*
 * Fetches the history data list for the given query map, then decides what to do with it. It asks
 * for a filter time if none is picked, reports an empty list, shows the VIP dialog to non-VIP
 * users, and only otherwise calls the fragment's export; a failed fetch does nothing.
 */
package app.health.report

import app.result.LoadFailure
import app.result.LoadSuccess
import app.tip.ToastUtils
import com.ralterix.android.health.dialog.VipBenefitsDialog
import com.ralterix.android.health.ui.fragment.HistoryFragment

class RecordExportAction(
    private val fragment: HistoryFragment,
    private val map: java.util.HashMap<String, Any>,
) {
    suspend fun export() {
        // The fetch runs before any checks and without a dispatcher switch, so it happens even
        // when no filter is picked.
        when (val result = fragment.viewModel().getDataList(map)) {
            is LoadSuccess -> {
                val data = result.data.list
                // -1 means no filter time has been picked yet
                if (fragment.selectedFilterIndex == -1) {
                    ToastUtils.show(fragment, "请选择要导出的筛选时间")
                } else {
                    if (data.isEmpty()) {
                        ToastUtils.show(fragment, "当前没有可导出的记录！")
                    } else if (!fragment.isVip()) {
                        // Both callbacks target the fragment and differ only in the code they
                        // carry.
                        VipBenefitsDialog(
                            fragment.requireContext(),
                            DialogCallback(fragment, 5),
                            DialogCallback(fragment, 6)
                        ).show()
                    } else {
                        fragment.export()
                    }
                }
            }
            is LoadFailure -> {}
        }
    }
}
