/*
 * Content of the nested ConstraintLayout that draws PixelGridView at full size from the current
 * pixelGridData. Like the outer content, it resets the scope first and calls onHelpersChanged only
 * if the helpers hash changed. It creates no refs, so normally nothing changes that hash.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.melvatec.minecraft.MyHeroAcademiaSkins.ui.edit

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.constraintlayout.compose.ConstraintLayoutScope

class PixelGridContent(
    val scope: ConstraintLayoutScope,
    val changed: Int,
    val onHelpersChanged: () -> Unit,
    val activity: EditActivity,
    val pixelGridData: State<PixelGridData>
) {
    @Composable
    operator fun invoke() {
        val helpersHashCode = scope.helpersHashCode
        // Clears constraints left from the previous composition before this one adds any.
        scope.reset()
        activity.PixelGridView(
            Modifier.fillMaxSize(),
            pixelGridData.value
        )
        if (scope.helpersHashCode != helpersHashCode) {
            onHelpersChanged()
        }
    }
}
