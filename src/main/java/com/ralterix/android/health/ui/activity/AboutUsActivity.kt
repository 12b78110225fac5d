/*
 * Shows the about page under the base title bar, with the title and a version text built from this
 * package's versionName.
 */
package com.ralterix.android.health.ui.activity

import android.view.View
import android.widget.TextView
import com.ralterix.android.health.R
import com.ralterix.android.health.ui.BaseActivity

/** About us: the app's name and version. */
class AboutUsActivity : BaseActivity() {

    /**
     * No parent is given, so the root gets its params when BaseActivity adds it under the bar.
     */
    override fun createContentView(): View = layoutInflater.inflate(R.layout.activity_about_us, null, false)

    override fun isTitleBarEnabled() = true

    override fun initViews() {
        setTitleText(getString(R.string.about_us))
        // Reads the versionName of this app's own package and inserts it into the version_name
        // string.
        val version = packageManager.getPackageInfo(packageName, 0).versionName
        findViewById<TextView>(R.id.tvVersion).text = getString(R.string.version_name, version)
    }
}
