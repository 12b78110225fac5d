/*
 * Binds a reminder's text fields and photo, and gives every row the same
 * MedicineRecordActionListener, which reads the reminder back from the row's tag.
 */
package com.ralterix.android.health.adapter

import android.widget.ImageView
import callbacks.MedicineRecordActionListener
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.ralterix.android.health.R
import com.ralterix.android.repository.network.api.model.MedicineRecordBean
import common.setOnClick

/** The medication reminders: medicine, dose, time and photo; a tap on one goes to the listener. */
class MedicineRecordAdapter(private val listener: MedicineRecordActionListener) :
    BaseQuickAdapter<MedicineRecordBean, BaseViewHolder>(R.layout.item_medicine_record) {

    override fun convert(holder: BaseViewHolder, item: MedicineRecordBean) {
        holder.setText(R.id.tvMedicineName, item.name)
        holder.setText(R.id.tvMedicineDosage, item.dosage)
        holder.setText(R.id.tvMedicineTime, item.remind_time)
        val photo = holder.getView<ImageView>(R.id.ivMedicinePhoto)
        // An empty image URL becomes null, so Glide shows the icon_medicine placeholder instead of
        // loading an empty path.
        Glide.with(photo).load(item.image.ifEmpty { null }).placeholder(R.drawable.icon_medicine).into(photo)
        // The listener casts view.tag to MedicineRecordBean, so the tag must hold this row's
        // record.
        holder.itemView.tag = item
        holder.itemView.setOnClick(listener)
    }
}
