/*
 * Factory that yields the interactor contract by resolving a CityNewsInteractor from its provider
 * and passing it through CityNewsDaggerModule.provideInteractor.
 */
package ru.velvebex.mh.presentation.modules.news.city.assembly;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import ru.velvebex.mh.presentation.modules.news.city.contract.CityNewsInteractorContract;
import ru.velvebex.mh.presentation.modules.news.city.interactor.CityNewsInteractor;

public final class CityNewsDaggerModule_ProvideInteractorFactory implements Factory<CityNewsInteractorContract.Interactor> {
  private final CityNewsDaggerModule module;

  private final Provider<CityNewsInteractor> interactorProvider;

  private CityNewsDaggerModule_ProvideInteractorFactory(CityNewsDaggerModule module,
      Provider<CityNewsInteractor> interactorProvider) {
    this.module = module;
    this.interactorProvider = interactorProvider;
  }

  @Override
  public CityNewsInteractorContract.Interactor get() {
    // Asks the provider for an interactor on every call; whether that is a fresh object depends on
    // the provider passed to create.
    return provideInteractor(module, interactorProvider.get());
  }

  public static CityNewsDaggerModule_ProvideInteractorFactory create(CityNewsDaggerModule module,
      Provider<CityNewsInteractor> interactorProvider) {
    return new CityNewsDaggerModule_ProvideInteractorFactory(module, interactorProvider);
  }

  public static CityNewsInteractorContract.Interactor provideInteractor(
      CityNewsDaggerModule instance, CityNewsInteractor interactor) {
    // A null returned by the module method raises a NullPointerException here instead of reaching
    // consumers.
    return Preconditions.checkNotNullFromProvides(instance.provideInteractor(interactor));
  }
}
