package com.melvatec.minecraft.MyHeroAcademiaSkins.ui

/**
 * Whether the ads-for-save confirmation shows, and where the skin goes once it is confirmed.
 */
data class AdvertisementDialogDetails(
    val show: Boolean,
    val saveToGallery: Boolean,
)
