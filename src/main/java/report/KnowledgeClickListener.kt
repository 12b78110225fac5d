package report

import android.content.Intent
import android.view.View
import android.widget.TextView
import com.ralterix.android.health.ui.activity.DiscoverDetailActivity
import com.ralterix.android.health.ui.fragment.Knowledge3Fragment
import com.ralterix.android.repository.network.api.model.DiscoverBean

/** The topics of the knowledge page: topic index opens its article (ids 201 to 208 on the server), titled as tapped. */
class KnowledgeClickListener(private val fragment: Knowledge3Fragment, private val index: Int) : View.OnClickListener {
    override fun onClick(view: View) {
        val article = DiscoverBean(201 + index, (view as TextView).text.toString())
        fragment.startActivity(Intent(fragment.requireContext(), DiscoverDetailActivity::class.java).putExtra("discoverBean", article))
    }
}
