package listener

import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.ralterix.android.health.ui.activity.VipBenefitsActivity
import com.ralterix.android.repository.network.api.model.VipBean
import com.youth.banner.listener.OnBannerListener

/**
 * Taps on the app's lists and banners; type picks the list: 13 the VIP plans (the tapped plan
 * becomes the selected one); 17 the knowledge banner, whose pictures, like the hub's, only show.
 */
class ItemAndBannerClickListener(private val owner: Any, private val type: Int) : OnItemClickListener, OnBannerListener<Int> {

    override fun OnBannerClick(data: Int?, position: Int) {}

    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        if (type == 13) {
            val activity = owner as VipBenefitsActivity
            adapter.data.forEachIndexed { index, plan -> (plan as VipBean).select = index == position }
            activity.extraText = (adapter.getItem(position) as VipBean).id.toString()
            adapter.notifyDataSetChanged()
        }
    }
}
