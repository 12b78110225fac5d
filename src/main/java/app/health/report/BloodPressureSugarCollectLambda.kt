package app.health.report

import com.ralterix.android.health.ui.fragment.BloodPressureSugarFragment
import com.ralterix.android.repository.datastore.UserDataStoreImpl
import kotlinx.coroutines.flow.collectLatest

// 收集用户信息流
internal suspend fun BloodPressureSugarFragment.BloodPressureSugarCollectLambda() =
    (userStoreLazy.value as UserDataStoreImpl).userInfoFlow().collectLatest(collectAction(this))
