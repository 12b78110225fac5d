/*
 * Writes a bundled drawable as a JPEG file in the app's external pictures folder and hands back a
 * file Uri for it, off the main thread.
 */
package com.ralterix.android.health.veiwmodel

import android.content.Context
import android.graphics.BitmapFactory
import android.graphics.Bitmap
import android.net.Uri
import android.os.Environment
import androidx.lifecycle.ViewModel
import com.ralterix.android.health.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.io.File

/** The profile's image: saves the contact service's QR code to the app's pictures. */
class UserInfoViewModel : ViewModel() {

    suspend fun uploadAvatar(context: Context, fileName: String): Uri? = withContext(Dispatchers.IO) {
        // Null when external storage is not available; no file is written then.
        val folder = context.getExternalFilesDir(Environment.DIRECTORY_PICTURES) ?: return@withContext null
        val image = BitmapFactory.decodeResource(context.resources, R.drawable.contact_qr_code) ?: return@withContext null
        val file = File(folder, fileName)
        // A file of the same name is overwritten, and use closes the stream even if compress
        // throws.
        file.outputStream().use { image.compress(Bitmap.CompressFormat.JPEG, 90, it) }
        Uri.fromFile(file)
    }
}
