/*
 * Holds eight LinearLayout entries of the knowledge page under a private ConstraintLayout root,
 * which only getRoot exposes. No factory is here, so the builder passes each view already found.
 */
package com.ralterix.android.health.databinding

import android.widget.LinearLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBinding

class FragmentKnowlegdeBinding(
    private val rootView: ConstraintLayout,
    @JvmField val llKnowBloodOxygen: LinearLayout,
    @JvmField val llKnowBloodPressure: LinearLayout,
    @JvmField val llKnowBloodSugar: LinearLayout,
    @JvmField val llKnowFat: LinearLayout,
    @JvmField val llKnowHealth: LinearLayout,
    @JvmField val llKnowHeartRate: LinearLayout,
    @JvmField val llKnowSport: LinearLayout,
    @JvmField val llKnowSuger: LinearLayout,
) : ViewBinding {
    override fun getRoot(): ConstraintLayout = rootView
}
