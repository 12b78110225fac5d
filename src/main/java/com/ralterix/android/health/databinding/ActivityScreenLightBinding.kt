/*
 * Holds the screen-light page's back icon, switch and off texts, a background image and a title
 * bar under a ConstraintLayout root.
 */
package com.ralterix.android.health.databinding

import android.widget.ImageView
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBinding
import com.allen.library.shape.ShapeTextView

class ActivityScreenLightBinding(
    private val rootView: ConstraintLayout,
    @JvmField val btnBack: AppCompatImageView,
    @JvmField val ivLightSwitch: ShapeTextView,
    @JvmField val ivLightBackground: ImageView,
    @JvmField val titleBar: ConstraintLayout,
    @JvmField val tvLightOff: ShapeTextView,
) : ViewBinding {
    /**
     * getRoot returns the ConstraintLayout type, so no cast is needed.
     */
    override fun getRoot(): ConstraintLayout = rootView
}
