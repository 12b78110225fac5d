// Stand-in for the picker library's list adapter (the library is not served here): the texts of a wheel.
package com.bigkoo.pickerview.adapter

class ArrayWheelAdapter(val items: List<String>)
