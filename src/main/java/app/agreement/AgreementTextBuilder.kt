/*
 * Writes the agreement sentence into a SpanBuilder as a plain prefix followed by two clickable
 * agreement titles, with wording that depends on whether the user has agreed.
 */
package app.agreement

import android.content.Context
import spannable.PlainStyle
import spannable.SpanBuilder
import spannable.span

internal class AgreementTextBuilder(
    private val agreed: Boolean,
    private val context: Context,
    private val urls: ServiceUrls,
) : Function1<SpanBuilder, Unit> {

    override fun invoke(builder: SpanBuilder) {
        val prefix = if (agreed) {
            "已阅读并同意"
        } else {
            "查看完整版"
        }
        val pCursor = PlainStyle
        span(builder, prefix, pCursor)
        span(builder, "《用户协议》", AgreementSpanStyler(context, urls, 5))
        // When agreed, an empty plain piece sits between the titles; otherwise a connecting word
        // joins them.
        span(builder, if (agreed) "" else "及", pCursor)
        span(builder, "《隐私协议》", AgreementSpanStyler(context, urls, 6))
    }
}
