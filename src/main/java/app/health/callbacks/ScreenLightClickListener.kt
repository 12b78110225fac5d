/*
 * Handles taps on the screen light page by screenLightType, and type 0 closes the page. Type 1 and
 * every other value each swap the background image and restyle the status bar over the title bar
 * through ImmersionBar, then call ScreenLightActivity.toggleLight. Type 1 shows icon_error with
 * dark status bar text, and the rest show icon_light with light text.
 */
package app.health.callbacks

import android.view.View
import com.gyf.immersionbar.ImmersionBar
import com.ralterix.android.health.R
import com.ralterix.android.health.ui.activity.ScreenLightActivity

class ScreenLightClickListener(
    private val activity: ScreenLightActivity,
    private val screenLightType: Int
) : (View) -> Unit {

    override fun invoke(view: View) {
        when (screenLightType) {
            0 -> {
                activity.finish()
            }

            1 -> {
                activity.binding.ivLightBackground.setImageResource(R.drawable.icon_error)
                // The status bar colour is passed as a raw resource id; init is last in the chain
                // so the chained settings take effect.
                ImmersionBar.with(activity)
                    .statusBarDarkFont(true)
                    .statusBarColor(2131100721)
                    .titleBar(activity.binding.titleBar)
                    .init()
                // Toggling happens only after the restyle, in both branches alike.
                ScreenLightActivity.toggleLight(activity)
            }

            else -> {
                activity.binding.ivLightBackground.setImageResource(R.drawable.icon_light)
                ImmersionBar.with(activity)
                    .statusBarDarkFont(false)
                    .statusBarColor(2131099692)
                    .titleBar(activity.binding.titleBar)
                    .init()
                ScreenLightActivity.toggleLight(activity)
            }
        }
    }
}
