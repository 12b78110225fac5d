package com.ralterix.android.health.dialog

import android.content.Context
import androidx.appcompat.app.AlertDialog

/** A VIP feature offered to a non-VIP: watch a rewarded ad, or subscribe; each action gets the dialog's dismiss. */
class VipBenefitsDialog(
    private val activity: Context,
    private val onWatchAd: (Any?) -> Unit,
    private val onSubscribe: (Any?) -> Unit,
) {
    fun show() {
        lateinit var dialog: AlertDialog
        val dismiss = { dialog.dismiss() }
        dialog = AlertDialog.Builder(activity)
            .setTitle("VIP会员功能")
            .setMessage("开通VIP会员即可使用，也可以观看一段视频后使用一次。")
            .setPositiveButton("开通VIP", null)
            .setNeutralButton("看视频使用", null)
            .create()
        dialog.setOnShowListener {
            dialog.getButton(AlertDialog.BUTTON_POSITIVE).setOnClickListener { onSubscribe(dismiss) }
            dialog.getButton(AlertDialog.BUTTON_NEUTRAL).setOnClickListener { onWatchAd(dismiss) }
        }
        dialog.show()
    }
}
