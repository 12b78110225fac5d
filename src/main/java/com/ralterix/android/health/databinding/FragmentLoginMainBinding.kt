/*
 * Wraps the phone login screen. bind takes an already inflated view, casts it to ConstraintLayout
 * and finds the seven controls by id, passing them positionally. The root stays private behind
 * getRoot.
 */
package com.ralterix.android.health.databinding

import android.view.View
import android.widget.Button
import android.widget.CheckBox
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBinding
import com.ralterix.android.health.R

class FragmentLoginMainBinding(
    private val rootView: ConstraintLayout,
    @JvmField val ivBack: ImageView,
    @JvmField val etPhone: EditText,
    @JvmField val etCode: EditText,
    @JvmField val btnSendCode: TextView,
    @JvmField val btnPhoneLogin: Button,
    @JvmField val btnWechatLogin: TextView,
    @JvmField val cbAgreement: CheckBox,
) : ViewBinding {
    override fun getRoot(): ConstraintLayout = rootView

    companion object {
        /**
         * btnSendCode and btnWechatLogin are typed TextView, so any TextView subclass in the
         * layout fits them. btnPhoneLogin must be a Button, or binding fails with a
         * ClassCastException.
         */
        @JvmStatic
        fun bind(view: View) = FragmentLoginMainBinding(
            view as ConstraintLayout, view.findViewById(R.id.ivBack), view.findViewById(R.id.etPhone),
            view.findViewById(R.id.etCode), view.findViewById(R.id.btnSendCode), view.findViewById(R.id.btnPhoneLogin),
            view.findViewById(R.id.btnWechatLogin), view.findViewById(R.id.cbAgreement),
        )
    }
}
