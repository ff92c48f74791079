// Stand-in for the maker's editor library (com.melvatec.editor), which cannot be had: a small
// working replacement with only the members the app calls.
package com.melvatec.editor

import android.graphics.Bitmap

object SkinRender {
    /** A mutable copy with the same pixels. */
    fun convertToMutable(bitmap: Bitmap): Bitmap = bitmap.copy(Bitmap.Config.ARGB_8888, true)
}
