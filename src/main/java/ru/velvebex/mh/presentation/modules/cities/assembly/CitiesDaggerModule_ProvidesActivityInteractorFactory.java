/*
 * Dagger factory for the activity interactor binding. get() asks its provider for a
 * CitiesActivityInteractor, passes it through CitiesDaggerModule.providesActivityInteractor, and
 * rejects a null result.
 */
package ru.velvebex.mh.presentation.modules.cities.assembly;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import ru.velvebex.mh.presentation.modules.cities.contract.ActivityInteractorContract;
import ru.velvebex.mh.presentation.modules.cities.interactor.CitiesActivityInteractor;

public final class CitiesDaggerModule_ProvidesActivityInteractorFactory implements Factory<ActivityInteractorContract.Interactor> {
  private final CitiesDaggerModule module;
  private final Provider<CitiesActivityInteractor> interactorProvider;

  private CitiesDaggerModule_ProvidesActivityInteractorFactory(CitiesDaggerModule module, Provider<CitiesActivityInteractor> interactorProvider) {
    this.module = module;
    this.interactorProvider = interactorProvider;
  }

  @Override
  public ActivityInteractorContract.Interactor get() {
    // Nothing is cached here. Every call fetches a value from the provider again, so any reuse
    // depends on the provider given to create.
    return providesActivityInteractor(module, interactorProvider.get());
  }

  public static CitiesDaggerModule_ProvidesActivityInteractorFactory create(CitiesDaggerModule module, Provider<CitiesActivityInteractor> interactorProvider) {
    return new CitiesDaggerModule_ProvidesActivityInteractorFactory(module, interactorProvider);
  }

  /**
   * Static form for callers that already hold both objects. checkNotNullFromProvides throws a
   * NullPointerException if the module method returns null.
   */
  public static ActivityInteractorContract.Interactor providesActivityInteractor(CitiesDaggerModule instance, CitiesActivityInteractor interactor) {
    return Preconditions.checkNotNullFromProvides(instance.providesActivityInteractor(interactor));
  }
}
