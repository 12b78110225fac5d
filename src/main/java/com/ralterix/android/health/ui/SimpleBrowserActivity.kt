/*
 * Opens a page in a WebView that fills the area under the base title bar. start packs the address
 * and the title into the intent, and initViews reads them back, setting the title and loading the
 * address.
 */
package com.ralterix.android.health.ui

import android.content.Context
import android.content.Intent
import android.view.View
import android.webkit.WebView
import android.webkit.WebViewClient

/** The in-app browser: shows the page at EXTRA_URL under the title EXTRA_TITLE. */
class SimpleBrowserActivity : BaseActivity() {

    /**
     * Set in createContentView, which BaseActivity calls before initViews.
     */
    lateinit var webView: WebView

    override fun createContentView(): View {
        webView = WebView(this)
        // A plain WebViewClient keeps link navigation inside this WebView instead of handing it to
        // another app.
        webView.webViewClient = WebViewClient()
        return webView
    }

    override fun isTitleBarEnabled() = true

    override fun initViews() {
        // A missing title leaves the title empty.
        setTitleText(intent.getStringExtra(EXTRA_TITLE) ?: "")
        // A missing address returns before loading anything, leaving a blank page.
        webView.loadUrl(intent.getStringExtra(EXTRA_URL) ?: return)
    }

    companion object {
        /**
         * These keys are shared by start, which writes them, and initViews, which reads them.
         */
        const val EXTRA_URL = "url"
        const val EXTRA_TITLE = "title"

        @JvmStatic
        fun start(context: Context, url: String, title: String) = context.startActivity(
            Intent(context, SimpleBrowserActivity::class.java).putExtra(EXTRA_URL, url).putExtra(EXTRA_TITLE, title)
        )
    }
}
