/*
 * Declares one injection method taking a SkinsApplication; SingletonC in
 * SkinsApplication_HiltComponents implements it.
 */
package com.melvatec.minecraft.MyHeroAcademiaSkins;

public interface SkinsApplication_GeneratedInjector {
  void injectSkinsApplication(SkinsApplication skinsApplication);
}
