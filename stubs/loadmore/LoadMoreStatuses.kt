// Stand-in named by app/ads/AdSdkHelper.kt (merged SDK code that nothing calls): the list adapter's load-more states (Complete, Loading, Fail, End).
package loadmore

enum class LoadMoreStatuses {
    Complete, Loading, Fail, End;

    companion object {
        /** The state's ordinal, or -1 for a status that is none of them. */
        fun ordinalOf(status: Int) = entries.getOrNull(status)?.ordinal ?: -1
    }
}
