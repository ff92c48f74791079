package com.melvatec.minecraft.MyHeroAcademiaSkins.ui.details

internal class DetailsActivityEditAdsDismissAction(
    private val activity: DetailsActivity
) : () -> Unit {

    /**
     * Only hides the ads-for-edit dialog; the editor does not open.
     */
    override fun invoke() {
        activity.viewModel.showAdsForEditDialog(false)
    }

}
