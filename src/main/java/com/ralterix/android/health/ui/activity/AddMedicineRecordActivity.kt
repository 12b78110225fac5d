/*
 * Collects one medicine reminder and saves it through MedicineViewModel. A tap on the image opens
 * the PictureSelector gallery, and its result goes to MedicineImageResultListener, which is given
 * this activity. imagePath is public and is read only when saving; nothing in this class assigns
 * it. The time dialog fills remindTime as HH:mm text, and save() reads the name, dosage,
 * remindTime and imagePath together, so a time must be picked before a save can go through. On
 * success a RefreshMedicineEvent goes to the default EventBus and the screen closes; on failure
 * the error message is shown as a toast.
 */
package com.ralterix.android.health.ui.activity

import android.view.View
import androidx.lifecycle.lifecycleScope
import app.health.callbacks.MedicineImageResultListener
import app.result.LoadFailure
import app.result.LoadSuccess
import app.tip.ToastUtils
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.config.SelectMimeType
import com.ralterix.android.health.databinding.ActivityAddMedicineRecordBinding
import com.ralterix.android.health.dialog.TimeSelectDialog
import com.ralterix.android.health.ui.BaseActivity
import com.ralterix.android.health.veiwmodel.MedicineViewModel
import common.setOnClick
import events.RefreshMedicineEvent
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus
import org.koin.androidx.viewmodel.ext.android.viewModel
import java.text.SimpleDateFormat
import java.util.Locale

/** Adds a medication reminder: the medicine, its dose, the time of day, and a photo of it. */
class AddMedicineRecordActivity : BaseActivity() {

    lateinit var mDataBinding: ActivityAddMedicineRecordBinding
    @JvmField var imagePath: String? = null
    /**
     * Stays empty until the dialog reports a pick, and save() treats the empty string as no time
     * chosen.
     */
    private var remindTime = ""
    private val viewModel: MedicineViewModel by viewModel()

    override fun createContentView(): View {
        mDataBinding = ActivityAddMedicineRecordBinding.inflate(layoutInflater)
        return mDataBinding.root
    }

    override fun isTitleBarEnabled() = true

    override fun initViews() {
        setTitleText("添加用药提醒")
    }

    override fun initListeners() {
        mDataBinding.ivMedicineImage.setOnClick {
            PictureSelector.create(this).openGallery(SelectMimeType.ofImage()).forResult(MedicineImageResultListener(this))
        }
        mDataBinding.llRemindTime.setOnClick {
            TimeSelectDialog().apply {
                // The picked Date is cut down to hour and minute in the device locale, so five
                // past eight in the morning becomes "08:05" and the date part is lost.
                onPicked = { date ->
                    remindTime = SimpleDateFormat("HH:mm", Locale.getDefault()).format(date)
                    mDataBinding.tvRemindTime.text = remindTime
                }
            }.show(supportFragmentManager, "remindTime")
        }
        mDataBinding.btnSave.setOnClick { save() }
    }

    private fun save() {
        val name = mDataBinding.etMedicineName.text.toString().trim()
        // A name of only spaces trims to empty and is rejected like an empty one; returning the
        // toast call ends save() before anything is launched.
        if (name.isEmpty()) return ToastUtils.show(this, "请输入药品名称")
        if (remindTime.isEmpty()) return ToastUtils.show(this, "请选择提醒时间")
        lifecycleScope.launch {
            // The dosage may be empty and is sent trimmed as it is. With no photo, the empty
            // string is sent in place of null.
            when (val result = viewModel.add(name, mDataBinding.etMedicineDosage.text.toString().trim(), remindTime, imagePath ?: "")) {
                is LoadSuccess -> {
                    // Posted before finish(), so screens listening for RefreshMedicineEvent can
                    // reload while this one closes.
                    EventBus.getDefault().post(RefreshMedicineEvent())
                    finish()
                }
                is LoadFailure -> ToastUtils.show(this@AddMedicineRecordActivity, result.error.message)
            }
        }
    }
}
