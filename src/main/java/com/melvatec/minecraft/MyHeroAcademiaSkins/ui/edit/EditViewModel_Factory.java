/*
 * Creates EditViewModel instances for Dagger from a stored Application provider. create builds the
 * factory around a provider, and get reads the Application from it and passes it to newInstance,
 * which calls the constructor directly.
 */
package com.melvatec.minecraft.MyHeroAcademiaSkins.ui.edit;

import android.app.Application;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class EditViewModel_Factory implements Factory<EditViewModel> {
  private final Provider<Application> applicationProvider;

  public EditViewModel_Factory(Provider<Application> applicationProvider) {
    this.applicationProvider = applicationProvider;
  }

  @Override
  public EditViewModel get() {
    // Each get builds a fresh EditViewModel, because no instance is reused here.
    return newInstance(applicationProvider.get());
  }

  public static EditViewModel_Factory create(Provider<Application> applicationProvider) {
    return new EditViewModel_Factory(applicationProvider);
  }

  public static EditViewModel newInstance(Application application) {
    return new EditViewModel(application);
  }
}
