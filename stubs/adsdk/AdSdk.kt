// Stand-in named by app/ads/AdSdkHelper.kt (merged SDK code that nothing calls): the ad SDK's load results and listeners.
package adsdk

import privacy.PrivacyState

class AdError(val code: Int, val message: String?)

class AdSuccess(val ad: Any)

interface AdLifecycle {
    fun shutdown()
}

interface AdEventListener {
    fun onPrivacyUpdated(state: PrivacyState)
}
