// Stand-in named by app/ads/AdSdkHelper.kt (merged SDK code that nothing calls): the security SDK's string helpers.
package common

import org.json.JSONObject

object StringUtils {
    fun isEmpty(text: String?) = text.isNullOrEmpty()

    fun isNotEmpty(text: String?) = !isEmpty(text)

    /** A log message as the JSON payload the bug-track service takes. */
    fun wrapPayload(message: String?): String = JSONObject().put("message", message).toString()
}
