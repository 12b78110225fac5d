/*
 * Holds a settings screen's exit and logout buttons, both ShapeTextView, under a RelativeLayout
 * root given by the caller.
 */
package com.ralterix.android.health.databinding

import android.widget.RelativeLayout
import androidx.viewbinding.ViewBinding
import com.allen.library.shape.ShapeTextView

class ActivitySettingBinding(
    private val rootView: RelativeLayout,
    @JvmField val tvExit: ShapeTextView,
    @JvmField val tvLogout: ShapeTextView,
) : ViewBinding {
    override fun getRoot(): RelativeLayout = rootView
}
