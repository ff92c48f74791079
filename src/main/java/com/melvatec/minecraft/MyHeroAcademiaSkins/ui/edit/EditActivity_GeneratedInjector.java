/*
 * Declares the method a Dagger component calls to inject dependencies into an EditActivity.
 */
package com.melvatec.minecraft.MyHeroAcademiaSkins.ui.edit;

public interface EditActivity_GeneratedInjector {
  void injectEditActivity(EditActivity editActivity);
}
