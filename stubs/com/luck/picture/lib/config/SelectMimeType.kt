// Stand-in for PictureSelector (not served here): what kind of media the gallery offers.
package com.luck.picture.lib.config

object SelectMimeType {
    @JvmStatic
    fun ofImage() = "image/*"
}
