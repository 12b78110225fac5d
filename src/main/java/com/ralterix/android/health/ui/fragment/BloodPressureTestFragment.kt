/*
 * Two buttons start the same test: the start button disables itself and the retry button hides
 * itself before runTest, so a second tap on that button does not start another run. runTest hands
 * the binding to bloodPressureTestTimer on an IO thread inside the view lifecycle scope, so the
 * run is cancelled with the view. In parallel, initData keeps the ad in step with the user info.
 */
package com.ralterix.android.health.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.lifecycleScope
import app.health.callbacks.bloodPressureTestTimer
import app.health.report.BloodPressureAdLoader
import com.ralterix.android.health.databinding.ActivityBloodPressureTestBinding
import com.ralterix.android.health.ui.BaseFragment
import com.ralterix.android.repository.datastore.UserDataStoreImpl
import common.gone
import common.setOnClick
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.koin.android.ext.android.inject

/** The timed test: a start runs the 60 s countdown, its stages, and then its result, which may be tested again; an ad below for users who are not VIP. */
class BloodPressureTestFragment : BaseFragment() {

    lateinit var mDataBinding: ActivityBloodPressureTestBinding
    private val userStore: Lazy<UserDataStoreImpl> = inject()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        mDataBinding = ActivityBloodPressureTestBinding.inflate(inflater, container)
        return mDataBinding.root
    }

    override fun initListeners() {
        mDataBinding.tvStartTest.setOnClick {
            it.isEnabled = false
            runTest()
        }
        mDataBinding.mustReloadAny.setOnClick {
            it.gone()
            runTest()
        }
    }

    override fun initData() {
        viewLifecycleOwner.lifecycleScope.launch {
            // Each user info the flow emits starts a new ad load with it, so the ad follows the
            // latest user info.
            userStore.value.userInfoFlow().collect { BloodPressureAdLoader(it, this@BloodPressureTestFragment, null).invokeSuspend(Unit) }
        }
    }

    private fun runTest() {
        // Dispatchers.IO keeps the timer off the main thread.
        viewLifecycleOwner.lifecycleScope.launch(Dispatchers.IO) { bloodPressureTestTimer(mDataBinding) }
    }
}
