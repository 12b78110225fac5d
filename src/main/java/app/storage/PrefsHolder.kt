/*
 * Reads and writes settings in the private preferences file named "app", fetching it again through
 * the app context on each call.
 */
package app.storage

import android.content.Context
import util.AppContext

/** The app's small settings, kept on the device. */
object PrefsHolder {
    private val prefs get() = AppContext.get().getSharedPreferences("app", Context.MODE_PRIVATE)

    /**
     * A missing key gives the default; any stored value is returned under an unchecked cast to T.
     */
    @Suppress("UNCHECKED_CAST")
    fun <T> get(default: T, key: String): T = (prefs.all[key] ?: default) as T

    fun put(value: Boolean, key: String) = prefs.edit().putBoolean(key, value).apply()
}
