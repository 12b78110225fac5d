package app.health.callbacks

import android.view.View
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import com.haibin.calendarview.CalendarView

/** The month arrows of a page's calendar (the first in the view given): direction 0 shows the month before, 1 the month after. */
class MonthClickListener(private val root: View, private val direction: Int) : (View) -> Unit {
    constructor(binding: ViewBinding, direction: Int) : this(binding.root, direction)

    override fun invoke(view: View) {
        val calendarView = findCalendar(root) ?: return
        if (direction == 0) calendarView.scrollToPre() else calendarView.scrollToNext()
    }

    private fun findCalendar(view: View): CalendarView? {
        if (view is CalendarView) return view
        if (view is ViewGroup) for (i in 0 until view.childCount) findCalendar(view.getChildAt(i))?.let { return it }
        return null
    }
}
