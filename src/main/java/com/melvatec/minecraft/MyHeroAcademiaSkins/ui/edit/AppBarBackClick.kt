/*
 * Wraps a back-click lambda as a Function0 that just forwards each call.
 */
package com.melvatec.minecraft.MyHeroAcademiaSkins.ui.edit

class AppBarBackClick(val onBackClick: () -> Unit) : Function0<Unit> {
    override fun invoke() {
        onBackClick()
    }
}
