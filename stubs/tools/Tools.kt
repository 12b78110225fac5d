// Stand-in named by app/ads/AdSdkHelper.kt (merged SDK code that nothing calls): the ad SDK's log and network check.
package tools

import android.util.Log
import java.net.NetworkInterface

object AdLogger {
    fun log(tag: String, message: String) = Log.d(tag, message)
}

object NetworkState {
    /** Whether a network interface other than loopback is up. */
    fun isConnected() = NetworkInterface.getNetworkInterfaces()?.toList().orEmpty().any { it.isUp && !it.isLoopback }
}
