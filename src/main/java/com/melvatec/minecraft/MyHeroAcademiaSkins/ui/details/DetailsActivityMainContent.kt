/*
 * Fills the whole screen with a Surface in the theme's background colour. Its only content is
 * DetailsActivityMainContentBody, which gets the four dialog State holders and the activity
 * unchanged. The flags stay as State holders rather than plain values, so the body reads them
 * itself.
 */
package com.melvatec.minecraft.MyHeroAcademiaSkins.ui.details

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier

import com.melvatec.minecraft.MyHeroAcademiaSkins.ui.AdvertisementDialogDetails

internal class DetailsActivityMainContent(
    private val showSkinSavedDialog: State<Boolean>,
    private val showAdsForEditDialog: State<Boolean>,
    private val showAdsForSaveDialog: State<AdvertisementDialogDetails?>,
    private val showSaveSkinToDialog: State<Boolean>,
    private val activity: DetailsActivity
) : @Composable () -> Unit {

    @Composable
    override fun invoke() {
        // The body is built and invoked inline in the content lambda. It keeps nothing between
        // calls, so building a new one on each recomposition loses no data.
        Surface(
            modifier = Modifier.fillMaxSize(),
            color = MaterialTheme.colorScheme.background,
            content = {
                DetailsActivityMainContentBody(
                    showSkinSavedDialog,
                    showAdsForEditDialog,
                    showAdsForSaveDialog,
                    showSaveSkinToDialog,
                    activity
                )()
            }
        )
    }

}
