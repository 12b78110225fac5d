/*
 * Holds the health tab's ad frame and three image entrances, for knowledge, food calorie query and
 * medication reminder, under a ConstraintLayout root given by the caller.
 */
package com.ralterix.android.health.databinding

import android.widget.FrameLayout
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBinding

class FragmentHealthBinding(
    private val rootView: ConstraintLayout,
    @JvmField val flHealthAideFeedad: FrameLayout,
    @JvmField val ivBloodPressureSugarKnowledgeEntrance: AppCompatImageView,
    @JvmField val ivFoodCalorieQueryEntrance: AppCompatImageView,
    @JvmField val ivMedicationReminderEntrance: AppCompatImageView,
) : ViewBinding {
    override fun getRoot(): ConstraintLayout = rootView
}
