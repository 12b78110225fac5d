// Stand-in named by app/ads/AdSdkHelper.kt (merged SDK code that nothing calls): the ad module's local settings: the privacy consent and whether the local reward video may play.
package com.ralterix.android.ad.repository.localcache

object AdLocalCache {
    var privacyAgreed = false
        private set

    fun setPrivacyAgree(agree: Boolean) {
        privacyAgreed = agree
    }
}

object AdLoopPlayCache {
    @JvmField
    var localRewardEnabled = true

    fun canLoadLocalReward() = localRewardEnabled
}
