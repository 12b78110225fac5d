package com.ralterix.android.health.ui.activity

import android.view.View
import androidx.lifecycle.lifecycleScope
import app.health.callbacks.BloodSugarDeviceClickListener
import app.health.callbacks.bloodSugarDeviceDelay
import com.ralterix.android.health.R
import com.ralterix.android.health.databinding.ActivityBloodSugarDeviceBinding
import com.ralterix.android.health.ui.BaseActivity
import common.gone
import common.setOnClick
import common.visible
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Connects a glucometer. No device is ever found here (the app has no Bluetooth code): a search
 * runs its 30 s and reports none, then offers a reconnect until the retries are used up.
 */
class BloodSugarDeviceActivity : BaseActivity() {

    @JvmField var binding: ActivityBloodSugarDeviceBinding? = null
    @JvmField var retryCount = 0
    @JvmField val maxRetryCount = 2

    override fun createContentView(): View = ActivityBloodSugarDeviceBinding.inflate(layoutInflater).also { binding = it }.root

    override fun isTitleBarEnabled() = true

    override fun initViews() {
        setTitleText("连接血糖仪")
    }

    override fun initListeners() {
        val views = binding!!
        findViewById<View>(R.id.base_title_back).setOnClick(BloodSugarDeviceClickListener(this, 0))
        views.stvBsDeviceConnect.setOnClick(BloodSugarDeviceClickListener(this, 1))
        views.tvBsGlucometer.setOnClick(BloodSugarDeviceClickListener(this, 2))
    }

    override fun initData() = searchDevice()

    /** Shows the search under way and waits for its answer off the main thread. */
    fun searchDevice() {
        val views = binding!!
        views.ivDeviceStatus.setImageResource(R.drawable.icon_device_search)
        views.tvDeviceStatus.text = "正在搜索设备..."
        views.llLoadingDot.visible()
        views.llBsNoDevice.gone()
        views.stvBsDeviceConnect.isEnabled = false
        lifecycleScope.launch(Dispatchers.IO) { bloodSugarDeviceDelay(this@BloodSugarDeviceActivity) }
    }
}
