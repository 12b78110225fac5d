package androidx.core.view.inputmethod

import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.ralterix.android.health.ui.activity.VipBenefitsActivity
import com.ralterix.android.repository.network.api.model.VipBean

/** Item taps of the app's lists; type picks the list: 13 the VIP plans (the tapped plan becomes the selected one). */
class a_2(private val owner: Any, private val type: Int) : OnItemClickListener {

    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        if (type == 13) {
            val activity = owner as VipBenefitsActivity
            adapter.data.forEachIndexed { index, plan -> (plan as VipBean).select = index == position }
            activity.extraText = (adapter.getItem(position) as VipBean).id.toString()
            adapter.notifyDataSetChanged()
        }
    }
}
