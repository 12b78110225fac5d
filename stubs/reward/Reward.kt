// Stand-in named by app/ads/AdSdkHelper.kt (merged SDK code that nothing calls): the ad SDK's local reward videos: the repository picks one at random.
package reward

import app.result.LoadResult
import app.result.LoadSuccess
import com.ralterix.android.ad.repository.model.VideoBean
import kotlin.coroutines.Continuation

class RewardAdRepository {
    val videos = mutableListOf<VideoBean>()

    fun randomVideo(): VideoBean = videos.random()
}

class LocalRewardLoader(
    private val repository: RewardAdRepository,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?,
) : suspend () -> LoadResult<*> {
    override suspend fun invoke(): LoadResult<*> = LoadSuccess(repository.randomVideo())
}
