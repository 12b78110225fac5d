/*
 * Puts a LoginMainFragment into a frame built in code, then starts LoginLaunchCoroutine in the
 * activity's lifecycle scope, so it is cancelled when the activity is destroyed. The fragment is
 * committed with commitNow first, so it is already attached when the coroutine starts.
 */
package com.ralterix.android.health.ui.activity

import android.view.View
import android.widget.FrameLayout
import androidx.lifecycle.lifecycleScope
import app.health.callbacks.LoginLaunchCoroutine
import com.ralterix.android.health.R
import com.ralterix.android.health.ui.BaseActivity
import com.ralterix.android.health.ui.fragment.LoginMainFragment
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/** Hosts the sign-in page and follows its login state until the page closes. */
class LoginActivity : BaseActivity() {

    lateinit var loginFragment: LoginMainFragment

    override fun createContentView(): View = FrameLayout(this).apply { id = R.id.login_container }

    override fun isTitleBarEnabled() = false

    override fun initViews() {
        loginFragment = LoginMainFragment()
        // commitNow attaches the fragment at once, before the coroutine below is launched.
        supportFragmentManager.beginTransaction().replace(R.id.login_container, loginFragment).commitNow()
        @Suppress("UNCHECKED_CAST")
        lifecycleScope.launch(block = LoginLaunchCoroutine(this, null) as suspend CoroutineScope.() -> Unit)
    }
}
