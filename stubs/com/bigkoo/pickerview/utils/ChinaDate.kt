// Stand-in for the picker library's lunar calendar (the library is not served here): the lunar
// months and days of a year, from the lunar calendar library that Maven Central serves.
package com.bigkoo.pickerview.utils

import com.nlf.calendar.LunarMonth
import com.nlf.calendar.LunarYear
import com.nlf.calendar.util.LunarUtil

object ChinaDate {

    /** The leap month of a lunar year (1-12), 0 when it has none. */
    @JvmStatic
    fun leapMonth(year: Int) = LunarYear.fromYear(year).leapMonth

    @JvmStatic
    fun monthDays(year: Int, month: Int) = LunarMonth.fromYm(year, month).dayCount

    /** The days of the year's leap month, 0 when it has none. */
    @JvmStatic
    fun leapDays(year: Int) = if (leapMonth(year) == 0) 0 else LunarMonth.fromYm(year, -leapMonth(year)).dayCount

    /** The month names of a lunar year, its leap month after the month it repeats. */
    @JvmStatic
    fun getMonths(year: Int): List<String> {
        val names = (1..12).map { LunarUtil.MONTH[it] + "月" }.toMutableList()
        if (leapMonth(year) > 0) names.add(leapMonth(year), "闰" + names[leapMonth(year) - 1])
        return names
    }

    /** The day names of a lunar month of this many days. */
    @JvmStatic
    fun getLunarDays(days: Int): List<String> = (1..days).map { LunarUtil.DAY[it] }
}
