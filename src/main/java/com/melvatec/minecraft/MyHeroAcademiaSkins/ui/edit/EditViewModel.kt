/*
 * Holds the skin editor's screen state: the current drawing tool, colour and body-part section as
 * one PixelGridData value, plus three dialog events. Each selection handler replaces the whole
 * PixelGridData with a copy that changes only one field, so observers always receive a complete
 * state object.
 */
package com.melvatec.minecraft.MyHeroAcademiaSkins.ui.edit

import android.app.Application
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.toArgb
import com.melvatec.common.utils.SingleLiveEvent
import com.melvatec.editor.BodyPart
import com.melvatec.editor.BodyPartSection
import com.melvatec.editor.Tool
import com.melvatec.minecraft.MyHeroAcademiaSkins.base.BaseViewModel
import com.melvatec.minecraft.MyHeroAcademiaSkins.ui.AdvertisementDialogDetails
import javax.inject.Inject

class EditViewModel @Inject constructor(application: Application) : BaseViewModel(application) {
    /**
     * Starts with the pencil tool, opaque black (Color.Black as an ARGB int) and section 0 of the
     * body part.
     */
    val pixelGridData = SingleLiveEvent<PixelGridData?>().apply {
        value = PixelGridData(
            tool = Tool.PENCIL,
            color = Color.Black.toArgb(),
            bodyPartSection = BodyPart.BODY.getBodyPartSection(0)
        )
    }

    val showSaveDialog = SingleLiveEvent<Boolean>()
    val skinSavedDialog = SingleLiveEvent<Boolean>()
    val showAdvertisementDialog = SingleLiveEvent<AdvertisementDialogDetails?>()

    fun onToolSelected(tool: Tool) {
        // The safe-call leaves the value null if it was ever set to null, so once cleared, later
        // selections have no effect.
        pixelGridData.value = pixelGridData.value?.copy(tool = tool)
    }

    fun onColorSelected(color: Int) {
        pixelGridData.value = pixelGridData.value?.copy(color = color)
    }

    fun onBodyPartSectionChanged(bodyPartSection: BodyPartSection) {
        pixelGridData.value = pixelGridData.value?.copy(bodyPartSection = bodyPartSection)
    }

    fun showSaveDialog(show: Boolean) {
        showSaveDialog.value = show
    }

    fun showSkinSavedDialog(show: Boolean) {
        skinSavedDialog.value = show
    }

    /**
     * Bundles both flags into one AdvertisementDialogDetails, so observers receive them together.
     */
    fun showAdsForSaveDialog(show: Boolean, saveToGallery: Boolean) {
        showAdvertisementDialog.value = AdvertisementDialogDetails(show, saveToGallery)
    }
}
