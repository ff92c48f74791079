/*
 * Stateless constraint block that pins a layout to the parent's bottom and stretches its width
 * from the parent's start to its end. The height keeps ConstrainScope's default, wrap content.
 */
package com.melvatec.minecraft.MyHeroAcademiaSkins.ui.edit

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.Dimension

object FillWidthConstraints : Function1<ConstrainScope, Unit> {
    override fun invoke(constrainAs: ConstrainScope) {
        with(constrainAs) {
            start.linkTo(parent.start)
            end.linkTo(parent.end)
            bottom.linkTo(parent.bottom)
            width = Dimension.fillToConstraints
        }
    }
}
