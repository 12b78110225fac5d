// Stand-in for BaseRecyclerViewAdapterHelper 3.x (not served here): an adapter that loads more.
package com.chad.library.adapter.base.module

interface LoadMoreModule
