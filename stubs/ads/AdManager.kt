// Stand-in for the ad SDK (not rebuilt): shows a plain placeholder where an ad would be, and
// full-screen ads that complete at once.
package ads

import android.app.Activity
import android.view.Gravity
import android.view.ViewGroup
import android.widget.TextView
import android.widget.Toast
import com.ralterix.android.health.R

object AdManager {

    /** A short message over the page, such as why no ad could load. */
    @JvmStatic
    fun showMessage(activity: Activity, message: String) = Toast.makeText(activity, message, Toast.LENGTH_SHORT).show()

    /** Puts a placeholder banner into the container, in place of whatever was there. */
    @JvmStatic
    fun loadBanner(activity: Activity, container: ViewGroup) {
        container.removeAllViews()
        val banner = TextView(activity)
        banner.setText(R.string.ad_placeholder)
        banner.gravity = Gravity.CENTER
        banner.setBackgroundResource(R.color.ad_placeholder)
        val height = (50 * activity.resources.displayMetrics.density).toInt()
        container.addView(banner, ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height))
    }

    /** A feed ad: the same placeholder, in the feed's container. */
    @JvmStatic
    fun showFeedAd(activity: Activity, container: ViewGroup) = loadBanner(activity, container)

    /**
     * A rewarded ad of a slot: the stand-in's ad is watched to the end at once, so onRewarded runs.
     * onFailed takes the error code of an ad that could not be shown; the stand-in always shows one.
     */
    @JvmStatic
    fun showAd(slot: Int, activity: Activity, onRewarded: (() -> Unit)?, onFailed: ((Any?) -> Unit)?) {
        onRewarded?.invoke()
    }
}
