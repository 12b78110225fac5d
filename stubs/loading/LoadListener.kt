// Stand-in named by app/ads/AdSdkHelper.kt (merged SDK code that nothing calls): the local reward ad's load.
package loading

import android.app.Activity

interface LoadListener {
    suspend fun loadLocalRewardAd(activity: Activity): Any
}
