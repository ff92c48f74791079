package com.melvatec.minecraft.MyHeroAcademiaSkins.ui.details

/**
 * The toolbar's back arrow: closes the details screen.
 */
internal class DetailsActivityBackAction(
    private val activity: DetailsActivity
) : () -> Unit {

    override fun invoke() {
        activity.finish()
    }

}
