// Stand-in named by app/ads/AdSdkHelper.kt (merged SDK code that nothing calls): a log callback.
package actions

interface ActionCallback {
    fun logMessage(message: String)
}
