/*
 * Declares one method that injects dependencies into a given FavoriteFragment.
 */
package com.daldetro.GMart.ui.favorite.frgments;

public interface FavoriteFragment_GeneratedInjector {
  void injectFavoriteFragment(FavoriteFragment favoriteFragment);
}
