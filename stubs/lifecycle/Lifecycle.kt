// Stand-in named by app/ads/AdSdkHelper.kt (merged SDK code that nothing calls): the SDK's start.
package lifecycle

interface Lifecycle {
    fun onStart()
}
