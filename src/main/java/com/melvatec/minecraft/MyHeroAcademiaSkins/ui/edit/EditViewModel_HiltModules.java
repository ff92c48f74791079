/*
 * Registers EditViewModel with Hilt through two Dagger modules. BindsModule puts the view model
 * into a map of ViewModel keyed by its class name, and KeyModule adds the same class name string
 * to a set of keys.
 */
package com.melvatec.minecraft.MyHeroAcademiaSkins.ui.edit;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class EditViewModel_HiltModules {
  private EditViewModel_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.melvatec.minecraft.MyHeroAcademiaSkins.ui.edit.EditViewModel")
    public abstract ViewModel binds(EditViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      // Matches the StringKey on binds character for character, so both multibindings point at one
      // view model.
      return "com.melvatec.minecraft.MyHeroAcademiaSkins.ui.edit.EditViewModel";
    }
  }
}
