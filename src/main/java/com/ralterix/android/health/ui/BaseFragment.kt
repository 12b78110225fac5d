package com.ralterix.android.health.ui

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment

/**
 * Base of the app's pages. Once the view exists it calls initView, initListeners, initData and,
 * where the page shows ads, loadAd. The host shows and hides pages; a page's ad follows.
 */
abstract class BaseFragment : Fragment() {

    open fun initView() {}

    open fun initListeners() {}

    open fun initData() {}

    open fun isAdEnabled(): Boolean = false

    open fun loadAd() {}

    open fun showAd() {}

    open fun hideAd() {}

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
        initListeners()
        initData()
        if (isAdEnabled()) loadAd()
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        if (isAdEnabled()) {
            if (hidden) hideAd() else showAd()
        }
    }
}
