/*
 * Draws the eraser edit tool icon as an object that implements the composable function type, so an
 * instance can fill any @Composable () -> Unit slot; invoke renders a fixed 32 dp image.
 */
package com.melvatec.minecraft.MyHeroAcademiaSkins.ui.edit

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp

import com.melvatec.common.ui.theme.Dark
import com.melvatec.common.ui.theme.Light
import com.melvatec.minecraft.MyHeroAcademiaSkins.R

class EraserButtonIcon(
    private val darkTheme: Boolean,
) : @Composable () -> Unit {

    @Composable
    override fun invoke() {
        // The tint uses Light.editToolIcon when darkTheme is false and Dark.editToolIcon when
        // true; contentDescription is null, so the image itself carries no accessibility label.
        Image(
            painter = painterResource(R.drawable.ic_edit_eraser),
            contentDescription = null,
            modifier = Modifier
                .width(32.dp)
                .height(32.dp),
            colorFilter = ColorFilter.tint(color = if (!darkTheme) Light.editToolIcon else Dark.editToolIcon),
        )
    }
}
