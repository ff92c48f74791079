/*
 * Builds the app's Material 3 colour scheme from ColorPalette, with a light and a dark variant,
 * and exposes the screens' own colours through Light and Dark.
 */
package com.melvatec.common.ui.theme

import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.darkColorScheme
import androidx.compose.material3.lightColorScheme
import androidx.compose.runtime.Composable

/** The screens' colours on a light system theme. */
object Light {
    val mainBg = ColorPalette.mainBgColor
    val toolbarBg = ColorPalette.toolbarBgColor
    val toolbarText = ColorPalette.toolbarTextColor
    val toolbarIcon = ColorPalette.toolbarIconColor
    val editToolIcon = ColorPalette.editToolIconColor
}

/** The screens' colours on a dark system theme: the palette has one set, so Light's. */
val Dark = Light

@Composable
fun TemplateSkinsTheme(
    darkTheme: Boolean = isSystemInDarkTheme(),
    content: @Composable () -> Unit,
) {
    // Both branches use the same primary and secondary colours. Only the light scheme also sets
    // background and surface; the dark one leaves those at the library's dark defaults.
    val colorScheme = if (darkTheme) {
        darkColorScheme(
            primary = ColorPalette.toolbarBgColor,
            secondary = ColorPalette.statusBarBgColor,
        )
    } else {
        lightColorScheme(
            primary = ColorPalette.toolbarBgColor,
            secondary = ColorPalette.statusBarBgColor,
            background = ColorPalette.mainBgColor,
            surface = ColorPalette.cardBgColor,
        )
    }
    // Every composable inside content reads this scheme through MaterialTheme.colorScheme.
    MaterialTheme(colorScheme = colorScheme, content = content)
}
