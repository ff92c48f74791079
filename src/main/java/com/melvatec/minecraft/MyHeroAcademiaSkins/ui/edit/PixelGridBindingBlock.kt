/*
 * Binds the pixel-grid editor to the current tool, colour and skin section, and wires its edits
 * back into the activity. It cuts the chosen section out of the activity's skin bitmap for the
 * grid to edit. On each edit it copies the edited pixels back into the full skin and refreshes the
 * renderer's texture. The grid's tool and colour picks are forwarded to the view model.
 */
package com.melvatec.minecraft.MyHeroAcademiaSkins.ui.edit

import android.graphics.Bitmap
import com.melvatec.editor.PixelGridView
import com.melvatec.editor.SkinRender
import com.melvatec.editor.Tool
import com.melvatec.minecraft.MyHeroAcademiaSkins.databinding.LayoutPixelGridBinding

class PixelGridBindingBlock(private val pixelGridData: PixelGridData?, private val activity: EditActivity): (LayoutPixelGridBinding) -> Unit {
    override fun invoke(binding: LayoutPixelGridBinding) {
        // Null state binds nothing, leaving the grid as it was.
        pixelGridData?.let { data ->
            binding.pixelGrid.tool = data.tool
            binding.pixelGrid.setColor(data.color)
            // Bitmap.createBitmap with a region throws if the section lies outside the skin
            // bitmap's bounds.
            binding.pixelGrid.setup(
                Bitmap.createBitmap(
                    activity.skinBitmap,
                    data.bodyPartSection.startX,
                    data.bodyPartSection.startY,
                    data.bodyPartSection.width,
                    data.bodyPartSection.height
                )
            ) { bitmap ->
                // Write the edited section back into the skin and refresh the 3D preview
                for (x in 0..<bitmap.width) {
                    // Grid pixel (x, y) maps to skin pixel (startX + x, startY + y); with a
                    // section at (16, 16), grid pixel (2, 3) lands on skin pixel (18, 19).
                    for (y in 0..<bitmap.height) {
                        // setPixel throws on an immutable bitmap. The skin is swapped for a
                        // mutable copy on the first pixel only, because later checks find it
                        // already mutable.
                        if (!activity.skinBitmap.isMutable) {
                            activity.skinBitmap = SkinRender.convertToMutable(activity.skinBitmap)
                        }
                        activity.skinBitmap.setPixel(
                            data.bodyPartSection.startX + x,
                            data.bodyPartSection.startY + y,
                            bitmap.getPixel(x, y)
                        )
                    }
                }
                // Runs once per edit, after the whole section is copied, not once per pixel.
                activity.renderer.updateTexture(activity.skinBitmap)
            }
            binding.pixelGrid.setToolListener(object : PixelGridView.OnToolListener {
                override fun onToolSelected(tool: Tool) = activity.viewModel.onToolSelected(tool)
                override fun onColorSelected(colorArgb: Int) = activity.viewModel.onColorSelected(colorArgb)
            })
        }
    }
}
