// Stand-in for the maker's 3D skin renderer (com.melvatec.editor), which cannot be had. It renders
// no 3D: it keeps the current texture for Skin3DView, which draws it flat.
package com.melvatec.editor

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory

class MC3DRenderer(context: Context, rawResId: Int) {

    /** The texture shown: the raw resource's until updateTexture. */
    var texture: Bitmap = context.resources.openRawResource(rawResId).use { BitmapFactory.decodeStream(it) }
        private set

    val mCharacter = Character()

    internal val views = mutableListOf<Skin3DView>()

    fun updateTexture(bitmap: Bitmap) {
        texture = bitmap
        views.forEach { it.invalidate() }
    }

    /** The model's animation; the stand-in draws no model, so it has nothing to run. */
    class Character {
        fun setRunning(running: Boolean) {}
    }
}
