/*
 * Declares the method a Dagger component calls to inject dependencies into a DetailsActivity.
 */
package com.melvatec.minecraft.MyHeroAcademiaSkins.ui.details;

public interface DetailsActivity_GeneratedInjector {
  void injectDetailsActivity(DetailsActivity detailsActivity);
}
