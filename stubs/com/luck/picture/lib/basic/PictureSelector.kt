// Stand-in for PictureSelector (not served here): opens the system's picker for a picture; the
// picture picked is copied into the app's files and handed to the listener.
package com.luck.picture.lib.basic

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnResultCallbackListener
import java.io.File

class PictureSelector private constructor(private val activity: FragmentActivity) {

    /**
     * This stub takes a MIME pattern and opens the system's content picker, which returns one
     * picture. The library takes an int choose mode and shows its own gallery.
     */
    fun openGallery(mimeType: String) = Gallery(activity, mimeType)

    class Gallery internal constructor(private val activity: FragmentActivity, private val mimeType: String) {
        fun forResult(listener: OnResultCallbackListener<LocalMedia>) {
            val request = PickRequest()
            request.mimeType = mimeType
            request.listener = listener
            activity.supportFragmentManager.beginTransaction().add(request, "picture-selector").commitNow()
        }
    }

    /** A headless page that asks the system for a picture and copies the one picked. */
    class PickRequest : Fragment() {
        internal var mimeType = ""
        internal var listener: OnResultCallbackListener<LocalMedia>? = null

        @Deprecated("the framework's result path")
        override fun onCreate(savedInstanceState: Bundle?) {
            super.onCreate(savedInstanceState)
            @Suppress("DEPRECATION")
            startActivityForResult(Intent(Intent.ACTION_GET_CONTENT).setType(mimeType), 1)
        }

        @Deprecated("the framework's result path")
        override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
            val uri = data?.data
            val done = listener
            parentFragmentManager.beginTransaction().remove(this).commit()
            if (resultCode != Activity.RESULT_OK || uri == null || done == null) return done?.onCancel() ?: Unit
            val copy = File(requireContext().filesDir, "picked_${System.currentTimeMillis()}")
            requireContext().contentResolver.openInputStream(uri)?.use { input -> copy.outputStream().use { input.copyTo(it) } }
            done.onResult(listOf(LocalMedia(copy.absolutePath)))
        }
    }

    companion object {
        @JvmStatic
        fun create(activity: FragmentActivity) = PictureSelector(activity)
    }
}
