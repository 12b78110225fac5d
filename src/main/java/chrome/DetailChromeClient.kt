package chrome

import android.app.Activity
import android.webkit.WebChromeClient

/** The article page's browser chrome; the page's own title stays the one the list gave. */
class DetailChromeClient(private val activity: Activity, private val kind: Int) : WebChromeClient()
