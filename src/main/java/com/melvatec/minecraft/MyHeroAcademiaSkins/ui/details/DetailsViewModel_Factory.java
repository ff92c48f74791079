/*
 * Builds DetailsViewModel instances for Dagger from a held Application provider. create wraps a
 * provider in a new factory, and get asks that provider for the Application and hands it to
 * newInstance, which calls the constructor.
 */
package com.melvatec.minecraft.MyHeroAcademiaSkins.ui.details;

import android.app.Application;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DetailsViewModel_Factory implements Factory<DetailsViewModel> {
  private final Provider<Application> applicationProvider;

  public DetailsViewModel_Factory(Provider<Application> applicationProvider) {
    this.applicationProvider = applicationProvider;
  }

  @Override
  public DetailsViewModel get() {
    // Each call builds a new view model, because nothing is cached in this factory.
    return newInstance(applicationProvider.get());
  }

  public static DetailsViewModel_Factory create(Provider<Application> applicationProvider) {
    return new DetailsViewModel_Factory(applicationProvider);
  }

  public static DetailsViewModel newInstance(Application application) {
    return new DetailsViewModel(application);
  }
}
