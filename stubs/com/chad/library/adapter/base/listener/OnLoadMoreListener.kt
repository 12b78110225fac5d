// Stand-in for BaseRecyclerViewAdapterHelper 3.x (not served here): the list wants its next page.
package com.chad.library.adapter.base.listener

fun interface OnLoadMoreListener {
    fun onLoadMore()
}
