package com.ralterix.android.health.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.lifecycleScope
import app.health.callbacks.bloodPressureTestTimer
import com.ralterix.android.health.databinding.ActivityBloodPressureTestBinding
import com.ralterix.android.health.ui.BaseFragment
import common.setOnClick
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/** The timed test: a start runs the 60 s countdown, its stages, and then its result. */
class BloodSugarTestFragment : BaseFragment() {

    lateinit var mDataBinding: ActivityBloodPressureTestBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        mDataBinding = ActivityBloodPressureTestBinding.inflate(inflater, container)
        return mDataBinding.root
    }

    override fun initListeners() {
        mDataBinding.tvStartTest.setOnClick {
            it.isEnabled = false
            viewLifecycleOwner.lifecycleScope.launch(Dispatchers.IO) { bloodPressureTestTimer(mDataBinding) }
        }
    }
}
