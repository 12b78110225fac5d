/*
 * Holds the root and eight title TextViews of a knowledge page. No factory is here, so whoever
 * builds it passes every view, and the root is both a public field and what getRoot returns.
 */
package com.ralterix.android.health.databinding

import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBinding

class FragmentKnowlegde3Binding(
    @JvmField val rootView: ConstraintLayout,
    @JvmField val tvCardiovascularTitle: TextView,
    @JvmField val tvDiseaseTitle: TextView,
    @JvmField val tvDoctorTitle: TextView,
    @JvmField val tvExaminationTitle: TextView,
    @JvmField val tvHypertensionTitle: TextView,
    @JvmField val tvMedicationTitle: TextView,
    @JvmField val tvPhysiotherapyTitle: TextView,
    @JvmField val tvTreatmentTitle: TextView,
) : ViewBinding {
    override fun getRoot(): ConstraintLayout = rootView
}
