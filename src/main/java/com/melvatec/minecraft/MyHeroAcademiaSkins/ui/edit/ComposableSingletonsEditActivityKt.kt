/*
 * Holds one shared composable lambda that draws the palette drawable tinted white, written with a
 * RowScope receiver so it can fill a Row-scoped slot such as a button's content.
 */
package com.melvatec.minecraft.MyHeroAcademiaSkins.ui.edit

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.painterResource
import com.melvatec.minecraft.MyHeroAcademiaSkins.R

object ComposableSingletonsEditActivityKt {


    internal val paletteIcon: @Composable RowScope.() -> Unit =
        {
            Image(
                painter = painterResource(R.drawable.ic_edit_palette),
                contentDescription = null,
                colorFilter = ColorFilter.tint(Color.White)
            )
        }

}
