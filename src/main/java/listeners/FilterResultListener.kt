package listeners

/** The blood-sugar filter chosen: range index, the status ids, meal (-1 for none). */
fun interface FilterResultListener {
    fun invoke(range: Int, statusIds: List<*>, meal: Int)
}
