package com.ralterix.android.health.views

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import com.ralterix.android.health.adapter.BloodPressureRecordAdapter

/** The head of a panel: the newest reading, its band in the band's colour, and when it was taken. */
class BloodTopView(context: Context, attrs: AttributeSet?) : AppCompatTextView(context, attrs) {

    fun setData(title: String, status: Int, content: String, time: Long, extra: String) {
        text = listOf(title, content, extra).filter { it.isNotEmpty() }.joinToString("  ")
        setTextColor(BloodPressureRecordAdapter.getStatusColor(status))
    }
}
