package app.gallery

import wheel.WheelItem

/** A whole-number value on a value wheel. */
class ZhouTextItem(@JvmField val value: Int) : WheelItem(value.toString())

/** A value of the wheel was picked. */
fun interface OnItemClickListener {
    fun onItemClick(position: Int)
}
