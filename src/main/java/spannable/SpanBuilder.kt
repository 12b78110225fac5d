package spannable

import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.view.View

/** A text built piece by piece; a style sets the colour and the click of the piece it is given for. */
class SpanBuilder {
    internal val text = SpannableStringBuilder()
    var color: Int? = null
    var onClick: (() -> Unit)? = null
}

/** The style of a plain piece: no colour, no click. */
object PlainStyle : (SpanBuilder) -> Unit {
    override fun invoke(builder: SpanBuilder) {}
}

/** Appends text to the builder, styled by style. */
fun span(builder: SpanBuilder, text: CharSequence, style: (SpanBuilder) -> Unit) {
    val piece = SpanBuilder().also(style)
    val start = builder.text.length
    builder.text.append(text)
    val end = builder.text.length
    piece.onClick?.let { click ->
        builder.text.setSpan(object : ClickableSpan() {
            override fun onClick(widget: View) = click()
            override fun updateDrawState(ds: TextPaint) {
                ds.isUnderlineText = false
            }
        }, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
    }
    piece.color?.let { builder.text.setSpan(ForegroundColorSpan(it), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE) }
}

fun buildSpannable(build: (SpanBuilder) -> Unit): CharSequence = SpanBuilder().also(build).text
