/*
 * Draws the select-part toolbar icon at 32 by 32 dp, tinted to match the theme.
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

@Composable
fun SelectPartButtonIcon(isDarkTheme: Boolean) {
    // A null content description marks the image as decorative, so accessibility services skip it.
    Image(
        painter = painterResource(R.drawable.ic_edit_select_part),
        contentDescription = null,
        modifier = Modifier.width(32.dp).height(32.dp),
        colorFilter = ColorFilter.tint(
            if (isDarkTheme) {
                // The tint switches between the dark and light palettes' editToolIcon colours,
                // matching the save-skin icon.
                Dark.editToolIcon
            } else Light.editToolIcon
        )
    )
}
