package com.melvatec.minecraft.MyHeroAcademiaSkins.ui.details

/**
 * Closes the ads-for-edit dialog, then shows the ad that leads to the editor.
 */
internal class DetailsActivityEditAdsConfirmAction(
    private val activity: DetailsActivity
) : () -> Unit {

    override fun invoke() {
        activity.viewModel.showAdsForEditDialog(false)
        activity.showAdsForEditAction()
    }

}
