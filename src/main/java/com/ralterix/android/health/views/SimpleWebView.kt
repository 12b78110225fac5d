package com.ralterix.android.health.views

import android.annotation.SuppressLint
import android.content.Context
import com.qmuiteam.qmui.widget.webview.QMUIWebView

/** The article view: a web view that runs the page's scripts. */
@SuppressLint("SetJavaScriptEnabled", "ViewConstructor")
class SimpleWebView(context: Context, flags: Int) : QMUIWebView(context) {
    init {
        settings.javaScriptEnabled = true
    }
}
