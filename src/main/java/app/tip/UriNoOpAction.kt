/*
 * A Uri callback that ignores its argument, for when nothing should happen.
 */
package app.tip

import android.net.Uri

object UriNoOpAction : Function1<Uri, Unit> {
    override fun invoke(uri: Uri) {
        // no-op
    }
}
