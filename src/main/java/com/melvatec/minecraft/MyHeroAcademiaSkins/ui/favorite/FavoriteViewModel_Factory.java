/*
 * Builds FavoriteViewModel instances for Dagger. create wraps an Application provider in a new
 * factory. On each get, that provider yields the Application, and newInstance passes it straight
 * to the FavoriteViewModel constructor.
 */
package com.melvatec.minecraft.MyHeroAcademiaSkins.ui.favorite;

import android.app.Application;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FavoriteViewModel_Factory implements Factory<FavoriteViewModel> {
  private final Provider<Application> applicationProvider;

  public FavoriteViewModel_Factory(Provider<Application> applicationProvider) {
    this.applicationProvider = applicationProvider;
  }

  @Override
  public FavoriteViewModel get() {
    // Nothing is cached, so every get returns a newly built view model.
    return newInstance(applicationProvider.get());
  }

  public static FavoriteViewModel_Factory create(Provider<Application> applicationProvider) {
    return new FavoriteViewModel_Factory(applicationProvider);
  }

  public static FavoriteViewModel newInstance(Application application) {
    return new FavoriteViewModel(application);
  }
}
