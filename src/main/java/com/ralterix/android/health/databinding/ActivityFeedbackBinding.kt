/*
 * Exposes the feedback form's content area, message and contact fields, and submit button. inflate
 * creates the layout detached and fills each field by id.
 */
package com.ralterix.android.health.databinding

import android.view.LayoutInflater
import android.widget.Button
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.viewbinding.ViewBinding
import com.ralterix.android.health.R

class ActivityFeedbackBinding(
    private val rootView: LinearLayout,
    @JvmField val contentLayout: FrameLayout,
    @JvmField val etContent: EditText,
    @JvmField val etContact: EditText,
    @JvmField val btnSubmit: Button,
) : ViewBinding {
    /**
     * The narrowed return avoids a cast for callers.
     */
    override fun getRoot(): LinearLayout = rootView

    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater): ActivityFeedbackBinding {
            val view = inflater.inflate(R.layout.activity_feedback, null, false)
            // Order matters: etContent and etContact are both EditText, so swapping their ids
            // compiles yet binds the wrong box.
            return ActivityFeedbackBinding(
                view as LinearLayout, view.findViewById(R.id.contentLayout), view.findViewById(R.id.etContent),
                view.findViewById(R.id.etContact), view.findViewById(R.id.btnSubmit),
            )
        }
    }
}
