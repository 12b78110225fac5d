/*
 * Collects the user-info flow for the history screen and passes each emission to
 * HistoryUserInfoLambda; collectLatest cancels an unfinished update when a newer value arrives.
 */
package app.health.report

import com.ralterix.android.health.ui.fragment.HistoryFragment
import com.ralterix.android.repository.datastore.UserDataStoreImpl
import kotlinx.coroutines.flow.collectLatest

internal suspend fun HistoryCollectLambda(fragment: HistoryFragment): Unit =
    (fragment.userStoreLazy.value as UserDataStoreImpl).userInfoFlow().collectLatest { userInfo ->
        HistoryUserInfoLambda(userInfo, fragment)
    }
