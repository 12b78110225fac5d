/*
 * Styles one span of the agreement text by setting its colour and attaching an AgreementLinkClick
 * whose kind is remapped from this styler's kind.
 */
package app.agreement

import android.content.Context
import com.ralterix.android.health.R
import spannable.SpanBuilder
import util.AppContext

internal class AgreementSpanStyler(
    private val context: Context,
    private val urls: ServiceUrls,
    private val kind: Int,
) : Function1<SpanBuilder, Unit> {

    private fun styleSpan(builder: SpanBuilder) {
        // Kinds 0 to 3 pass through unchanged, 5 becomes 4, and anything else becomes 5.
        // AgreementTextBuilder's 5 and 6 therefore reach the click as 4 (serviceUrl) and 5
        // (policyUrl).
        val linkKind = when (kind) {
            0, 1, 2, 3 -> kind
            5 -> 4
            else -> 5
        }
        builder.color = AppContext.get().getColor(R.color.color_8095FC)
        builder.onClick = AgreementLinkClick(context, urls, linkKind)
    }

    override fun invoke(builder: SpanBuilder) { styleSpan(builder) }
}
