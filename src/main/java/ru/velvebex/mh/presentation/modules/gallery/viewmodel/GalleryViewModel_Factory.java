/*
 * Builds GalleryViewModel instances for injection from two providers, one for the URL list and one
 * for the start position. Each get call reads both, unboxes the position with intValue and passes
 * the values to newInstance, which calls the injectable constructor. The position provider must
 * therefore supply a non-null Integer.
 */
package ru.velvebex.mh.presentation.modules.gallery.viewmodel;

import dagger.internal.Factory;
import dagger.internal.Provider;

import java.util.List;

public final class GalleryViewModel_Factory implements Factory<GalleryViewModel> {
  private final Provider<List<String>> urlsProvider;
  private final Provider<Integer> positionProvider;

  private GalleryViewModel_Factory(
      Provider<List<String>> urlsProvider, Provider<Integer> positionProvider) {
    this.urlsProvider = urlsProvider;
    this.positionProvider = positionProvider;
  }

  @Override
  public GalleryViewModel get() {
    return newInstance(urlsProvider.get(), positionProvider.get().intValue());
  }

  public static GalleryViewModel_Factory create(
      Provider<List<String>> urlsProvider, Provider<Integer> positionProvider) {
    return new GalleryViewModel_Factory(urlsProvider, positionProvider);
  }

  public static GalleryViewModel newInstance(List<String> urls, int position) {
    return new GalleryViewModel(urls, position);
  }
}
