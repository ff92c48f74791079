package com.melvatec.minecraft.MyHeroAcademiaSkins.ui.favorite

import android.app.Application
import com.melvatec.common.model.GameSkin
import com.melvatec.common.utils.SingleLiveEvent
import com.melvatec.minecraft.MyHeroAcademiaSkins.base.BaseViewModel
import com.melvatec.minecraft.MyHeroAcademiaSkins.utils.DataProvider
import javax.inject.Inject

class FavoriteViewModel @Inject constructor(application: Application) : BaseViewModel(application) {

    val data = SingleLiveEvent<List<GameSkin>>()

    init {
        reloadData()
    }

    /** Reads the favourites again, so a skin un-favourited elsewhere drops out of the list. */
    fun reloadData() {
        data.value = DataProvider.getFavorite(getApplication())
    }
}
