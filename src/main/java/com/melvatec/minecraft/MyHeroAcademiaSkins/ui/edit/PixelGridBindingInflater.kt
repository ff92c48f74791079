/*
 * Adapts the generated inflate method to a three-argument function type, so the pixel-grid layout
 * can be passed as an inflater value.
 */
package com.melvatec.minecraft.MyHeroAcademiaSkins.ui.edit

import android.view.LayoutInflater
import android.view.ViewGroup
import com.melvatec.minecraft.MyHeroAcademiaSkins.databinding.LayoutPixelGridBinding

internal object PixelGridBindingInflater : (LayoutInflater, ViewGroup?, Boolean) -> LayoutPixelGridBinding {
    /**
     * The arguments are the inflater, the optional parent and whether to attach the view to that
     * parent.
     */
    override fun invoke(layoutInflater: LayoutInflater, viewGroup: ViewGroup?, boolean: Boolean): LayoutPixelGridBinding =
        LayoutPixelGridBinding.inflate(layoutInflater, viewGroup, boolean)
}
