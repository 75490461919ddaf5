/*
 * Turns HomesDaggerModule.providesInteractor into a Provider of the interactor contract. get asks
 * interactorProvider for a HomesInteractor and passes it, along with the stored module, through
 * the static providesInteractor.
 */
package ru.velvebex.mh.presentation.modules.home.homes.assembly;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import ru.velvebex.mh.presentation.modules.home.homes.contract.HomesInteractorContract;
import ru.velvebex.mh.presentation.modules.home.homes.interactor.HomesInteractor;

public final class HomesDaggerModule_ProvidesInteractorFactory implements Factory<HomesInteractorContract.Interactor> {
  private final HomesDaggerModule module;

  private final Provider<HomesInteractor> interactorProvider;

  private HomesDaggerModule_ProvidesInteractorFactory(HomesDaggerModule module,
      Provider<HomesInteractor> interactorProvider) {
    this.module = module;
    this.interactorProvider = interactorProvider;
  }

  @Override
  public HomesInteractorContract.Interactor get() {
    // This factory keeps no result, so each call yields whatever interactorProvider returns.
    return providesInteractor(module, interactorProvider.get());
  }

  /**
   * Only wires the two dependencies; nothing is built until get runs.
   */
  public static HomesDaggerModule_ProvidesInteractorFactory create(HomesDaggerModule module,
      Provider<HomesInteractor> interactorProvider) {
    return new HomesDaggerModule_ProvidesInteractorFactory(module, interactorProvider);
  }

  public static HomesInteractorContract.Interactor providesInteractor(HomesDaggerModule instance,
      HomesInteractor interactor) {
    // checkNotNullFromProvides throws if the module method returns null, because this binding is
    // not declared nullable.
    return Preconditions.checkNotNullFromProvides(instance.providesInteractor(interactor));
  }
}
