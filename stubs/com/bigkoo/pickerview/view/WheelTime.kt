// Stand-in for the picker library's date wheels (the library is not served here): the year, month
// and day wheels of a date picker, the year wheel's first item being startYear.
package com.bigkoo.pickerview.view

import com.contrarywind.view.WheelView

class WheelTime(
    @JvmField val yearWheel: WheelView,
    @JvmField val monthWheel: WheelView,
    @JvmField val dayWheel: WheelView,
    @JvmField var startYear: Int,
)
