/*
 * Interleaves ad slots with records by overriding count, view type, holder creation and binding,
 * so adapter positions and data indexes differ. Records are inflated from getLayoutResId() under
 * view type 0. Ad slots get an empty FrameLayout that AdManager fills when the slot is bound.
 */
package com.ralterix.android.health.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.fragment.app.FragmentActivity
import ads.AdManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

/**
 * A record list with a feed ad (through the ad stand-in) after every getAdInterval() records;
 * getAdType() names the ad. Records are bound by convertItem in rows of getLayoutResId().
 */
abstract class BaseQuickAdAdapter<T>(private val activity: FragmentActivity) : BaseQuickAdapter<T, BaseViewHolder>(0) {

    abstract fun getAdInterval(): Int

    abstract fun getAdType(): Int

    abstract fun getLayoutResId(): Int

    abstract fun convertItem(holder: BaseViewHolder, item: T)

    override fun convert(holder: BaseViewHolder, item: T) = convertItem(holder, item)

    /**
     * With interval 3, adapter positions 3, 7 and 11 are ads, so every fourth slot is an ad.
     */
    private fun isAd(position: Int) = data.isNotEmpty() && (position + 1) % (getAdInterval() + 1) == 0

    /**
     * Adds one slot per full interval: 7 records with interval 3 give 7 + 7/3 = 9 items, with ads
     * at 3 and 7.
     */
    override fun getItemCount() = if (data.isEmpty()) super.getItemCount() else data.size + data.size / getAdInterval()

    override fun getItemViewType(position: Int) = if (isAd(position)) AD else super.getItemViewType(position)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder = when (viewType) {
        // Ads get a bare FrameLayout so the feed ad can be placed into it at bind time.
        AD -> BaseViewHolder(FrameLayout(parent.context))
        0 -> BaseViewHolder(LayoutInflater.from(parent.context).inflate(getLayoutResId(), parent, false))
        else -> super.onCreateViewHolder(parent, viewType)
    }

    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) = when (holder.itemViewType) {
        AD -> AdManager.showFeedAd(activity, holder.itemView as ViewGroup)
        // Maps back to data by subtracting the ads before the position: position 5 with interval 3
        // reads data[5 - 5/4] = data[4].
        0 -> convertItem(holder, data[position - position / (getAdInterval() + 1)])
        else -> super.onBindViewHolder(holder, position)
    }

    private companion object {
        const val AD = 0x10000AD
    }
}
