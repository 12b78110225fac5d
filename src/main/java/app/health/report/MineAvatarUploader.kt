/*
 * Asks the user-info view model to upload an avatar under a file name built from the current time
 * in milliseconds. A success toast appears only when a non-null URI comes back.
 */
package app.health.report

import app.tip.ToastUtils
import com.ralterix.android.health.R
import com.ralterix.android.health.ui.fragment.MineFragment
import com.ralterix.android.health.veiwmodel.UserInfoViewModel

internal suspend fun MineAvatarUploader(fragment: MineFragment) {
    val viewModel = fragment.bloodSugarLazy.value as UserInfoViewModel
    val imgUri = viewModel.uploadAvatar(fragment.requireContext(), "${System.currentTimeMillis()}.jpg")
    if (imgUri != null) {
        ToastUtils.show(fragment, fragment.context!!.resources.getText(R.string.save_success))
    }
}
