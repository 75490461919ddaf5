/*
 * Adapts HomeMapDaggerModule.providesInteractor to Dagger's Factory interface. It keeps the module
 * and a provider of the concrete HomeMapInteractor. Each get fetches an interactor and passes it
 * through the module method, which returns it as the Interactor contract.
 */
package ru.velvebex.mh.presentation.modules.home.addhome.assembly;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import ru.velvebex.mh.presentation.modules.home.addhome.contract.HomeMapInteractorContract;
import ru.velvebex.mh.presentation.modules.home.addhome.interactor.HomeMapInteractor;

public final class HomeMapDaggerModule_ProvidesInteractorFactory implements Factory<HomeMapInteractorContract.Interactor> {
  private final HomeMapDaggerModule module;

  /**
   * Provider of the concrete map interactor, read once per get.
   */
  private final Provider<HomeMapInteractor> interactorProvider;

  private HomeMapDaggerModule_ProvidesInteractorFactory(HomeMapDaggerModule module,
      Provider<HomeMapInteractor> interactorProvider) {
    this.module = module;
    this.interactorProvider = interactorProvider;
  }

  @Override
  public HomeMapInteractorContract.Interactor get() {
    return providesInteractor(module, interactorProvider.get());
  }

  /**
   * The constructor is private, so outside code obtains the factory only here.
   */
  public static HomeMapDaggerModule_ProvidesInteractorFactory create(HomeMapDaggerModule module,
      Provider<HomeMapInteractor> interactorProvider) {
    return new HomeMapDaggerModule_ProvidesInteractorFactory(module, interactorProvider);
  }

  /**
   * Static form of the binding for an interactor already in hand. checkNotNullFromProvides throws
   * a NullPointerException if the module returns null.
   */
  public static HomeMapInteractorContract.Interactor providesInteractor(HomeMapDaggerModule instance,
      HomeMapInteractor homeMapInteractor) {
    return Preconditions.checkNotNullFromProvides(instance.providesInteractor(homeMapInteractor));
  }
}
