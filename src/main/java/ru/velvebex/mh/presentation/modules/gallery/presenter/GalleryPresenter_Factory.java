/*
 * Builds GalleryPresenter instances for injection. create stores a provider of the gallery
 * interactor, and each get call asks it for an interactor and hands it to newInstance, which calls
 * the GalleryPresenter constructor. Whether two get calls share one interactor depends only on the
 * provider passed to create.
 */
package ru.velvebex.mh.presentation.modules.gallery.presenter;

import dagger.internal.Factory;
import dagger.internal.Provider;

import ru.velvebex.mh.presentation.modules.gallery.contract.GalleryInteractorContract;

public final class GalleryPresenter_Factory implements Factory<GalleryPresenter> {
  private final Provider<GalleryInteractorContract.Interactor> interactorProvider;

  private GalleryPresenter_Factory(Provider<GalleryInteractorContract.Interactor> interactorProvider) {
    this.interactorProvider = interactorProvider;
  }

  @Override
  public GalleryPresenter get() {
    return newInstance(interactorProvider.get());
  }

  public static GalleryPresenter_Factory create(Provider<GalleryInteractorContract.Interactor> interactorProvider) {
    return new GalleryPresenter_Factory(interactorProvider);
  }

  public static GalleryPresenter newInstance(GalleryInteractorContract.Interactor interactor) {
    return new GalleryPresenter(interactor);
  }
}
