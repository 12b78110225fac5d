// Stand-in for SmartRefreshLayout (the served AAR is built on the old support library, which this
// AndroidX build can't link): pull to refresh on AndroidX's SwipeRefreshLayout.
package com.scwang.smart.refresh.layout

import android.content.Context
import android.util.AttributeSet
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshListener as RefreshListener

class SmartRefreshLayout(context: Context, attrs: AttributeSet?) : SwipeRefreshLayout(context, attrs), RefreshLayout {

    fun setOnRefreshListener(listener: RefreshListener?): RefreshLayout {
        setOnRefreshListener(if (listener == null) null else SwipeRefreshLayout.OnRefreshListener { listener.onRefresh(this) })
        return this
    }

    override fun finishRefresh(): RefreshLayout {
        isRefreshing = false
        return this
    }
}
