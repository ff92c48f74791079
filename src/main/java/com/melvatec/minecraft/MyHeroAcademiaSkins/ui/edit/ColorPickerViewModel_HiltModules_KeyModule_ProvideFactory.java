/*
 * Offers KeyModule's ColorPickerViewModel key string as a Dagger Factory. One instance is kept in
 * a holder class and shared by all callers of create. get delegates to the static provide, which
 * checks the module's result for null.
 */
package com.melvatec.minecraft.MyHeroAcademiaSkins.ui.edit;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ColorPickerViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static ColorPickerViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(ColorPickerViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * JVM class-loading rules initialize this holder lazily and thread-safely on first access.
   */
  private static final class InstanceHolder {
    private static final ColorPickerViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ColorPickerViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
