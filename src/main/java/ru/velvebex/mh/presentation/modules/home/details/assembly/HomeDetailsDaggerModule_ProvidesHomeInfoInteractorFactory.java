/*
 * Dagger factory for the HomeInfoInteractorContract.Interactor binding. Each get() takes a
 * HomeInfoInteractor from its provider and passes it through the module's
 * providesHomeInfoInteractor. The factory keeps no instance, so any reuse must come from a caching
 * provider wrapped around it.
 */
package ru.velvebex.mh.presentation.modules.home.details.assembly;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import ru.velvebex.mh.presentation.modules.home.details.contract.HomeInfoInteractorContract;
import ru.velvebex.mh.presentation.modules.home.details.interactor.HomeInfoInteractor;

public final class HomeDetailsDaggerModule_ProvidesHomeInfoInteractorFactory implements Factory<HomeInfoInteractorContract.Interactor> {
  private final HomeDetailsDaggerModule module;

  private final Provider<HomeInfoInteractor> interactorProvider;

  private HomeDetailsDaggerModule_ProvidesHomeInfoInteractorFactory(
      HomeDetailsDaggerModule module, Provider<HomeInfoInteractor> interactorProvider) {
    this.module = module;
    this.interactorProvider = interactorProvider;
  }

  @Override
  public HomeInfoInteractorContract.Interactor get() {
    // The provider runs first, then the module method; the result is checked for null before it is
    // returned.
    return providesHomeInfoInteractor(module, interactorProvider.get());
  }

  public static HomeDetailsDaggerModule_ProvidesHomeInfoInteractorFactory create(
      HomeDetailsDaggerModule module, Provider<HomeInfoInteractor> interactorProvider) {
    // Instances come only from create, which pairs one module with one interactor provider.
    return new HomeDetailsDaggerModule_ProvidesHomeInfoInteractorFactory(module, interactorProvider);
  }

  public static HomeInfoInteractorContract.Interactor providesHomeInfoInteractor(
      HomeDetailsDaggerModule instance, HomeInfoInteractor interactor) {
    // checkNotNullFromProvides throws if the @Provides method returns null, because the binding is
    // not @Nullable.
    return Preconditions.checkNotNullFromProvides(instance.providesHomeInfoInteractor(interactor));
  }
}
