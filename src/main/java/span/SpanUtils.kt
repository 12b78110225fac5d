package span

import android.text.SpannableString
import android.text.Spanned

object SpanUtils {

    /** The text with each span laid over all of it. */
    @JvmStatic
    fun styled(text: CharSequence, vararg spans: Any): SpannableString {
        val spannable = SpannableString(text)
        spans.forEach { spannable.setSpan(it, 0, text.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE) }
        return spannable
    }
}
