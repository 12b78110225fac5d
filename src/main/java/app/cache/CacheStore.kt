package app.cache

import android.annotation.SuppressLint
import android.content.Context
import android.provider.Settings
import app.result.LoadResult
import com.ralterix.android.repository.network.ApiClient
import com.ralterix.android.repository.network.api.model.LoginResponse

/** The app's cache: clearing it empties the cache folder and starts a guest session on the server. */
class CacheStore(private val context: Context, private val api: ApiClient) {

    @SuppressLint("HardwareIds")
    suspend fun clearCache(): LoadResult<LoginResponse> {
        context.cacheDir.listFiles()?.forEach { it.deleteRecursively() }
        val device = Settings.Secure.getString(context.contentResolver, Settings.Secure.ANDROID_ID)
        return api.post("/api/login/guest", mapOf("device" to device), LoginResponse::class.java)
    }
}
