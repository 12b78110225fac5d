// Stand-in named by app/ads/AdSdkHelper.kt (merged SDK code that nothing calls): the advertising identifier.
package identity

import android.content.Context

interface IdentifierProvider {
    fun getAdvertisingId(context: Context): String?
}
