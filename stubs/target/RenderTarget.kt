// Stand-in named by app/ads/AdSdkHelper.kt (merged SDK code that nothing calls): a bitmap pool.
package target

import android.graphics.Bitmap

interface RenderTarget {
    fun recycleBitmap(bitmap: Bitmap)

    fun createBitmap(width: Int, height: Int, config: Bitmap.Config): Bitmap

    fun createBitmapFallback(width: Int, height: Int, config: Bitmap.Config): Bitmap
}
