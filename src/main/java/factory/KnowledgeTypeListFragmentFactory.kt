package factory

import androidx.core.os.bundleOf
import com.ralterix.android.health.ui.fragment.KnowledgeTypeListFragment

/** The list page of one knowledge type. */
object KnowledgeTypeListFragmentFactory {
    @JvmStatic
    fun create(type: Int) = KnowledgeTypeListFragment().apply { arguments = bundleOf("type" to type) }
}
