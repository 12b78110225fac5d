package privacy

/** What the privacy dialog reports: whether the user agreed. */
fun interface PrivacyResultCallback {
    fun onResult(agreed: Boolean)
}
