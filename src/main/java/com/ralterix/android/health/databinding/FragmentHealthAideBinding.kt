/*
 * Holds a LinearLayout root with two ShapeConstraintLayout entries, food and knowledge classroom,
 * passed in by the caller.
 */
package com.ralterix.android.health.databinding

import android.widget.LinearLayout
import androidx.viewbinding.ViewBinding
import com.allen.library.shape.ShapeConstraintLayout

class FragmentHealthAideBinding(
    private val rootView: LinearLayout,
    @JvmField val clFood: ShapeConstraintLayout,
    @JvmField val clKnowledgeClassroom: ShapeConstraintLayout,
) : ViewBinding {
    override fun getRoot(): LinearLayout = rootView
}
