/*
 * Holds one app-wide flag, showAds, fixed to true.
 */
package com.melvatec.minecraft.MyHeroAcademiaSkins.utils

object Config {

    val showAds: Boolean = true

}
