package recycler

import android.view.View
import androidx.recyclerview.widget.RecyclerView

/** A list inside a scrolling page: it does not scroll on its own, and its size follows its items. */
fun RecyclerView.applyDefaults() {
    isNestedScrollingEnabled = false
    itemAnimator = null
}

object RecyclerViewHelper {
    /** Runs onItemClick with the item view that is tapped. */
    @JvmStatic
    fun attach(recyclerView: RecyclerView, onItemClick: (View) -> Unit) {
        recyclerView.addOnChildAttachStateChangeListener(object : RecyclerView.OnChildAttachStateChangeListener {
            override fun onChildViewAttachedToWindow(view: View) = view.setOnClickListener { onItemClick(it) }

            override fun onChildViewDetachedFromWindow(view: View) = view.setOnClickListener(null)
        })
    }
}
