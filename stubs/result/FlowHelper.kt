// Stand-in named by app/ads/AdSdkHelper.kt (merged SDK code that nothing calls): runs a loader and turns a throw into a failure.
package result

import app.result.LoadFailure
import app.result.LoadResult

object FlowHelper {
    suspend fun load(loader: suspend () -> LoadResult<*>): LoadResult<*> =
        try {
            loader()
        } catch (e: Exception) {
            LoadFailure(e)
        }
}
