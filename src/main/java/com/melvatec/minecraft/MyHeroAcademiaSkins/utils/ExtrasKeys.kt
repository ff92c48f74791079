/*
 * Holds two string constants used as keys for extras.
 */
package com.melvatec.minecraft.MyHeroAcademiaSkins.utils

object ExtrasKeys {

    const val GAME_SKIN_EXTRA = "game_skin_extra"
    const val COLOR_EXTRA = "color_extra"

}
