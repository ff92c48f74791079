package com.melvatec.minecraft.MyHeroAcademiaSkins.ui.details

/**
 * Closes the save-to dialog, then requests the save ads dialog with true as the second argument.
 */
internal class DetailsActivitySaveSkinAdsShownAction(
    private val activity: DetailsActivity
) : () -> Unit {

    override fun invoke() {
        activity.viewModel.showSaveSkinToDialog(false)
        activity.viewModel.showAdsForSaveDialog(true, true)
    }

}
