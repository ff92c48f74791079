package com.melvatec.minecraft.MyHeroAcademiaSkins.ui.details

import androidx.compose.runtime.State
import com.melvatec.minecraft.MyHeroAcademiaSkins.ui.AdvertisementDialogDetails

/**
 * Shows the ad before saving to the place the dialog's details name, then hides the dialog.
 */
internal class DetailsActivitySaveAdsConfirmAction(
    private val activity: DetailsActivity,
    private val showAdsForSaveDialog: State<AdvertisementDialogDetails?>
) : () -> Unit {

    override fun invoke() {
        activity.showAdsForSaveAction(showAdsForSaveDialog.value!!.saveToGallery)
        activity.viewModel.showAdsForSaveDialog(false, false)
    }

}
