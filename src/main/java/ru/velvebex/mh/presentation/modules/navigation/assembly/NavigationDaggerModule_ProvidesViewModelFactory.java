/*
 * Dagger factory for the view model binding. It needs only the module, because providesViewModel
 * builds a NavigationViewModel from the City stored in the module, not from injected dependencies.
 * Each get therefore constructs a new view model and checks it for null before returning it.
 */
package ru.velvebex.mh.presentation.modules.navigation.assembly;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ru.velvebex.mh.presentation.modules.navigation.contract.NavigationVmContract;

public final class NavigationDaggerModule_ProvidesViewModelFactory implements Factory<NavigationVmContract.ViewModel> {
  private final NavigationDaggerModule module;

  private NavigationDaggerModule_ProvidesViewModelFactory(NavigationDaggerModule module) {
    this.module = module;
  }

  @Override
  public NavigationVmContract.ViewModel get() {
    return providesViewModel(module);
  }

  public static NavigationDaggerModule_ProvidesViewModelFactory create(
      NavigationDaggerModule module) {
    return new NavigationDaggerModule_ProvidesViewModelFactory(module);
  }

  public static NavigationVmContract.ViewModel providesViewModel(NavigationDaggerModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.providesViewModel());
  }
}
