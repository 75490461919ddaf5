/*
 * Dagger factory behind HomeSearchDaggerModule.provideInteractor. It keeps the module and a
 * Provider of HomeSearchInteractor, and each get fetches an interactor and passes it through the
 * module method under the contract type.
 */
package ru.velvebex.mh.presentation.modules.home.search.assembly;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import ru.velvebex.mh.presentation.modules.home.search.contract.HomeSearchInteractorContract;
import ru.velvebex.mh.presentation.modules.home.search.interactor.HomeSearchInteractor;

public final class HomeSearchDaggerModule_ProvideInteractorFactory implements Factory<HomeSearchInteractorContract.Interactor> {
  private final HomeSearchDaggerModule module;

  private final Provider<HomeSearchInteractor> interactorProvider;

  private HomeSearchDaggerModule_ProvideInteractorFactory(HomeSearchDaggerModule module,
      Provider<HomeSearchInteractor> interactorProvider) {
    this.module = module;
    this.interactorProvider = interactorProvider;
  }

  @Override
  public HomeSearchInteractorContract.Interactor get() {
    // The provider is consulted on every call, so this factory holds no interactor of its own.
    return provideInteractor(module, interactorProvider.get());
  }

  public static HomeSearchDaggerModule_ProvideInteractorFactory create(
      HomeSearchDaggerModule module, Provider<HomeSearchInteractor> interactorProvider) {
    return new HomeSearchDaggerModule_ProvideInteractorFactory(module, interactorProvider);
  }

  public static HomeSearchInteractorContract.Interactor provideInteractor(HomeSearchDaggerModule instance,
      HomeSearchInteractor interactor) {
    // checkNotNullFromProvides throws NullPointerException when the module method returns null, so
    // a null interactor never escapes.
    return Preconditions.checkNotNullFromProvides(instance.provideInteractor(interactor));
  }
}
