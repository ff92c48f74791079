/*
 * A no-argument callback object bound to one DetailsActivity, which acts only through that
 * activity's view model.
 */
package com.melvatec.minecraft.MyHeroAcademiaSkins.ui.details

internal class DetailsActivitySkinSavedDismissAction(
    private val activity: DetailsActivity
) : () -> Unit {

    /**
     * Only hides the skin-saved dialog.
     */
    override fun invoke() {
        activity.viewModel.showSkinSavedDialog(false)
    }

}
