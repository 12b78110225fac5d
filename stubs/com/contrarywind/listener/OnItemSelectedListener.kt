// Stand-in for the picker library's wheel listener (the library is not served here): the index a wheel came to rest on.
package com.contrarywind.listener

interface OnItemSelectedListener {
    fun onItemSelected(index: Int)
}
