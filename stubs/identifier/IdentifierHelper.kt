// Stand-in named by app/ads/AdSdkHelper.kt (merged SDK code that nothing calls): the advertising identifier's reflective handle, unset until an identifier SDK is loaded.
package identifier

import java.lang.reflect.Method

object IdentifierHelper {
    @JvmField
    var identifierClass: Class<*>? = null

    @JvmField
    var identifierInstance: Any? = null

    @JvmField
    var getIdMethod: Method? = null
}
