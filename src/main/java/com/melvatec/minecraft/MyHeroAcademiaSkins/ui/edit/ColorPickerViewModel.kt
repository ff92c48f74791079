/*
 * Holds the color picked in a color picker: each HsvColor passed to onColorChanged becomes the
 * value that observers of currentColor see.
 */
package com.melvatec.minecraft.MyHeroAcademiaSkins.ui.edit

import android.app.Application
import com.godaddy.android.colorpicker.HsvColor
import com.melvatec.common.utils.SingleLiveEvent
import com.melvatec.minecraft.MyHeroAcademiaSkins.base.BaseViewModel
import javax.inject.Inject

/**
 * The Application comes in through the injected constructor and goes straight to BaseViewModel.
 */
class ColorPickerViewModel @Inject constructor(
    application: Application
) : BaseViewModel(application) {

    val currentColor = SingleLiveEvent<HsvColor>()

    fun onColorChanged(color: HsvColor) {
        currentColor.value = color
    }
}
