package lambdas

import android.content.Intent
import android.view.View
import com.ralterix.android.health.ui.activity.DiscoverDetailActivity
import com.ralterix.android.health.ui.fragment.KnowledgeFragment
import com.ralterix.android.repository.network.api.model.DiscoverBean

/** The rows of the knowledge page: row index opens its article (ids 101 to 108 on the server). */
class KnowledgeClickHandler(private val fragment: KnowledgeFragment, private val index: Int) : View.OnClickListener {
    override fun onClick(view: View) {
        val article = DiscoverBean(101 + index, TITLES[index])
        fragment.startActivity(Intent(fragment.requireContext(), DiscoverDetailActivity::class.java).putExtra("discoverBean", article))
    }

    private companion object {
        val TITLES = listOf("血氧知识", "血压知识", "血糖知识", "血脂知识", "健康生活", "心率知识", "运动与健康", "控糖饮食")
    }
}
