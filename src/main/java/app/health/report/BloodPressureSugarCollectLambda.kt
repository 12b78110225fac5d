package app.health.report

import com.ralterix.android.health.ui.fragment.BloodPressureSugarFragment
import com.ralterix.android.repository.datastore.UserDataStoreImpl
import com.ralterix.android.repository.network.api.model.UserInfoResponse
import kotlinx.coroutines.flow.collectLatest

// 收集用户信息流
internal suspend fun BloodPressureSugarFragment.BloodPressureSugarCollectLambda(): Unit =
    (userStoreLazy.value as UserDataStoreImpl).userInfoFlow().collectLatest(collectAction(this))

/** Each change of the signed-in user reloads the summary. */
internal fun collectAction(fragment: BloodPressureSugarFragment): suspend (UserInfoResponse?) -> Unit = { fragment.loadData() }
