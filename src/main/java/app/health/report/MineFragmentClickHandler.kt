/*
 * Dispatches clicks on the profile screen by clickType. invoke sends type 11 to a
 * storage-permission tip and every other type to onClick, which first casts the argument to a
 * View. onClick opens dialogs or starts activities. Settings and VIP benefits start only when
 * redirectIfNotLoggedIn returns false. Dialog callbacks are MineFragmentAction instances, and each
 * action number selects what runs after the user confirms.
 */
package app.health.report

import android.app.Dialog
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import app.storage.DialogHelper
import app.tip.TipHelper
import common.setOnClick
import com.ralterix.android.health.R
import com.ralterix.android.health.ui.activity.AboutUsActivity
import com.ralterix.android.health.ui.activity.BloodPressureRecordActivity
import com.ralterix.android.health.ui.activity.BloodSugarRecordActivity
import com.ralterix.android.health.ui.activity.FeedBackActivity
import com.ralterix.android.health.ui.activity.SettingActivity
import com.ralterix.android.health.ui.activity.VipBenefitsActivity
import com.ralterix.android.health.ui.activity.WriteOffActivity
import com.ralterix.android.health.ui.fragment.MineFragment

/**
 * 我的页面的点击回调，按 clickType 分派。
 */
internal class MineFragmentClickHandler(
    private val fragment: MineFragment,
    private val clickType: Int
) : Function1<Any?, Unit> {

    /**
     * For type 11 the argument is ignored. Every other type needs a View, or the cast throws.
     */
    override fun invoke(argument: Any?) {
        when (clickType) {
            11 -> {
                // Shows the storage-permission tip. Its callback is action 5, which launches
                // MineAvatarUploader.
                TipHelper.showTip(fragment.requireActivity(), TipHelper.tipType, "存储权限使用说明", "用于保存联系客服图片", "存储权限已被拒绝，如需使用保存图片功能请去开启该权限", MineFragmentAction(fragment, 5))
            }
            else -> onClick(argument as View)
        }
    }

    private fun onClick(view: View) {
        val fragment = this@MineFragmentClickHandler.fragment
        when (clickType) {
            // Confirming logout runs action 2, which refreshes user info.
            7 -> DialogHelper.showConfirm(fragment.requireContext(), "确认退出当前账号？", MineFragmentAction(fragment, 2))
            8 -> fragment.startActivity(Intent(fragment.activity, WriteOffActivity::class.java))
            // The Boolean result is ignored. The call is made only for its redirect.
            9 -> MineFragment.redirectIfNotLoggedIn(fragment)
            12 -> {
                val context = fragment.requireContext()
                // Cancel dismisses the dialog and then runs this handler as type 11, so the
                // permission tip follows. The dialog is passed only to fill the argument, which
                // type 11 ignores.
                val action = MineFragmentClickHandler(fragment, 11)
                val dialog = Dialog(context, R.style.CustomDialog)
                val dialogView = LayoutInflater.from(context).inflate(R.layout.dialog_contact_customer_service, null)
                dialogView.findViewById<View>(R.id.tv_cancel).setOnClickListener {
                    dialog.dismiss()
                    action(dialog)
                }
                val dialogView2 = dialogView
                // The WeChat and Alipay views are looked up with a null check. Each one only
                // dismisses the dialog.
                dialogView2.findViewById<View>(R.id.tv_wechat)?.setOnClick {
                    dialog.dismiss()
                }
                val dialogView3 = dialogView
                dialogView3.findViewById<View>(R.id.tv_alipay)?.setOnClick {
                    dialog.dismiss()
                }
                dialog.setContentView(dialogView)
                // Tapping outside or pressing back also closes the dialog, but unlike Cancel it
                // runs no action.
                dialog.setCanceledOnTouchOutside(true)
                dialog.setCancelable(true)
                dialog.show()
            }
            13 -> {
                if (!MineFragment.redirectIfNotLoggedIn(fragment)) {
                    fragment.startActivity(Intent(fragment.activity, SettingActivity::class.java))
                }
            }
            14 -> fragment.startActivity(Intent(fragment.activity, FeedBackActivity::class.java))
            15 -> fragment.startActivity(Intent(fragment.activity, AboutUsActivity::class.java))
            16 -> {
                if (!MineFragment.redirectIfNotLoggedIn(fragment)) {
                    fragment.startActivity(Intent(fragment.activity, VipBenefitsActivity::class.java))
                }
            }
            17 -> BloodPressureRecordActivity.start(-1, fragment.requireContext())
            18 -> fragment.startActivity(Intent(fragment.activity, BloodSugarRecordActivity::class.java))
            else -> {
                // Every unlisted type, such as 10, shows a confirm dialog with no message. Its
                // callback is action 8, which falls through to loadLoginInfo.
                val action = MineFragmentAction(fragment, 8)
                DialogHelper.showConfirm(fragment.requireContext(), null, action)
            }
        }
    }
}
