/*
 * Composes the edit screen body inside a parent ConstraintLayout scope: a nested ConstraintLayout
 * that holds the pixel grid above the actions bar, and a bottom row of five tool buttons. Each
 * composition resets the scope and creates fresh refs, so constraints never pile up across
 * recompositions. The helpers hash is read before and after, and onHelpersChanged fires only if it
 * differs. The grid and every button except SelectPart and SaveSkin read the same pixelGridData
 * state. The suppressions let the file use ConstraintLayout internals such as helpersHashCode and
 * Measurer.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.melvatec.minecraft.MyHeroAcademiaSkins.ui.edit

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.semantics.semantics
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.ConstraintLayoutScope
import androidx.constraintlayout.compose.Measurer

class ContentBoxConstraintContent(
    val scope: ConstraintLayoutScope,
    val changed: Int,
    val onHelpersChanged: () -> Unit,
    val activity: EditActivity,
    val pixelGridData: State<PixelGridData>
) {
    @Composable
    operator fun invoke() {
        // The hash is taken before reset so the check at the end catches helpers added during this
        // pass.
        val helpersHashCode = scope.helpersHashCode
        scope.reset()
        val (actionsLayout, pixelGrid) = scope.createRefs()
        // Keyed on actionsLayout, the constraint object is rebuilt only when that ref changes.
        val pixelGridConstraints = remember(actionsLayout) { ActionsBarConstraints(actionsLayout) }
        val pixelGridModifier = with(scope) { Modifier.constrainAs(pixelGrid, pixelGridConstraints) }

        // Nested constraint layout that hosts the pixel grid above the actions bar
        val density = LocalDensity.current
        // Created once per call site with the density seen at first composition; it is not
        // recreated if LocalDensity later changes.
        val measurer = remember { Measurer(density) }
        // The public ConstraintLayout keeps the nested layout's scope and measure policy across
        // recompositions and reports its helper changes itself.
        ConstraintLayout(
            modifier = pixelGridModifier.semantics(mergeDescendants = false, properties = PixelGridDesignInfo(measurer)),
        ) {
            // Passes changed as 0 and a no-op callback, so helper changes inside the nested layout
            // never reach this class's onHelpersChanged.
            PixelGridContent(this, 0, {}, activity, pixelGridData)()
        }

        // Actions bar pinned to the bottom of the parent
        val actionsModifier = with(scope) {
            Modifier.background(MaterialTheme.colorScheme.secondary).constrainAs(actionsLayout, FillWidthConstraints)
        }
        Row(
            modifier = actionsModifier,
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            // Equal weights split the row into five equal widths, for example 360dp gives 72dp per
            // button.
            activity.SelectPartButton(Modifier.weight(1.0f))
            activity.CopyColorButton(Modifier.weight(1.0f), pixelGridData.value)
            activity.PencilButton(Modifier.weight(1.0f), pixelGridData.value)
            activity.EraserButton(Modifier.weight(1.0f), pixelGridData.value)
            activity.SaveSkinButton(Modifier.weight(1.0f))
        }
        if (scope.helpersHashCode != helpersHashCode) {
            onHelpersChanged()
        }
    }
}
