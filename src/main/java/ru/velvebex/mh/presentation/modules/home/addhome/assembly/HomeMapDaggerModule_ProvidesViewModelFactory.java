/*
 * Adapts HomeMapDaggerModule.providesViewModel to Dagger's Factory interface. It needs no
 * provider, because the module builds the view model itself from its city, street and house.
 */
package ru.velvebex.mh.presentation.modules.home.addhome.assembly;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ru.velvebex.mh.presentation.modules.home.addhome.contract.HomeMapVmContract;

public final class HomeMapDaggerModule_ProvidesViewModelFactory implements Factory<HomeMapVmContract.ViewModel> {
  private final HomeMapDaggerModule module;

  private HomeMapDaggerModule_ProvidesViewModelFactory(HomeMapDaggerModule module) {
    this.module = module;
  }

  @Override
  public HomeMapVmContract.ViewModel get() {
    // Each call reaches the module method, which constructs a new HomeMapViewModel.
    return providesViewModel(module);
  }

  public static HomeMapDaggerModule_ProvidesViewModelFactory create(HomeMapDaggerModule module) {
    return new HomeMapDaggerModule_ProvidesViewModelFactory(module);
  }

  /**
   * checkNotNullFromProvides throws a NullPointerException if the module ever returns null.
   */
  public static HomeMapVmContract.ViewModel providesViewModel(HomeMapDaggerModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.providesViewModel());
  }
}
