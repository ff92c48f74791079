/*
 * Registers SplashViewModel with Dagger through two modules: one binds it into a String-keyed
 * ViewModel map, and the other adds that same key to a String set.
 */
package com.melvatec.minecraft.MyHeroAcademiaSkins.ui.splash;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class SplashViewModel_HiltModules {
  private SplashViewModel_HiltModules() {}

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {}

    @Binds
    @IntoMap
    @StringKey("com.melvatec.minecraft.MyHeroAcademiaSkins.ui.splash.SplashViewModel")
    public abstract ViewModel binds(SplashViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {}

    @Provides
    @IntoSet
    public static String provide() {
      // Must equal the map key on binds, so both entries name the same view model.
      return "com.melvatec.minecraft.MyHeroAcademiaSkins.ui.splash.SplashViewModel";
    }
  }
}
