package com.ralterix.android.health.ui

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import org.greenrobot.eventbus.EventBus

/**
 * Base of the app's pages. Once the view exists it calls initView, initListeners, initData and
 * loadAd. The host shows and hides pages; where isAdEnabled, a page's ad follows.
 * A page with @Subscribe methods is on the EventBus while its view lives.
 */
abstract class BaseFragment : Fragment() {

    open fun initView() {}

    open fun initListeners() {}

    open fun initData() {}

    open fun isAdEnabled(): Boolean = false

    open fun loadAd() {}

    open fun isEventBusEnabled(): Boolean = BaseActivity.hasSubscribers(this)

    open fun showAd() {}

    open fun hideAd() {}

    /** The host shows this page. */
    open fun onPageShown() {}

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
        initListeners()
        initData()
        loadAd()
        if (isEventBusEnabled()) EventBus.getDefault().register(this)
    }

    /** A page inside another page's pager is shown when the pager resumes it. */
    override fun onResume() {
        super.onResume()
        if (parentFragment != null) onPageShown()
    }

    override fun onDestroyView() {
        if (EventBus.getDefault().isRegistered(this)) EventBus.getDefault().unregister(this)
        super.onDestroyView()
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        if (isAdEnabled()) {
            if (hidden) hideAd() else showAd()
        }
    }
}
