// Stand-in for the maker's 3D skin view (com.melvatec.editor), which cannot be had: it draws the
// renderer's texture flat, scaled to fit, and again after each updateTexture.
package com.melvatec.editor

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.view.View

@SuppressLint("ViewConstructor")
class Skin3DView(context: Context, val renderer: MC3DRenderer, density: Float) : View(context) {

    private val paint = Paint().apply { isFilterBitmap = false }

    init {
        renderer.views.add(this)
    }

    override fun onDraw(canvas: Canvas) {
        val texture = renderer.texture
        val scale = minOf(width / texture.width, height / texture.height).coerceAtLeast(1)
        val left = (width - texture.width * scale) / 2
        val top = (height - texture.height * scale) / 2
        canvas.drawBitmap(texture, null, Rect(left, top, left + texture.width * scale, top + texture.height * scale), paint)
    }
}
