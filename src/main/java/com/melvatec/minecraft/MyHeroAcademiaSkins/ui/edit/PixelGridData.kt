/*
 * Immutable snapshot of editor state; the view model changes it only through copy().
 */
package com.melvatec.minecraft.MyHeroAcademiaSkins.ui.edit

import com.melvatec.editor.BodyPartSection
import com.melvatec.editor.Tool

data class PixelGridData(
    val tool: Tool,
    val color: Int,
    val bodyPartSection: BodyPartSection
)
