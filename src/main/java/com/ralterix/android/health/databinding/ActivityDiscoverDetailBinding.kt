/*
 * Groups a detail page's back icon, title text and QMUI web view container under a LinearLayout
 * root, all supplied through the constructor.
 */
package com.ralterix.android.health.databinding

import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.viewbinding.ViewBinding
import com.qmuiteam.qmui.widget.webview.QMUIWebViewContainer

class ActivityDiscoverDetailBinding(
    private val rootView: LinearLayout,
    @JvmField val ivBack: ImageView,
    @JvmField val tvTitle: TextView,
    @JvmField val webViewContainer: QMUIWebViewContainer,
) : ViewBinding {
    override fun getRoot(): LinearLayout = rootView
}
