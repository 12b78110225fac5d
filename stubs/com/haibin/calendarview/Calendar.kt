// Stand-in for the calendar library's day (the library is not served here): a date, its marker
// (text, colour) and the record fields the app's panels show for the day.
package com.haibin.calendarview

class Calendar {
    @JvmField var year = 0
    @JvmField var month = 0
    @JvmField var day = 0
    @JvmField var scheme: String? = null
    @JvmField var schemeColor = 0
    @JvmField var statusName: String? = null
    @JvmField var sbpNum: String? = null
    @JvmField var dbpNum: String? = null
    @JvmField var mmolNum: String? = null
    private val schemes = ArrayList<Scheme>()

    class Scheme

    fun addScheme(scheme: Scheme) {
        schemes.add(scheme)
    }

    /** A day carries a record once a loader gave it a marker. */
    fun hasData() = !scheme.isNullOrEmpty()

    /** The key of the day in a scheme map: yyyyMMdd. */
    override fun toString() = String.format("%04d%02d%02d", year, month, day)
}
