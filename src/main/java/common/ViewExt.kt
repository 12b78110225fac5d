@file:JvmName("ViewExtKt")

package common

import android.os.SystemClock
import android.view.View

/** A click that runs at most once per half second, so a double tap does not open a page twice. */
fun View.setOnClick(action: (View) -> Unit) {
    var last = -1L
    setOnClickListener {
        val now = SystemClock.elapsedRealtime()
        if (last < 0 || now - last >= 500) {
            last = now
            action(it)
        }
    }
}

fun View.onClick(action: (View) -> Unit) = setOnClick(action)

fun View.setSafeClickListener(action: (View) -> Unit) = setOnClick(action)

fun View.gone() {
    visibility = View.GONE
}

fun View.visible() {
    visibility = View.VISIBLE
}
