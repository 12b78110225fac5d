/*
 * Holds the body-data form under a ShapeLinearLayout root: six number fields, a save row, back and
 * play icons, and a toolbar frame. All of them come in through the constructor.
 */
package com.ralterix.android.health.databinding

import android.widget.EditText
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.viewbinding.ViewBinding
import com.allen.library.shape.ShapeLinearLayout

class ActivityBodyDataBinding(
    private val rootView: ShapeLinearLayout,
    @JvmField val btnSave: ShapeLinearLayout,
    @JvmField val etBDATSprNum: EditText,
    @JvmField val etBpDbp: EditText,
    @JvmField val etBpSbp: EditText,
    @JvmField val etHbA1c: EditText,
    @JvmField val etHeight: EditText,
    @JvmField val etWieth: EditText,
    @JvmField val ivBack: ImageView,
    @JvmField val ivPlayIcon: ImageView,
    @JvmField val toolbar: FrameLayout,
) : ViewBinding {
    /**
     * Returns the ShapeLinearLayout type itself, so callers need no cast.
     */
    override fun getRoot(): ShapeLinearLayout = rootView
}
