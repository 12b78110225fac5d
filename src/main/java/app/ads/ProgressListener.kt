package app.ads

/** A load's progress. */
interface ProgressListener {
    fun onProgress(i: Int)
}
