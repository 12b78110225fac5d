// Stand-in for the calendar library's month view (the library is not served here): draws one month
// as a grid of days, a marked day as a disc in its marker colour, and reports the month shown
// (isClick false) and a tapped day (isClick true) to its listener.
package com.haibin.calendarview

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View

class CalendarView(context: Context, attrs: AttributeSet?) : View(context, attrs) {

    interface OnCalendarSelectListener {
        /**
         * Nothing in this stub ever calls onCalendarOutOfRange, because it sets no date range; the
         * library calls it when a tapped day lies outside its set minimum and maximum.
         */
        fun onCalendarOutOfRange(calendar: Calendar)
        fun onCalendarSelect(calendar: Calendar, isClick: Boolean)
    }

    private val today = java.util.Calendar.getInstance()
    val curYear = today.get(java.util.Calendar.YEAR)
    val curMonth = today.get(java.util.Calendar.MONTH) + 1
    val curDay = today.get(java.util.Calendar.DAY_OF_MONTH)

    private var year = curYear
    private var month = curMonth
    private var selectedDay = curDay
    private var schemes: Map<String, Calendar> = emptyMap()
    private var listener: OnCalendarSelectListener? = null
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply { textAlign = Paint.Align.CENTER }

    fun setOnCalendarSelectListener(listener: OnCalendarSelectListener?) {
        this.listener = listener
        listener?.onCalendarSelect(day(selectedDay), false)
    }

    fun setSchemeDate(schemes: Map<String, Calendar>) {
        this.schemes = schemes
        invalidate()
    }

    /**
     * Here the month changes only through scrollToNext and scrollToPre, with no animation; the
     * library also pages months by a swipe.
     */
    fun scrollToNext() = showMonth(if (month == 12) year + 1 else year, if (month == 12) 1 else month + 1)

    fun scrollToPre() = showMonth(if (month == 1) year - 1 else year, if (month == 1) 12 else month - 1)

    private fun showMonth(year: Int, month: Int) {
        this.year = year
        this.month = month
        selectedDay = 1
        invalidate()
        listener?.onCalendarSelect(day(1), false)
    }

    /** The day of the month shown, with its marker and record when a loader gave one. */
    private fun day(day: Int): Calendar {
        val calendar = Calendar()
        calendar.year = year
        calendar.month = month
        calendar.day = day
        return schemes[calendar.toString()] ?: calendar
    }

    private fun firstColumn(): Int {
        val first = java.util.Calendar.getInstance()
        first.set(year, month - 1, 1)
        return first.get(java.util.Calendar.DAY_OF_WEEK) - 1
    }

    private fun daysInMonth(): Int {
        val first = java.util.Calendar.getInstance()
        first.set(year, month - 1, 1)
        return first.getActualMaximum(java.util.Calendar.DAY_OF_MONTH)
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val width = MeasureSpec.getSize(widthMeasureSpec)
        setMeasuredDimension(width, (48 * resources.displayMetrics.density).toInt() * 6)
    }

    override fun onDraw(canvas: Canvas) {
        val cellWidth = width / 7f
        val cellHeight = height / 6f
        paint.textSize = cellHeight / 3
        for (day in 1..daysInMonth()) {
            val cell = firstColumn() + day - 1
            val x = (cell % 7 + 0.5f) * cellWidth
            val y = (cell / 7 + 0.5f) * cellHeight
            val calendar = day(day)
            paint.style = Paint.Style.FILL
            if (calendar.hasData()) {
                paint.color = calendar.schemeColor
                canvas.drawCircle(x, y, cellHeight / 2.6f, paint)
            }
            paint.color = if (calendar.hasData()) Color.WHITE else Color.DKGRAY
            canvas.drawText(day.toString(), x, y + paint.textSize / 3, paint)
            if (day == selectedDay) {
                paint.style = Paint.Style.STROKE
                paint.color = Color.rgb(0x21, 0x96, 0xF3)
                canvas.drawCircle(x, y, cellHeight / 2.3f, paint)
            }
        }
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        if (event.action == MotionEvent.ACTION_UP && width > 0 && height > 0) {
            val cell = (event.y / (height / 6f)).toInt() * 7 + (event.x / (width / 7f)).toInt()
            val day = cell - firstColumn() + 1
            if (day in 1..daysInMonth()) {
                selectedDay = day
                invalidate()
                listener?.onCalendarSelect(day(day), true)
            }
        }
        return true
    }
}
