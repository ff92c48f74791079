package com.melvatec.common.ui.theme

import androidx.compose.ui.graphics.Color

/**
 * Colors are ARGB hex values, so the leading FF makes each one fully opaque. toolbarBgColor and
 * splashBgColor share one value.
 */
internal object ColorPalette {
    // screen background color
    val mainBgColor = Color(0xFFFFEBDD)

    // card background color
    val cardBgColor = Color(0xFFFFFFFF)

    // status bar color
    val statusBarBgColor = Color(0xFFC05B19)

    // top(toolbar) background color
    val toolbarBgColor = Color(0xFFFF781F)

    // top(toolbar) text color
    val toolbarTextColor = Color(0xFFF6F5F5)

    // top(toolbar) icon color
    val toolbarIconColor = Color(0XFFFFFFFF)

    // edit tool icon color
    val editToolIconColor = Color(0xFF000000)

    // button bar text and icon color
    val editToolButtonColor = Color(0XFFF0F0A9)

    // selected button bar text and icon color
    val editToolButtonSelectedColor = Color(0XFFBBBB85)

    // splash background color
    val splashBgColor = Color(0xFFFF781F)
}
