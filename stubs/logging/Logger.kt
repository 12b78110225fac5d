// Stand-in named by app/ads/AdSdkHelper.kt (merged SDK code that nothing calls): the SDK's log.
package logging

import android.util.Log

object Logger {
    fun log(message: String) = Log.i("AdSdk", message)
}
