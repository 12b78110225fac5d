// Stand-in for PictureSelector (not served here): a picked picture, as a file of the app's own.
package com.luck.picture.lib.entity

class LocalMedia(val absolutePath: String?)
