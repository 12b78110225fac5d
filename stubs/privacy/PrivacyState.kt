// Stand-in named by app/ads/AdSdkHelper.kt (merged SDK code that nothing calls): the privacy consent that the SDK is told of.
package privacy

enum class PrivacyState { AGREED, DISAGREED }
