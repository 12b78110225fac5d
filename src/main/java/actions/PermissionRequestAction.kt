package actions

import com.ralterix.android.health.R
import com.ralterix.android.health.ui.fragment.KnowledgeItemAdapter

/** The actions that screens hand on: kind picks it; 19 makes the knowledge list's adapter. */
class PermissionRequestAction(private val owner: Any, private val kind: Int) : () -> Any {
    override fun invoke(): Any = when (kind) {
        19 -> KnowledgeItemAdapter(R.layout.item_knowledge, mutableListOf<Any>())
        else -> error("unknown action $kind")
    }
}
