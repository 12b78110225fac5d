/*
 * Opens an in-app browser page for an agreement link when invoked as a click callback, choosing
 * the URL and page title by the integer kind.
 */
package app.agreement

import android.content.Context
import com.ralterix.android.health.ui.SimpleBrowserActivity

internal class AgreementLinkClick(
    private val context: Context,
    private val urls: ServiceUrls,
    private val kind: Int,
) : () -> Unit {
    override fun invoke() {
        // Kinds 0, 2 and 4 open serviceUrl; 1, 3 and any other value open policyUrl, each with its
        // own title.
        when (kind) {
            0 -> SimpleBrowserActivity.start(context, urls.serviceUrl, "用户协议")
            1 -> SimpleBrowserActivity.start(context, urls.policyUrl, "隐私政策")
            2 -> SimpleBrowserActivity.start(context, urls.serviceUrl, "服务协议")
            3 -> SimpleBrowserActivity.start(context, urls.policyUrl, "隐私协议")
            4 -> SimpleBrowserActivity.start(context, urls.serviceUrl, "用户协议")
            else -> SimpleBrowserActivity.start(context, urls.policyUrl, "隐私协议")
        }
    }
}
