package app.agreement

/** Results handed back by an ad: kind 6, no ad could be shown (the dialog closes). */
class AgreementCallback(private val kind: Int, private val owner: Any, private val dismiss: () -> Unit) : (Any?) -> Unit {
    override fun invoke(result: Any?) {
        if (kind == 6) dismiss()
    }
}
