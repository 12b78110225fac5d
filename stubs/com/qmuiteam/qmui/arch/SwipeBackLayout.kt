// Stand-in for the swipe-back layout of QMUI's arch module (not served here): a layout whose
// padding follows the window insets of the type its provider names.
package com.qmuiteam.qmui.arch

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

class SwipeBackLayout(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs) {

    fun interface InsetsTypeProvider {
        fun getInsetsType(): Int
    }

    @JvmField
    var insetsTypeProvider: InsetsTypeProvider? = null
}
