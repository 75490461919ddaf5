/*
 * Dagger factory for the ActivityInteractorContract.Interactor binding. Each get() takes an
 * ActivityInteractor from its provider and returns it through the module's providesInteractor. The
 * factory itself caches nothing.
 */
package ru.velvebex.mh.presentation.modules.home.details.assembly;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import ru.velvebex.mh.presentation.modules.home.details.contract.ActivityInteractorContract;
import ru.velvebex.mh.presentation.modules.home.details.interactor.ActivityInteractor;

public final class HomeDetailsDaggerModule_ProvidesInteractorFactory implements Factory<ActivityInteractorContract.Interactor> {
  private final HomeDetailsDaggerModule module;

  private final Provider<ActivityInteractor> interactorProvider;

  private HomeDetailsDaggerModule_ProvidesInteractorFactory(
      HomeDetailsDaggerModule module, Provider<ActivityInteractor> interactorProvider) {
    this.module = module;
    this.interactorProvider = interactorProvider;
  }

  @Override
  public ActivityInteractorContract.Interactor get() {
    // The provider runs first, then the module method returns the interactor as its interface
    // type.
    return providesInteractor(module, interactorProvider.get());
  }

  public static HomeDetailsDaggerModule_ProvidesInteractorFactory create(
      HomeDetailsDaggerModule module, Provider<ActivityInteractor> interactorProvider) {
    // Instances come only from create, which pairs one module with one interactor provider.
    return new HomeDetailsDaggerModule_ProvidesInteractorFactory(module, interactorProvider);
  }

  public static ActivityInteractorContract.Interactor providesInteractor(
      HomeDetailsDaggerModule instance, ActivityInteractor interactor) {
    // checkNotNullFromProvides turns a null from the @Provides method into an immediate exception.
    return Preconditions.checkNotNullFromProvides(instance.providesInteractor(interactor));
  }
}
