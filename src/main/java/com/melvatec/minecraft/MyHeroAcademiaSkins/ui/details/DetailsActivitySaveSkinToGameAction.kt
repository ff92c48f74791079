package com.melvatec.minecraft.MyHeroAcademiaSkins.ui.details

/**
 * The save-to dialog's game choice: the same steps as the gallery action, with the game's folder
 * as the target.
 */
internal class DetailsActivitySaveSkinToGameAction(
    private val activity: DetailsActivity
) : () -> Unit {

    override fun invoke() {
        activity.viewModel.showSaveSkinToDialog(false)
        activity.viewModel.showAdsForSaveDialog(true, false)
    }

}
