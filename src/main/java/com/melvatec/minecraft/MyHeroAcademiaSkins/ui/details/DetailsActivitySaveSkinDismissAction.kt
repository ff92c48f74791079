/*
 * Closes the save-to dialog by clearing its flag in the activity's viewModel.
 */
package com.melvatec.minecraft.MyHeroAcademiaSkins.ui.details

internal class DetailsActivitySaveSkinDismissAction(
    private val activity: DetailsActivity
) : () -> Unit {

    override fun invoke() {
        activity.viewModel.showSaveSkinToDialog(false)
    }

}
