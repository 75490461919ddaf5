/*
 * Turns GalleryDaggerModule.providesPresenter into a Factory: get obtains a GalleryPresenter from
 * its provider and hands it to the module method, which returns it typed as the presenter
 * contract. The static helper performs that call alone, and checkNotNullFromProvides throws when
 * the result is null.
 */
package ru.velvebex.mh.presentation.modules.gallery.assembly;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import ru.velvebex.mh.presentation.modules.gallery.contract.GalleryVmContract;
import ru.velvebex.mh.presentation.modules.gallery.presenter.GalleryPresenter;

public final class GalleryDaggerModule_ProvidesPresenterFactory implements Factory<GalleryVmContract.Presenter> {
  private final GalleryDaggerModule module;

  private final Provider<GalleryPresenter> pPresenterProvider;

  private GalleryDaggerModule_ProvidesPresenterFactory(GalleryDaggerModule module,
      Provider<GalleryPresenter> pPresenterProvider) {
    this.module = module;
    this.pPresenterProvider = pPresenterProvider;
  }

  @Override
  public GalleryVmContract.Presenter get() {
    // The factory caches nothing, so every get repeats both the provider call and the module call.
    return providesPresenter(module, pPresenterProvider.get());
  }

  public static GalleryDaggerModule_ProvidesPresenterFactory create(GalleryDaggerModule module,
      Provider<GalleryPresenter> pPresenterProvider) {
    // A new factory is created per call, tied to the given module and provider.
    return new GalleryDaggerModule_ProvidesPresenterFactory(module, pPresenterProvider);
  }

  public static GalleryVmContract.Presenter providesPresenter(GalleryDaggerModule instance,
      GalleryPresenter pPresenter) {
    return Preconditions.checkNotNullFromProvides(instance.providesPresenter(pPresenter));
  }
}
