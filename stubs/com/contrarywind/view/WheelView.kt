// Stand-in for the picker library's wheel (the library is not served here): the project's wheel
// stand-in, filled from a list adapter, with the index of the item it rests on.
package com.contrarywind.view

import android.content.Context
import android.util.AttributeSet
import com.bigkoo.pickerview.adapter.ArrayWheelAdapter
import wheel.WheelItem
import wheel.WheelPickerView

class WheelView(context: Context, attrs: AttributeSet?) : WheelPickerView(context, attrs) {

    var currentItem = 0
        set(value) {
            field = value
            recyclerView.scrollToPosition(value)
        }

    init {
        setWheelListener { position, _ -> currentItem = position }
    }

    fun setAdapter(adapter: ArrayWheelAdapter) {
        this.adapter.items = adapter.items.map { WheelItem(it) }
        this.adapter.notifyDataSetChanged()
    }
}
