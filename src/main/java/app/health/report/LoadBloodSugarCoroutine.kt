package app.health.report

import android.widget.TextView
import com.ralterix.android.health.R
import com.ralterix.android.health.ui.fragment.FreeBloodSugarFragment
import com.ralterix.android.health.veiwmodel.BloodSugarViewModel
import com.ralterix.android.repository.network.api.model.BloodSugarResponse
import result.LoadSuccess

suspend fun loadBloodSugarCoroutine(
    instance: FreeBloodSugarFragment,
    params: HashMap<String, Any>
) {
    // A result other than LoadSuccess leaves every view as it was.
    val it = (instance.viewModel.value as BloodSugarViewModel).fetchBloodSugarList(params)
    if (it is LoadSuccess) {
        val dataList = (it.data as BloodSugarResponse).list
        // The first list entry is the one shown as the latest; an empty list shows placeholders
        // instead.
        val latest = dataList.firstOrNull()
        if (latest == null) {
            instance.mDataBinding.tvBloodSugarValue.text = "暂无"
            instance.mDataBinding.layoutLatestRecord.findViewById<TextView>(R.id.level)?.text = "暂无"
            instance.mDataBinding.tvBloodSugarStatus.text = "未知"
        } else {
            instance.mDataBinding.tvBloodSugarValue.text = latest.mmol_num
            instance.mDataBinding.layoutLatestRecord.findViewById<TextView>(R.id.level)?.text = latest.created_time
            // Status 0 and 1 both show as low; any value outside 0..3 leaves the previous status
            // text in place.
            when (latest.status) {
                0, 1 -> { instance.mDataBinding.tvBloodSugarStatus.text = "低血糖" }
                2 -> { instance.mDataBinding.tvBloodSugarStatus.text = "正常血糖" }
                3 -> { instance.mDataBinding.tvBloodSugarStatus.text = "高血糖" }
            }
        }
    }
}
