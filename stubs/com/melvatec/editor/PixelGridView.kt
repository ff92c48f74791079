// Stand-in for the maker's pixel editor view (com.melvatec.editor), which cannot be had: a small
// working replacement with only the members the app calls.
package com.melvatec.editor

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View

/**
 * Shows a bitmap as a grid of enlarged pixels. A touch on a cell paints it (pencil), clears it
 * (eraser) or picks its colour (copy colour, which then hands back to the pencil).
 */
class PixelGridView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : View(context, attrs) {

    interface OnToolListener {
        fun onToolSelected(tool: Tool)
        fun onColorSelected(colorArgb: Int)
    }

    var tool: Tool = Tool.PENCIL

    private var color = Color.BLACK
    private var bitmap: Bitmap? = null
    private var onChanged: (Bitmap) -> Unit = {}
    private var toolListener: OnToolListener? = null
    private val paint = Paint()

    fun setColor(argb: Int) {
        color = argb
    }

    /** Edits a copy of bitmap; onChanged gets the edited copy after each change. */
    fun setup(bitmap: Bitmap, onChanged: (Bitmap) -> Unit) {
        this.bitmap = bitmap.copy(Bitmap.Config.ARGB_8888, true)
        this.onChanged = onChanged
        invalidate()
    }

    fun setToolListener(listener: OnToolListener) {
        toolListener = listener
    }

    private fun cellSize(bitmap: Bitmap): Float =
        minOf(width.toFloat() / bitmap.width, height.toFloat() / bitmap.height)

    override fun onDraw(canvas: Canvas) {
        val bitmap = bitmap ?: return
        val cell = cellSize(bitmap)
        for (x in 0 until bitmap.width) {
            for (y in 0 until bitmap.height) {
                val pixel = bitmap.getPixel(x, y)
                // Transparent cells show light grey, so the grid stays visible.
                paint.color = if (Color.alpha(pixel) == 0) Color.LTGRAY else pixel
                canvas.drawRect(x * cell + 1, y * cell + 1, (x + 1) * cell, (y + 1) * cell, paint)
            }
        }
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        val bitmap = bitmap ?: return false
        if (event.action != MotionEvent.ACTION_DOWN && event.action != MotionEvent.ACTION_MOVE) return true
        val cell = cellSize(bitmap)
        val x = (event.x / cell).toInt()
        val y = (event.y / cell).toInt()
        if (cell <= 0 || x !in 0 until bitmap.width || y !in 0 until bitmap.height) return true
        when (tool) {
            Tool.PENCIL -> paint(bitmap, x, y, color)
            Tool.ERASER -> paint(bitmap, x, y, Color.TRANSPARENT)
            Tool.COPY_COLOR -> {
                color = bitmap.getPixel(x, y)
                toolListener?.onColorSelected(color)
                tool = Tool.PENCIL
                toolListener?.onToolSelected(Tool.PENCIL)
            }
        }
        return true
    }

    private fun paint(bitmap: Bitmap, x: Int, y: Int, argb: Int) {
        if (bitmap.getPixel(x, y) == argb) return
        bitmap.setPixel(x, y, argb)
        invalidate()
        onChanged(bitmap)
    }
}
