// Stand-in for BaseRecyclerViewAdapterHelper 3.x (not served here): a RecyclerView adapter over a
// list, each item bound by convert into a holder inflated from the adapter's layout; an empty list
// shows the empty view, and binding the last item asks the load-more module for the next page.
package com.chad.library.adapter.base

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.chad.library.adapter.base.module.BaseLoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder

abstract class BaseQuickAdapter<T, VH : BaseViewHolder>(
    private val layoutResId: Int,
    data: MutableList<T>? = null,
) : RecyclerView.Adapter<VH>() {

    var data: MutableList<T> = data ?: ArrayList()
        private set

    private var onItemClickListener: OnItemClickListener? = null
    private var emptyView: View? = null

    val loadMoreModule by lazy { BaseLoadMoreModule() }

    /** The context of the list that shows the adapter. */
    lateinit var context: Context
        private set

    protected abstract fun convert(holder: VH, item: T)

    fun getItem(position: Int): T = data[position]

    /** Shows a new list in place of the old one. */
    @Suppress("UNCHECKED_CAST")
    fun setList(list: Collection<T?>?) {
        data = ArrayList(list ?: emptyList()) as MutableList<T>
        loadMoreModule.reset()
        notifyDataSetChanged()
    }

    fun addData(list: Collection<T>) {
        val start = data.size
        data.addAll(list)
        notifyItemRangeInserted(start, list.size)
    }

    fun setEmptyView(view: View) {
        emptyView = view
        notifyDataSetChanged()
    }

    private fun showsEmptyView() = data.isEmpty() && emptyView != null

    fun setOnItemClickListener(listener: OnItemClickListener?) {
        onItemClickListener = listener
    }

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        context = recyclerView.context
    }

    override fun getItemCount() = if (showsEmptyView()) 1 else data.size

    override fun getItemViewType(position: Int) = if (showsEmptyView()) EMPTY_VIEW else 0

    @Suppress("UNCHECKED_CAST")
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VH {
        if (viewType == EMPTY_VIEW) {
            val frame = FrameLayout(parent.context)
            (emptyView!!.parent as? ViewGroup)?.removeView(emptyView)
            frame.addView(emptyView)
            return BaseViewHolder(frame) as VH
        }
        return BaseViewHolder(LayoutInflater.from(parent.context).inflate(layoutResId, parent, false)) as VH
    }

    override fun onBindViewHolder(holder: VH, position: Int) {
        if (holder.itemViewType == EMPTY_VIEW) return
        convert(holder, data[position])
        // Asked after the layout pass, as a change of the list during layout is refused.
        if (position == data.size - 1) holder.itemView.post { loadMoreModule.lastItemBound() }
        holder.itemView.setOnClickListener { view ->
            onItemClickListener?.onItemClick(this, view, holder.bindingAdapterPosition)
        }
    }

    private companion object {
        const val EMPTY_VIEW = 0x10000555
    }
}
