/*
 * Dagger factory behind the interactor binding. get asks the provider for a NavigationInteractor,
 * then passes it through the module's providesInteractor, so the module method decides what is
 * returned. The static providesInteractor wraps that call in checkNotNullFromProvides, which
 * throws NullPointerException if the module method returns null.
 */
package ru.velvebex.mh.presentation.modules.navigation.assembly;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import ru.velvebex.mh.presentation.modules.navigation.contract.NavigationInteractorContract;
import ru.velvebex.mh.presentation.modules.navigation.interactor.NavigationInteractor;

public final class NavigationDaggerModule_ProvidesInteractorFactory implements Factory<NavigationInteractorContract.Interactor> {
  private final NavigationDaggerModule module;

  private final Provider<NavigationInteractor> interactorProvider;

  private NavigationDaggerModule_ProvidesInteractorFactory(NavigationDaggerModule module,
      Provider<NavigationInteractor> interactorProvider) {
    this.module = module;
    this.interactorProvider = interactorProvider;
  }

  @Override
  public NavigationInteractorContract.Interactor get() {
    // This class caches nothing itself, so each get reads the provider and calls the module again.
    return providesInteractor(module, interactorProvider.get());
  }

  public static NavigationDaggerModule_ProvidesInteractorFactory create(
      NavigationDaggerModule module, Provider<NavigationInteractor> interactorProvider) {
    return new NavigationDaggerModule_ProvidesInteractorFactory(module, interactorProvider);
  }

  public static NavigationInteractorContract.Interactor providesInteractor(
      NavigationDaggerModule instance, NavigationInteractor interactor) {
    return Preconditions.checkNotNullFromProvides(instance.providesInteractor(interactor));
  }
}
