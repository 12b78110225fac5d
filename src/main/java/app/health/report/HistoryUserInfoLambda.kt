package app.health.report

import com.ralterix.android.health.ui.fragment.HistoryFragment
import com.ralterix.android.repository.network.api.model.UserInfoResponse
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Runs the update on the main dispatcher, whatever thread the collector resumes on.
 */
internal suspend fun HistoryUserInfoLambda(userInfo: UserInfoResponse?, fragment: HistoryFragment) {
    withContext(Dispatchers.Main) {
        updateHistoryUserInfo(userInfo, fragment)
    }
}

/** The export is for VIP users; a signed-out user is not VIP. */
internal fun updateHistoryUserInfo(userInfo: UserInfoResponse?, fragment: HistoryFragment) {
    fragment.vip = userInfo?.is_vip == true
}
