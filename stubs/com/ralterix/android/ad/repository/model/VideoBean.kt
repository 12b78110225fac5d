// Stand-in named by app/ads/AdSdkHelper.kt (merged SDK code that nothing calls): a reward video.
package com.ralterix.android.ad.repository.model

class VideoBean(val url: String = "")
