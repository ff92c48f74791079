/*
 * Holds the details screen's state as single-delivery LiveData events. These are the favourite
 * flag and the visibility of the saved, save-to, ads-for-edit and ads-for-save dialogs. Each show
 * method just posts a value that the screen observes. The favourite state is read from and written
 * to DataProvider's stored favourites.
 */
package com.melvatec.minecraft.MyHeroAcademiaSkins.ui.details

import android.app.Application
import androidx.lifecycle.LiveData
import com.melvatec.common.model.GameSkin
import com.melvatec.common.utils.SingleLiveEvent
import com.melvatec.minecraft.MyHeroAcademiaSkins.base.BaseViewModel
import com.melvatec.minecraft.MyHeroAcademiaSkins.ui.AdvertisementDialogDetails
import com.melvatec.minecraft.MyHeroAcademiaSkins.utils.DataProvider
import javax.inject.Inject

class DetailsViewModel @Inject constructor(application: Application) : BaseViewModel(application) {

    /**
     * Private and mutable, so screens can only read it through isFavorite, and only this class
     * changes it.
     */
    private val favorite = SingleLiveEvent<Boolean>()

    val skinSavedDialog = SingleLiveEvent<Boolean>()
    val saveSkinToDialog = SingleLiveEvent<Boolean>()
    val adsForEditDialog = SingleLiveEvent<Boolean>()
    val adsForSaveDialog = SingleLiveEvent<AdvertisementDialogDetails?>()

    /** The loading indicator of the inline details content. */
    val showAdvertisementDialog = SingleLiveEvent<Boolean>()

    /** Reads whether the skin is among the favourites kept in the preferences. */
    fun initGameSkin(gameSkin: GameSkin) {
        // contains relies on GameSkin being a data class, so a stored copy matches the shown skin
        // by file name.
        favorite.value = DataProvider.getFavorite(getApplication()).contains(gameSkin)
    }

    fun isFavorite(): LiveData<Boolean> = favorite

    fun onFavoriteClicked(gameSkin: GameSkin) {
        // A missing value, before initGameSkin has run, counts as not a favourite, so the first
        // click adds the skin. Example: if the value is true, the skin is removed and the value
        // becomes false.
        if (favorite.value == true) {
            DataProvider.removeFromFavorites(getApplication(), gameSkin)
        } else {
            DataProvider.addToFavorites(getApplication(), gameSkin)
        }
        favorite.value = favorite.value != true
    }

    fun showSkinSavedDialog(show: Boolean) {
        skinSavedDialog.value = show
    }

    fun showSaveSkinToDialog(show: Boolean) {
        saveSkinToDialog.value = show
    }

    fun showAdsForEditDialog(show: Boolean) {
        adsForEditDialog.value = show
    }

    fun showAdsForSaveDialog(show: Boolean, saveToGallery: Boolean) {
        // Hiding also needs a target; callers pass false for both when closing.
        adsForSaveDialog.value = AdvertisementDialogDetails(show, saveToGallery)
    }
}
