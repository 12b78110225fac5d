package model

/** One choice of a filter grid: its label, its value, and whether it is chosen. */
class FilterOption(@JvmField val name: String, @JvmField val value: Int, @JvmField var selected: Boolean)
