package com.melvatec.minecraft.MyHeroAcademiaSkins.ui.details

/**
 * The save-to dialog's gallery choice: closes it, then asks for the save ads dialog with the
 * gallery as the target.
 */
internal class DetailsActivitySaveSkinToGalleryAction(
    private val activity: DetailsActivity
) : () -> Unit {

    override fun invoke() {
        activity.viewModel.showSaveSkinToDialog(false)
        activity.viewModel.showAdsForSaveDialog(true, true)
    }

}
