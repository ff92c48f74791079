package com.melvatec.minecraft.MyHeroAcademiaSkins.ui.details

internal class DetailsActivitySaveAdsDismissAction(
    private val activity: DetailsActivity
) : () -> Unit {

    /**
     * Only hides the ads-for-save dialog; nothing is saved.
     */
    override fun invoke() {
        activity.viewModel.showAdsForSaveDialog(false, false)
    }

}
