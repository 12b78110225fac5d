package app.tip

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.widget.Toast
import androidx.fragment.app.Fragment

/** Short messages to the user; owner is the page (a Fragment) or a Context. */
object ToastUtils {

    @JvmStatic
    fun show(owner: Any, text: CharSequence?) {
        val context = if (owner is Fragment) owner.requireContext() else owner as Context
        Toast.makeText(context, text ?: "", Toast.LENGTH_SHORT).show()
    }

    /** Shows the text, then runs then once the toast has been up for millis. */
    @JvmStatic
    fun show(owner: Any, text: CharSequence?, millis: Long, then: () -> Any) {
        show(owner, text)
        Handler(Looper.getMainLooper()).postDelayed({ then() }, millis)
    }
}
