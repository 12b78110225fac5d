/*
 * Holds a list page's ad CardView and RecyclerView; the NestedScrollView root is private and is
 * exposed only through getRoot.
 */
package com.ralterix.android.health.databinding

import androidx.cardview.widget.CardView
import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding

class FragmentKownledgeTypeListBinding(
    private val rootView: NestedScrollView,
    @JvmField val adContainer: CardView,
    @JvmField val recyclerView: RecyclerView,
) : ViewBinding {
    override fun getRoot(): NestedScrollView = rootView
}
