/*
 * Draws the details screen as a column holding the activity's app bar and content box. Beside that
 * column, in the same Box, it adds each dialog whose State flag currently allows it. Every dialog
 * gets small action objects that hold the activity and call back into it or its viewModel. Because
 * the flags are read from State, a change to one recomposes this body and adds or drops that
 * dialog.
 */
package com.melvatec.minecraft.MyHeroAcademiaSkins.ui.details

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
import com.melvatec.minecraft.MyHeroAcademiaSkins.ui.SaveSkinToDialog
import com.melvatec.minecraft.MyHeroAcademiaSkins.ui.SkinSavedDialog

internal class DetailsActivityMainContentBody(
    private val showSkinSavedDialog: State<Boolean>,
    private val showAdsForEditDialog: State<Boolean>,
    private val showAdsForSaveDialog: State<AdvertisementDialogDetails?>,
    private val showSaveSkinToDialog: State<Boolean>,
    private val activity: DetailsActivity
) : @Composable () -> Unit {

    @Composable
    override fun invoke() {
        Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.TopStart) {
            Column(verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
                // AppBar and ContentBox are composables defined on the activity, so they are
                // called through the activity reference.
                activity.AppBar(DetailsActivityBackAction(activity))
                activity.ContentBox()
            }

            if (showSkinSavedDialog.value) {
                SkinSavedDialog(DetailsActivitySkinSavedDismissAction(activity))
            }

            if (showAdsForEditDialog.value) {
                AdsConfirmationDialog(
                    stringResource(id = R.string.see_ads_for_editing_description),
                    DetailsActivityEditAdsConfirmAction(activity),
                    DetailsActivityEditAdsDismissAction(activity)
                )
            }

            // This dialog needs a non-null details object and show set to true, so either null or
            // false hides it.
            showAdsForSaveDialog.value?.let { dialog ->
                if (dialog.show) {
                    // The confirm action gets the State holder rather than its current value, so
                    // it reads the details as they stand when pressed.
                    AdsConfirmationDialog(
                        stringResource(id = R.string.see_ads_for_save_description),
                        DetailsActivitySaveAdsConfirmAction(activity, showAdsForSaveDialog),
                        DetailsActivitySaveAdsDismissAction(activity)
                    )
                }
            }

            // The gallery and game choices both close this dialog and call
            // showAdsForSaveDialog(true, x), where x is true for the gallery and false for the
            // game.
            if (showSaveSkinToDialog.value) {
                SaveSkinToDialog(
                    DetailsActivitySaveSkinToGalleryAction(activity),
                    DetailsActivitySaveSkinToGameAction(activity),
                    DetailsActivitySaveSkinDismissAction(activity)
                )
            }
        }
    }

}
