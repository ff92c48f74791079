/*
 * Draws the top app bar with a title and one navigation button whose tap runs the callback held in
 * ToolbarCallbacks. The button shows a back arrow when isNavigationBack is true and a menu icon
 * otherwise, with no content description. Bar, icon and title colors come from the Dark or Light
 * theme objects, chosen by darkTheme, which defaults to the system setting.
 */
package com.melvatec.minecraft.MyHeroAcademiaSkins.ui

import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.material.icons.filled.Menu
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

import com.melvatec.common.ui.theme.Dark
import com.melvatec.common.ui.theme.Light

@Composable
fun SkinToolbar(
    darkTheme: Boolean = isSystemInDarkTheme(),
    title: String,
    callbacks: ToolbarCallbacks,
    isNavigationBack: Boolean = false,
) {
    // statusBarsPadding pushes the bar below the system status bar.
    TopAppBar(
        title = { Text(title) },
        modifier = Modifier
            .statusBarsPadding(),
        navigationIcon = {
            IconButton(
                onClick = callbacks.onNavigationClick,
                content = {
                    Icon(
                        when (isNavigationBack) {
                            // Because isNavigationBack defaults to false, callers get the menu
                            // icon unless they ask for back.
                            true -> Icons.Default.ArrowBack
                            false -> Icons.Default.Menu
                        },
                        null,
                    )
                },
            )
        },
        colors = TopAppBarDefaults.topAppBarColors(
            containerColor = if (darkTheme) Dark.toolbarBg else Light.toolbarBg,
            navigationIconContentColor = if (darkTheme) Dark.toolbarIcon else Light.toolbarIcon,
            titleContentColor = if (darkTheme) Dark.toolbarText else Light.toolbarText,
        ),
    )
}
