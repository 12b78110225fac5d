// Stand-in for BaseRecyclerViewAdapterHelper 3.x (not served here): a holder that finds the views
// of its item by id and sets them.
package com.chad.library.adapter.base.viewholder

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView

open class BaseViewHolder(view: View) : RecyclerView.ViewHolder(view) {

    /**
     * Unlike the library, whose getView throws IllegalStateException naming an id it can't find,
     * this stub adds no check of its own.
     */
    fun <T : View> getView(id: Int): T = itemView.findViewById(id)

    fun <T : View> getViewOrNull(id: Int): T? = itemView.findViewById(id)

    fun setText(id: Int, text: CharSequence?): BaseViewHolder {
        getView<TextView>(id).text = text
        return this
    }

    fun setTextColor(id: Int, color: Int): BaseViewHolder {
        getView<TextView>(id).setTextColor(color)
        return this
    }

    fun setVisible(id: Int, visible: Boolean): BaseViewHolder {
        getView<View>(id).visibility = if (visible) View.VISIBLE else View.INVISIBLE
        return this
    }

    fun setGone(id: Int, gone: Boolean): BaseViewHolder {
        getView<View>(id).visibility = if (gone) View.GONE else View.VISIBLE
        return this
    }

    fun setImageResource(id: Int, res: Int): BaseViewHolder {
        getView<ImageView>(id).setImageResource(res)
        return this
    }
}
