package com.ralterix.android.health.databinding

import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import com.haibin.calendarview.CalendarView

/**
 * The record overview: ad slot (b); the blood-pressure month arrows (d, f), title (e), calendar (c)
 * and status grid (g); the same for blood sugar (i, k, j, h, l); the VIP banner (m) and its close (n).
 */
class FragmentNewRecordBinding(
    @JvmField val a: FrameLayout,
    @JvmField val b: FrameLayout,
    @JvmField val c: CalendarView,
    @JvmField val d: ImageView,
    @JvmField val e: TextView,
    @JvmField val f: ImageView,
    @JvmField val g: RecyclerView,
    @JvmField val h: CalendarView,
    @JvmField val i: ImageView,
    @JvmField val j: TextView,
    @JvmField val k: ImageView,
    @JvmField val l: RecyclerView,
    @JvmField val m: FrameLayout,
    @JvmField val n: ImageView,
) : ViewBinding {
    override fun getRoot(): FrameLayout = a
}
