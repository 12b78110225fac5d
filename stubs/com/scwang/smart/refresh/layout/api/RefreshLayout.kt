// Stand-in for SmartRefreshLayout (see SmartRefreshLayout.kt): a layout that refreshes its content.
package com.scwang.smart.refresh.layout.api

interface RefreshLayout {
    fun finishRefresh(): RefreshLayout
}
