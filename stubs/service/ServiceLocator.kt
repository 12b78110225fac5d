// Stand-in named by app/ads/AdSdkHelper.kt (merged SDK code that nothing calls): the ad SDK's service: the reward ad repository.
package service

import reward.RewardAdRepository

object ServiceLocator {
    private val repository by lazy { RewardAdRepository() }

    fun get(): Any = repository
}
