// Stand-in named by app/ads/AdSdkHelper.kt (merged SDK code that nothing calls): a cache key's digest.
package cache

import java.security.MessageDigest

interface CacheListener {
    fun updateDigest(bytes: ByteArray, value: Any?, digest: MessageDigest)
}
