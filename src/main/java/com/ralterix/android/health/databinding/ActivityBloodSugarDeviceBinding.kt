/*
 * Gives fields for the device status icon and text, a loading-dot row, the connect button, the
 * none-found block and its glucometer text. inflate creates all of them from one layout.
 */
package com.ralterix.android.health.databinding

import android.view.LayoutInflater
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.viewbinding.ViewBinding
import com.allen.library.shape.ShapeTextView
import com.ralterix.android.health.R

/** The glucometer search: its state, the connect button, and what to do when none is found. */
class ActivityBloodSugarDeviceBinding(
    private val rootView: LinearLayout,
    @JvmField val ivDeviceStatus: ImageView,
    @JvmField val tvDeviceStatus: TextView,
    @JvmField val llLoadingDot: LinearLayout,
    @JvmField val stvBsDeviceConnect: ShapeTextView,
    @JvmField val llBsNoDevice: LinearLayout,
    @JvmField val tvBsGlucometer: TextView,
) : ViewBinding {
    override fun getRoot(): LinearLayout = rootView

    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater): ActivityBloodSugarDeviceBinding {
            // The view is inflated with no parent and not attached, so the root's XML size params
            // wait until it is added to a window or container.
            val v = inflater.inflate(R.layout.activity_blood_sugar_device, null, false)
            // A missing id or a root that is not a LinearLayout throws here rather than on later
            // use.
            return ActivityBloodSugarDeviceBinding(
                v as LinearLayout, v.findViewById(R.id.ivDeviceStatus), v.findViewById(R.id.tvDeviceStatus), v.findViewById(R.id.llLoadingDot),
                v.findViewById(R.id.stvBsDeviceConnect), v.findViewById(R.id.llBsNoDevice), v.findViewById(R.id.tvBsGlucometer),
            )
        }
    }
}
