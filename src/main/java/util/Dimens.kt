package util

import android.view.View

/** A dimension resource in pixels. */
fun dimenPx(res: Int, view: View): Int = view.resources.getDimensionPixelSize(res)
