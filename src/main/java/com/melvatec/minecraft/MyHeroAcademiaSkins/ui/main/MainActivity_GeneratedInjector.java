/*
 * Declares the method a Dagger component calls to inject dependencies into a MainActivity.
 */
package com.melvatec.minecraft.MyHeroAcademiaSkins.ui.main;

public interface MainActivity_GeneratedInjector {
  void injectMainActivity(MainActivity mainActivity);
}
