/*
 * Declares the method a Dagger component calls to inject dependencies into a ColorPickerActivity.
 */
package com.melvatec.minecraft.MyHeroAcademiaSkins.ui.edit;

public interface ColorPickerActivity_GeneratedInjector {
  void injectColorPickerActivity(ColorPickerActivity colorPickerActivity);
}
