package app.storage

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/** Dates as the app shows them. */
object DateHelper {
    @JvmStatic
    fun date2Str(millis: Long, pattern: String): String = SimpleDateFormat(pattern, Locale.getDefault()).format(millis)

    @JvmStatic
    fun parse(text: String, pattern: String): Date = SimpleDateFormat(pattern, Locale.getDefault()).parse(text)!!
}
