/*
 * Wraps the toolbar's navigation-click handler so SkinToolbar receives it as one object.
 */
package com.melvatec.minecraft.MyHeroAcademiaSkins.ui

data class ToolbarCallbacks(
    val onNavigationClick: () -> Unit,
)
