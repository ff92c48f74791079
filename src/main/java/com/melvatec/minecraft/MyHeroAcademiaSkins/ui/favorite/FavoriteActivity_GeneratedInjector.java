/*
 * Declares the method a Dagger component calls to inject dependencies into a FavoriteActivity.
 */
package com.melvatec.minecraft.MyHeroAcademiaSkins.ui.favorite;

public interface FavoriteActivity_GeneratedInjector {
  void injectFavoriteActivity(FavoriteActivity favoriteActivity);
}
