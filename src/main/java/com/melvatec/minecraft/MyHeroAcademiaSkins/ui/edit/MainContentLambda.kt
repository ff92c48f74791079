/*
 * Builds the edit screen's root composable: a full-size box with the activity's app bar and
 * content stacked at the top start, and dialogs layered over them. Reading the two State values
 * inside invoke subscribes this composition, so view-model changes show or hide the saved and ads
 * dialogs. Dismissing a dialog goes back through activity.viewModel, not local state.
 */
package com.melvatec.minecraft.MyHeroAcademiaSkins.ui.edit

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource

import com.melvatec.minecraft.MyHeroAcademiaSkins.R
import com.melvatec.minecraft.MyHeroAcademiaSkins.ui.AdsConfirmationDialog
import com.melvatec.minecraft.MyHeroAcademiaSkins.ui.AdvertisementDialogDetails
import com.melvatec.minecraft.MyHeroAcademiaSkins.ui.SkinSavedDialog

class MainContentLambda(
    private val activity: EditActivity,
    private val showSkinSavedDialog: State<Boolean?>,
    private val showAdsForSaveDialog: State<AdvertisementDialogDetails?>
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        Box(
            modifier = Modifier.fillMaxSize(),
            contentAlignment = Alignment.TopStart,
        ) {
            Column(
                Modifier,
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                // The app bar's back action is handed to activity.onBackPressed.
                activity.AppBar { activity.onBackPressed() }
                activity.ContentBox()
            }
            // It comes after the column inside the Box, so it draws on top of the content.
            activity.AlertDialogView()
            // Comparing with true means a null value hides the dialog just like false.
            if (showSkinSavedDialog.value == true) {
                SkinSavedDialog(
                    { activity.viewModel.showSkinSavedDialog(false) }
                )
            }
            // A null value and a show of false both leave the dialog out.
            showAdsForSaveDialog.value?.let {
                if (it.show) {
                    // OK reads saveToGallery from the current state, starts the ad action, then
                    // clears the dialog with showAdsForSaveDialog(false, false); cancel only
                    // clears it.
                    AdsConfirmationDialog(
                        text = stringResource(R.string.see_ads_for_save_description),
                        onClickOk = {
                            activity.showAdsForSaveAction(showAdsForSaveDialog.value!!.saveToGallery)
                            activity.viewModel.showAdsForSaveDialog(false, false)
                        },
                        onClickCancel = {
                            activity.viewModel.showAdsForSaveDialog(false, false)
                        }
                    )
                }
            }
        }
    }
}
