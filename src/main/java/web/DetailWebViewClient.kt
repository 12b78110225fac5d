package web

import android.app.Activity
import android.webkit.WebResourceRequest
import android.webkit.WebView
import com.qmuiteam.qmui.widget.webview.QMUIWebViewClient

/** Links of an article open in the same view. */
class DetailWebViewClient(private val activity: Activity, private val kind: Int) : QMUIWebViewClient(false, false) {
    override fun shouldOverrideUrlLoading(view: WebView, request: WebResourceRequest) = false
}
