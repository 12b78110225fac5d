package app.storage

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

/** Dates as the app shows them. */
object DateHelper {
    @JvmStatic
    fun date2Str(millis: Long, pattern: String): String = SimpleDateFormat(pattern, Locale.getDefault()).format(millis)

    @JvmStatic
    fun parse(text: String, pattern: String): Date = SimpleDateFormat(pattern, Locale.getDefault()).parse(text)!!

    /** The last [days] days up to today, as "yyyy-MM-dd" dates: first the start, then today. */
    @JvmStatic
    fun getDateRange(days: Long): Pair<String, String> {
        val start = Calendar.getInstance().apply { add(Calendar.DAY_OF_YEAR, -(days - 1).toInt()) }
        return date2Str(start.timeInMillis, "yyyy-MM-dd") to date2Str(System.currentTimeMillis(), "yyyy-MM-dd")
    }
}
