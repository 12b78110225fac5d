package lambdas

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStoreOwner
import com.ralterix.android.health.veiwmodel.KnowledgeViewModel
import org.koin.androidx.viewmodel.ext.android.getViewModel

/** A page's view model from Koin, kept by the owner the provider gives: kind 1 the knowledge view model. */
class ViewModelLazyInitializer(
    private val fragment: Fragment,
    private val owner: () -> ViewModelStoreOwner,
    private val kind: Int,
) : () -> Any {
    override fun invoke(): Any = when (kind) {
        1 -> fragment.getViewModel<KnowledgeViewModel>(null, owner)
        else -> error("unknown view model $kind")
    }
}
