/*
 * Declares the one method that injects dependencies into a SplashActivity instance.
 */
package com.melvatec.minecraft.MyHeroAcademiaSkins.ui.splash;

public interface SplashActivity_GeneratedInjector {
  void injectSplashActivity(SplashActivity splashActivity);
}
