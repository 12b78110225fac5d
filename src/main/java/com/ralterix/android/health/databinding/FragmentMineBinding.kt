/*
 * Holds the profile page's views and builds itself from fragment_mine. inflate creates the layout
 * without attaching it, casts the root to ScrollView and looks up seventeen children by id. These
 * include two ShapeRelativeLayout entries, each with its count text, and a CardView ad slot.
 */
package com.ralterix.android.health.databinding

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ScrollView
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.viewbinding.ViewBinding
import com.allen.library.shape.ShapeRelativeLayout
import com.allen.library.shape.ShapeTextView
import com.ralterix.android.health.R

/** The profile page, shown by MineFragment and MineActivity. */
class FragmentMineBinding(
    @JvmField val rootView: ScrollView,
    @JvmField val topLayout: LinearLayout,
    @JvmField val llInfo: LinearLayout,
    @JvmField val ivAvatar: ImageView,
    @JvmField val tvNickname: TextView,
    @JvmField val vipBadge: TextView,
    @JvmField val tvVipExpire: TextView,
    @JvmField val tvVipAction: TextView,
    @JvmField val btnVip: ShapeTextView,
    @JvmField val rlBloodPressure: ShapeRelativeLayout,
    @JvmField val tvBloodPressureCount: TextView,
    @JvmField val rlBloodSugar: ShapeRelativeLayout,
    @JvmField val tvBloodSugarCount: TextView,
    @JvmField val tvContactService: TextView,
    @JvmField val tvAccountSetting: TextView,
    @JvmField val tvFeedBack: TextView,
    @JvmField val tvAboutUs: TextView,
    @JvmField val flAd: CardView,
) : ViewBinding {
    /**
     * Returns the inflated ScrollView itself.
     */
    override fun getRoot(): ScrollView = rootView

    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?): FragmentMineBinding {
            // attachToRoot is false, so parent, which may be null, only supplies layout params,
            // and the returned view is not yet added to it.
            val view = inflater.inflate(R.layout.fragment_mine, parent, false)
            // The arguments are positional and must follow the constructor's order. A missing id
            // passes null to a non-null parameter, which throws a NullPointerException. A view of
            // the wrong type throws a ClassCastException.
            return FragmentMineBinding(
                view as ScrollView, view.findViewById(R.id.topLayout), view.findViewById(R.id.llInfo),
                view.findViewById(R.id.ivAvatar), view.findViewById(R.id.tvNickname), view.findViewById(R.id.vipBadge),
                view.findViewById(R.id.tvVipExpire), view.findViewById(R.id.tvVipAction), view.findViewById(R.id.btnVip),
                view.findViewById(R.id.rlBloodPressure), view.findViewById(R.id.tvBloodPressureCount),
                view.findViewById(R.id.rlBloodSugar), view.findViewById(R.id.tvBloodSugarCount),
                view.findViewById(R.id.tvContactService), view.findViewById(R.id.tvAccountSetting),
                view.findViewById(R.id.tvFeedBack), view.findViewById(R.id.tvAboutUs), view.findViewById(R.id.flAd),
            )
        }
    }
}
