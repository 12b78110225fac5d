package agreement

import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View
import com.ralterix.android.health.ui.SimpleBrowserActivity

/** A link in an agreement text: drawn in its colour, a tap opens the page titled label. */
class LinkSpan(private val url: String, private val color: Int, private val label: String) : ClickableSpan() {

    override fun onClick(widget: View) = SimpleBrowserActivity.start(widget.context, url, label)

    override fun updateDrawState(paint: TextPaint) {
        paint.color = color
        paint.isUnderlineText = false
    }
}
