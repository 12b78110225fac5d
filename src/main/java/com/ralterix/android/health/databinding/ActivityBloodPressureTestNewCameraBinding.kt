package com.ralterix.android.health.databinding

import android.view.SurfaceView
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.viewbinding.ViewBinding
import com.allen.library.shape.ShapeTextView

/** The camera test: back, the camera mark, the two results, description, heart mark, restart, preview, the two texts. */
class ActivityBloodPressureTestNewCameraBinding(
    private val rootView: LinearLayout,
    @JvmField val mustBackAny: ImageView,
    @JvmField val cameraImage: ImageView,
    @JvmField val firstLabel: ShapeTextView,
    @JvmField val secondLabel: ShapeTextView,
    @JvmField val mustDescAny: ImageView,
    @JvmField val heartImage: ImageView,
    @JvmField val mustRestartAny: ShapeTextView,
    @JvmField val surfaceView: SurfaceView,
    @JvmField val firstText: TextView,
    @JvmField val secondText: TextView,
) : ViewBinding {
    override fun getRoot(): LinearLayout = rootView
}
