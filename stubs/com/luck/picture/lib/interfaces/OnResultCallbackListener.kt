// Stand-in for PictureSelector (not served here): the pictures the user picked, or a cancel.
package com.luck.picture.lib.interfaces

interface OnResultCallbackListener<T> {
    fun onResult(result: List<T>)

    fun onCancel()
}
