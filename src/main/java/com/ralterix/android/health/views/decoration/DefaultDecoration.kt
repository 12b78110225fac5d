package com.ralterix.android.health.views.decoration

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import divider.DrawType

/** Space between a list's items: under each row, or also beside each cell of a grid. */
class DefaultDecoration : RecyclerView.ItemDecoration() {
    var drawType = DrawType.LINE
    private var size = 0
    private var inDp = true

    /** The divider's width, in dp or in pixels. */
    fun setDivider(width: Int, dp: Boolean) {
        size = width
        inDp = dp
    }

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val px = if (inDp) (size * view.resources.displayMetrics.density).toInt() else size
        outRect.bottom = px
        if (drawType == DrawType.GRID) outRect.right = px
    }
}
