/*
 * Constraint block for the grid: it fills the parent's width and runs from the parent's top down
 * to the top of actionsLayout, so the grid takes the space above the actions bar without
 * overlapping it.
 */
package com.melvatec.minecraft.MyHeroAcademiaSkins.ui.edit

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension

class ActionsBarConstraints(val actionsLayout: ConstrainedLayoutReference) :
    Function1<ConstrainScope, Unit> {
    override fun invoke(constrainAs: ConstrainScope) {
        with(constrainAs) {
            start.linkTo(parent.start)
            end.linkTo(parent.end)
            top.linkTo(parent.top)
            bottom.linkTo(actionsLayout.top)
            // fillToConstraints makes the height the gap between the two anchors instead of
            // wrapping the content.
            height = Dimension.fillToConstraints
            width = Dimension.fillToConstraints
        }
    }
}
