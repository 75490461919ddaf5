/*
 * Adapts HomeFormDaggerModule.providesInteractor to Dagger's Factory interface. It holds the
 * module and a provider of the concrete HomeFormInteractor. Each get fetches an interactor from
 * that provider and passes it through the module method, which returns it as the Interactor
 * contract.
 */
package ru.velvebex.mh.presentation.modules.home.addhome.assembly;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import ru.velvebex.mh.presentation.modules.home.addhome.contract.HomeFormInteractorContract;
import ru.velvebex.mh.presentation.modules.home.addhome.interactor.HomeFormInteractor;

public final class HomeFormDaggerModule_ProvidesInteractorFactory implements Factory<HomeFormInteractorContract.Interactor> {
  private final HomeFormDaggerModule module;

  /**
   * Provider of the concrete interactor; get reads it once per call.
   */
  private final Provider<HomeFormInteractor> homeFormInteractorProvider;

  private HomeFormDaggerModule_ProvidesInteractorFactory(HomeFormDaggerModule module,
      Provider<HomeFormInteractor> homeFormInteractorProvider) {
    this.module = module;
    this.homeFormInteractorProvider = homeFormInteractorProvider;
  }

  @Override
  public HomeFormInteractorContract.Interactor get() {
    return providesInteractor(module, homeFormInteractorProvider.get());
  }

  /**
   * The constructor is private, so this static method is how outside code builds the factory.
   */
  public static HomeFormDaggerModule_ProvidesInteractorFactory create(HomeFormDaggerModule module,
      Provider<HomeFormInteractor> homeFormInteractorProvider) {
    return new HomeFormDaggerModule_ProvidesInteractorFactory(module, homeFormInteractorProvider);
  }

  /**
   * Static so the binding can be applied to an existing HomeFormInteractor without a factory.
   * checkNotNullFromProvides throws a NullPointerException if the module returns null.
   */
  public static HomeFormInteractorContract.Interactor providesInteractor(HomeFormDaggerModule instance,
      HomeFormInteractor homeFormInteractor) {
    return Preconditions.checkNotNullFromProvides(instance.providesInteractor(homeFormInteractor));
  }
}
