/*
 * Holds a FrameLayout root and its back icon, both passed in through the constructor.
 */
package com.ralterix.android.health.databinding

import android.widget.FrameLayout
import android.widget.ImageView
import androidx.viewbinding.ViewBinding

class ActivityClockBinding(private val rootView: FrameLayout, @JvmField val mustBackAny: ImageView) : ViewBinding {
    override fun getRoot(): FrameLayout = rootView
}
