// Stand-in for BaseRecyclerViewAdapterHelper 3.x (not served here): a RecyclerView adapter over a
// list, each item bound by convert into a holder inflated from the adapter's layout.
package com.chad.library.adapter.base

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.chad.library.adapter.base.viewholder.BaseViewHolder

abstract class BaseQuickAdapter<T, VH : BaseViewHolder>(
    private val layoutResId: Int,
    data: MutableList<T>? = null,
) : RecyclerView.Adapter<VH>() {

    var data: MutableList<T> = data ?: ArrayList()
        private set

    private var onItemClickListener: OnItemClickListener? = null

    protected abstract fun convert(holder: VH, item: T)

    fun getItem(position: Int): T = data[position]

    /** Shows a new list in place of the old one. */
    @Suppress("UNCHECKED_CAST")
    fun setList(list: Collection<T?>?) {
        data = ArrayList(list ?: emptyList()) as MutableList<T>
        notifyDataSetChanged()
    }

    fun setOnItemClickListener(listener: OnItemClickListener?) {
        onItemClickListener = listener
    }

    override fun getItemCount() = data.size

    @Suppress("UNCHECKED_CAST")
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VH =
        BaseViewHolder(LayoutInflater.from(parent.context).inflate(layoutResId, parent, false)) as VH

    override fun onBindViewHolder(holder: VH, position: Int) {
        convert(holder, data[position])
        holder.itemView.setOnClickListener { view ->
            onItemClickListener?.onItemClick(this, view, holder.bindingAdapterPosition)
        }
    }
}
