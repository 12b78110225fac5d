package com.ralterix.android.health.ui

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.gyf.immersionbar.ImmersionBar
import com.ralterix.android.health.R

/**
 * Base of the app's activities. onCreate sets the content view (under the base title bar where
 * isTitleBarEnabled), then calls setupStatusBar, initViews, initListeners and initData in turn.
 */
abstract class BaseActivity : AppCompatActivity() {

    private var titleText: TextView? = null

    abstract fun createContentView(): View

    open fun isTitleBarEnabled(): Boolean = true

    open fun setupStatusBar() {
        ImmersionBar.with(this).statusBarDarkFont(true).init()
    }

    open fun initViews() {}

    open fun initListeners() {}

    open fun initData() {}

    fun setPageTitle(title: String) {
        titleText?.text = title
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val content = createContentView()
        if (isTitleBarEnabled()) {
            val page = LinearLayout(this)
            page.orientation = LinearLayout.VERTICAL
            val bar = layoutInflater.inflate(R.layout.layout_title_bar, page, false)
            bar.findViewById<View>(R.id.base_title_back).setOnClickListener { finish() }
            titleText = bar.findViewById(R.id.base_title_text)
            page.addView(bar)
            page.addView(content, LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1f))
            setContentView(page)
        } else {
            setContentView(content)
        }
        setupStatusBar()
        initViews()
        initListeners()
        initData()
    }
}
