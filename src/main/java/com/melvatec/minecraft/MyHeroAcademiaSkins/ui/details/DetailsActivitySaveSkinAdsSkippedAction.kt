package com.melvatec.minecraft.MyHeroAcademiaSkins.ui.details

/**
 * Same steps as the shown action; only the second argument changes, to false.
 */
internal class DetailsActivitySaveSkinAdsSkippedAction(
    private val activity: DetailsActivity
) : () -> Unit {

    override fun invoke() {
        activity.viewModel.showSaveSkinToDialog(false)
        activity.viewModel.showAdsForSaveDialog(true, false)
    }

}
