package report

import androidx.fragment.app.Fragment

/** Lazy initializers of the record pages; type picks what is made for the fragment. */
class ReportInitializer(private val fragment: Fragment, private val type: Int) : () -> Any {

    override fun invoke(): Any = error("no initializer $type for ${fragment.javaClass.simpleName}")
}
