package app.health.report

import com.ralterix.android.health.ui.fragment.HistoryFragment
import com.ralterix.android.repository.network.api.model.UserInfoResponse
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Runs the update on the main dispatcher, whatever thread the collector resumes on.
 */
internal suspend fun HistoryUserInfoLambda(userInfo: UserInfoResponse, fragment: HistoryFragment) {
    withContext(Dispatchers.Main) {
        updateHistoryUserInfo(userInfo, fragment)
    }
}
