/*
 * Gives the summary screen's value texts, two tab texts, three count texts and a record list.
 * inflate builds it against an optional parent and returns it unattached.
 */
package com.ralterix.android.health.databinding

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import com.ralterix.android.health.R

/** The record summary: the newest values, the counts of the last 30 days, and the records. */
class FragmentBloodPressureSugarBinding(
    private val rootView: LinearLayout,
    @JvmField val tvSbpNum: TextView,
    @JvmField val tvDbpNum: TextView,
    @JvmField val tvMmolNum: TextView,
    @JvmField val tvTabPressure: TextView,
    @JvmField val tvTabSugar: TextView,
    @JvmField val tvTotalCount: TextView,
    @JvmField val tvNormalCount: TextView,
    @JvmField val tvWarningCount: TextView,
    @JvmField val rvRecords: RecyclerView,
) : ViewBinding {
    override fun getRoot(): LinearLayout = rootView

    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?): FragmentBloodPressureSugarBinding {
            // The parent, possibly null, only shapes the root's LayoutParams. attachToRoot false
            // leaves adding the root to the caller, so it is not in the parent yet.
            val v = inflater.inflate(R.layout.fragment_blood_pressure_sugar, parent, false)
            // tvTotalCount, tvNormalCount and tvWarningCount are adjacent TextViews, so their ids
            // must stay in this order or each count lands in the wrong text.
            return FragmentBloodPressureSugarBinding(
                v as LinearLayout, v.findViewById(R.id.tvSbpNum), v.findViewById(R.id.tvDbpNum), v.findViewById(R.id.tvMmolNum),
                v.findViewById(R.id.tvTabPressure), v.findViewById(R.id.tvTabSugar), v.findViewById(R.id.tvTotalCount),
                v.findViewById(R.id.tvNormalCount), v.findViewById(R.id.tvWarningCount), v.findViewById(R.id.rvRecords),
            )
        }
    }
}
