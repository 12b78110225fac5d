// Stand-in for BaseRecyclerViewAdapterHelper 3.x (not served here): the load-more module; when the
// last item is shown and no load runs, it asks its listener for the next page until the list ends.
package com.chad.library.adapter.base.module

import com.chad.library.adapter.base.listener.OnLoadMoreListener

class BaseLoadMoreModule {
    private var listener: OnLoadMoreListener? = null
    private var loading = false
    private var end = false

    fun setOnLoadMoreListener(listener: OnLoadMoreListener?) {
        this.listener = listener
    }

    fun loadMoreComplete() {
        loading = false
    }

    @JvmOverloads
    fun loadMoreEnd(gone: Boolean = false) {
        loading = false
        end = true
    }

    fun loadMoreFail() {
        loading = false
    }

    internal fun reset() {
        end = false
    }

    internal fun lastItemBound() {
        val next = listener ?: return
        if (loading || end) return
        loading = true
        next.onLoadMore()
    }
}
