/*
 * Wraps each activity's content in a vertical page with a shared title bar above it. It also gives
 * subclasses hooks for the status bar, views, listeners, data and ads. The bar's fields are filled
 * in onCreate, so the title setters and showTitleBar take effect only after that. EventBus
 * registration follows onCreate and onDestroy and happens only for classes that declare subscriber
 * methods.
 */
package com.ralterix.android.health.ui

import android.graphics.Typeface
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.gyf.immersionbar.ImmersionBar
import com.ralterix.android.health.R
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

/**
 * Base of the app's activities. onCreate sets the content view under the base title bar, shown
 * where isTitleBarEnabled or once showTitleBar is called, then calls setupStatusBar, initViews,
 * initListeners and initData in turn.
 * An activity with @Subscribe methods is on the EventBus while it lives.
 */
abstract class BaseActivity : AppCompatActivity() {

    /**
     * Null until onCreate inflates the bar; until then the setters below do nothing.
     */
    private var titleBar: View? = null
    private var titleText: TextView? = null

    /**
     * Called once in onCreate, after super.onCreate and before setContentView; the view it returns
     * fills the area under the bar.
     */
    abstract fun createContentView(): View

    open fun isTitleBarEnabled(): Boolean = false

    /**
     * A colour resource id, read by the default setupStatusBar.
     */
    open fun statusBarColorRes(): Int = android.R.color.white

    open fun setupStatusBar() {
        // Dark status-bar icons over the chosen colour; a subclass can override this whole step.
        ImmersionBar.with(this).statusBarDarkFont(true).statusBarColor(statusBarColorRes()).init()
    }

    open fun initViews() {}

    open fun initListeners() {}

    open fun initData() {}

    open fun showAd() {}

    open fun hideAd() {}

    fun setTitleText(title: String) {
        titleText?.text = title
    }

    /**
     * Sets the typeface first, then sets the text through the other overload.
     */
    fun setTitleText(typeface: Typeface, title: String) {
        titleText?.typeface = typeface
        setTitleText(title)
    }

    /**
     * Only shows the bar; nothing here hides it again.
     */
    fun showTitleBar() {
        titleBar?.visibility = View.VISIBLE
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val content = createContentView()
        val page = LinearLayout(this)
        page.orientation = LinearLayout.VERTICAL
        // Inflated with page as parent but not attached, so its layout params come from the
        // layout; it is added explicitly below.
        val bar = layoutInflater.inflate(R.layout.layout_title_bar, page, false)
        // The back arrow finishes this activity.
        bar.findViewById<View>(R.id.base_title_back).setOnClickListener { finish() }
        bar.visibility = if (isTitleBarEnabled()) View.VISIBLE else View.GONE
        titleBar = bar
        titleText = bar.findViewById(R.id.base_title_text)
        page.addView(bar)
        // Height 0 with weight 1 makes the content take all the height left under the bar, whether
        // the bar is shown or gone.
        page.addView(content, LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1f))
        setContentView(page)
        // Runs after setContentView. The init hooks follow in a fixed order, so initListeners can
        // rely on views prepared in initViews.
        setupStatusBar()
        initViews()
        initListeners()
        initData()
        // EventBus throws when asked to register a class with no @Subscribe method, so only
        // classes that declare one register here. The isRegistered check prevents registering
        // twice.
        if (hasSubscribers(this) && !EventBus.getDefault().isRegistered(this)) EventBus.getDefault().register(this)
    }

    override fun onDestroy() {
        // Unregisters before super.onDestroy; the check skips activities that never registered.
        if (EventBus.getDefault().isRegistered(this)) EventBus.getDefault().unregister(this)
        super.onDestroy()
    }

    companion object {
        /**
         * declaredMethods covers only the runtime class itself, not its superclasses. For example,
         * a subclass whose subscribers are all inherited returns false and is never registered.
         */
        internal fun hasSubscribers(owner: Any) = owner.javaClass.declaredMethods.any { it.isAnnotationPresent(Subscribe::class.java) }
    }
}
