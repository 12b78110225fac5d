/*
 * Holds seven views of the healthy page, all passed in by whoever builds it, since no factory is
 * here.
 */
package com.ralterix.android.health.databinding

import android.widget.FrameLayout
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBinding

/** b ad slot, c BMI, d clock, e/f/g sport safety rule/summer/winter. */
class FragmentNewHealthyBinding(
    @JvmField val a: ConstraintLayout,
    @JvmField val b: FrameLayout,
    @JvmField val c: ImageView,
    @JvmField val d: ImageView,
    @JvmField val e: ImageView,
    @JvmField val f: ImageView,
    @JvmField val g: ImageView,
) : ViewBinding {
    /**
     * The root is a, the ConstraintLayout given first to the constructor.
     */
    override fun getRoot(): ConstraintLayout = a
}
