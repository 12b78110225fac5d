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

    /** A month or day number in two digits: 3 gives "03". */
    @JvmStatic
    fun formatMonth(value: Int): String = String.format(Locale.getDefault(), "%02d", value)

    /** The month as the server keys it: "yyyy-MM". */
    @JvmStatic
    fun formatYearMonth(year: Int, month: Int): String = year.toString() + "-" + formatMonth(month)

    /** The year, month and day of a "yyyy-MM-dd" date (a time after it is ignored). */
    @JvmStatic
    fun parseDate(date: String): Triple<String, String, String> {
        val parts = date.take(10).split("-")
        return Triple(parts[0], parts[1], parts[2])
    }
}
