/*
 * Sends the feedback text and contact to /api/feedback through the injected ApiClient and closes
 * the screen on success. The text field is watched by a MultiTextWatcher that is given this
 * activity. submit() sends whatever the two fields hold at the moment of the tap, empty text
 * included.
 */
package com.ralterix.android.health.ui.activity

import android.view.View
import androidx.lifecycle.lifecycleScope
import app.health.callbacks.MultiTextWatcher
import app.result.LoadFailure
import app.result.LoadSuccess
import app.tip.ToastUtils
import com.ralterix.android.health.R
import com.ralterix.android.health.databinding.ActivityFeedbackBinding
import com.ralterix.android.health.ui.BaseActivity
import com.ralterix.android.repository.network.ApiClient
import common.setOnClick
import kotlinx.coroutines.launch
import org.koin.android.ext.android.inject

/** Feedback: the text (up to 200 characters) and a contact go to the server. */
class FeedBackActivity : BaseActivity() {

    lateinit var mDataBinding: ActivityFeedbackBinding

    private val api: ApiClient by inject()

    override fun createContentView(): View {
        mDataBinding = ActivityFeedbackBinding.inflate(layoutInflater)
        return mDataBinding.root
    }

    override fun isTitleBarEnabled() = true

    override fun initViews() {
        setTitleText(getString(R.string.feedback))
    }

    override fun initListeners() {
        mDataBinding.etContent.addTextChangedListener(MultiTextWatcher(this, null, 0))
        mDataBinding.btnSubmit.setOnClick { submit() }
    }

    private fun submit() {
        // Both fields are read untrimmed.
        val body = mapOf("content" to mDataBinding.etContent.text.toString(), "contact" to mDataBinding.etContact.text.toString())
        lifecycleScope.launch {
            // Any::class.java as the response type means a success body is not used; only success
            // or failure matters here.
            when (val result = api.post("/api/feedback", body, Any::class.java)) {
                is LoadSuccess -> {
                    ToastUtils.show(this@FeedBackActivity, "提交成功，感谢您的反馈")
                    // The toast is shown before finish(), so the message is seen as the screen
                    // closes.
                    finish()
                }
                is LoadFailure -> ToastUtils.show(this@FeedBackActivity, result.error.message ?: "")
            }
        }
    }
}
