// Stand-in named by app/ads/AdSdkHelper.kt (merged SDK code that nothing calls): a reward video ad.
package rewardvideo

import com.ralterix.android.ad.repository.model.VideoBean

class RewardVideoAd(val video: VideoBean)
