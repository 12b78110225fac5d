// Stand-in named by app/ads/AdSdkHelper.kt (merged SDK code that nothing calls): a feature switch.
package features

interface FeatureFlag {
    fun isEnabled(): Boolean
}
