/*
 * Builds ColorPickerViewModel instances for Dagger. The Application comes from the provider held
 * since construction. create makes a factory around a given provider, and get fetches the
 * Application and passes it to newInstance, which only calls the constructor.
 */
package com.melvatec.minecraft.MyHeroAcademiaSkins.ui.edit;

import android.app.Application;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ColorPickerViewModel_Factory implements Factory<ColorPickerViewModel> {
  private final Provider<Application> applicationProvider;

  public ColorPickerViewModel_Factory(Provider<Application> applicationProvider) {
    this.applicationProvider = applicationProvider;
  }

  @Override
  public ColorPickerViewModel get() {
    // The provider is asked again on each get, and a new view model is returned every time.
    return newInstance(applicationProvider.get());
  }

  public static ColorPickerViewModel_Factory create(Provider<Application> applicationProvider) {
    return new ColorPickerViewModel_Factory(applicationProvider);
  }

  public static ColorPickerViewModel newInstance(Application application) {
    return new ColorPickerViewModel(application);
  }
}
