/*
 * Dagger factory for the fragment-level interactor binding. It turns a CitiesInteractor from its
 * provider into a CitiesInteractorContract.Interactor via CitiesDaggerModule.providesInteractor,
 * checking the result for null.
 */
package ru.velvebex.mh.presentation.modules.cities.assembly;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import ru.velvebex.mh.presentation.modules.cities.contract.CitiesInteractorContract;
import ru.velvebex.mh.presentation.modules.cities.interactor.CitiesInteractor;

public final class CitiesDaggerModule_ProvidesInteractorFactory implements Factory<CitiesInteractorContract.Interactor> {
  private final CitiesDaggerModule module;
  /**
   * The provider's own behaviour decides whether successive calls see one interactor or many; this
   * class adds no caching.
   */
  private final Provider<CitiesInteractor> interactorProvider;

  private CitiesDaggerModule_ProvidesInteractorFactory(CitiesDaggerModule module, Provider<CitiesInteractor> interactorProvider) {
    this.module = module;
    this.interactorProvider = interactorProvider;
  }

  @Override
  public CitiesInteractorContract.Interactor get() {
    // Each call goes through the static method below, so instance and static use share the same
    // null check.
    return providesInteractor(module, interactorProvider.get());
  }

  public static CitiesDaggerModule_ProvidesInteractorFactory create(CitiesDaggerModule module, Provider<CitiesInteractor> interactorProvider) {
    return new CitiesDaggerModule_ProvidesInteractorFactory(module, interactorProvider);
  }

  /**
   * A null returned by the module method raises a NullPointerException here.
   */
  public static CitiesInteractorContract.Interactor providesInteractor(CitiesDaggerModule instance, CitiesInteractor interactor) {
    return Preconditions.checkNotNullFromProvides(instance.providesInteractor(interactor));
  }
}
