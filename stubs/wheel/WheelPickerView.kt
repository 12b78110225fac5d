// Stand-in for the wheel picker library (not served here): a vertical list of items that snaps to
// the item in its middle; the item that comes to rest there, or that is tapped, is the pick.
package wheel

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.LinearSnapHelper
import androidx.recyclerview.widget.RecyclerView

open class WheelItem(val text: String)

fun interface WheelListener {
    fun onItemSelected(position: Int, item: WheelItem)
}

open class WheelPickerView(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs) {

    val recyclerView = WheelRecyclerView(context)
    val adapter = WheelAdapter()
    private var listener: WheelListener? = null
    private val snap = LinearSnapHelper()

    init {
        recyclerView.layoutManager = LinearLayoutManager(context)
        recyclerView.adapter = adapter
        snap.attachToRecyclerView(recyclerView)
        addView(recyclerView, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
        recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(view: RecyclerView, newState: Int) {
                if (newState != RecyclerView.SCROLL_STATE_IDLE) return
                val middle = snap.findSnapView(view.layoutManager) ?: return
                select(view.getChildAdapterPosition(middle))
            }
        })
    }

    fun setWheelListener(listener: WheelListener) {
        this.listener = listener
    }

    private fun select(position: Int) {
        if (position in adapter.items.indices) listener?.onItemSelected(position, adapter.items[position])
    }

    inner class WheelAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        @JvmField var items: List<WheelItem> = emptyList()
        internal var itemHeight = 0

        override fun getItemCount() = items.size

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            val text = TextView(parent.context)
            text.gravity = Gravity.CENTER
            text.textSize = 20f
            text.layoutParams = RecyclerView.LayoutParams(RecyclerView.LayoutParams.MATCH_PARENT, if (itemHeight > 0) itemHeight else RecyclerView.LayoutParams.WRAP_CONTENT)
            return object : RecyclerView.ViewHolder(text) {}
        }

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            (holder.itemView as TextView).text = items[position].text
            holder.itemView.setOnClickListener {
                recyclerView.smoothScrollToPosition(holder.bindingAdapterPosition)
                select(holder.bindingAdapterPosition)
            }
        }
    }
}

class WheelRecyclerView(context: Context) : RecyclerView(context) {

    /** Rows of itemHeightDp each; decoration, if given, is drawn over the list. */
    fun setupPremiumStyle(decoration: ItemDecoration?, itemHeightDp: Int) {
        decoration?.let { addItemDecoration(it) }
        (parent as WheelPickerView).adapter.itemHeight = (itemHeightDp * resources.displayMetrics.density).toInt()
    }
}
