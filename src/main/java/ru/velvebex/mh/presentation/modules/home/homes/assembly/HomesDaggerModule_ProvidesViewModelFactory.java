/*
 * Adapts HomesDaggerModule.providesViewModel into a Provider of the view model contract, handing a
 * HomesViewModel from viewModelProvider to the stored module on each get.
 */
package ru.velvebex.mh.presentation.modules.home.homes.assembly;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import ru.velvebex.mh.presentation.modules.home.homes.contract.HomesVmContract;
import ru.velvebex.mh.presentation.modules.home.homes.viewmodel.HomesViewModel;

public final class HomesDaggerModule_ProvidesViewModelFactory implements Factory<HomesVmContract.ViewModel> {
  private final HomesDaggerModule module;

  private final Provider<HomesViewModel> viewModelProvider;

  private HomesDaggerModule_ProvidesViewModelFactory(HomesDaggerModule module,
      Provider<HomesViewModel> viewModelProvider) {
    this.module = module;
    this.viewModelProvider = viewModelProvider;
  }

  @Override
  public HomesVmContract.ViewModel get() {
    // Each call goes back to viewModelProvider, so this class alone returns a new instance only if
    // that provider does.
    return providesViewModel(module, viewModelProvider.get());
  }

  public static HomesDaggerModule_ProvidesViewModelFactory create(HomesDaggerModule module,
      Provider<HomesViewModel> viewModelProvider) {
    // Stores its arguments without calling them, so no view model exists until get.
    return new HomesDaggerModule_ProvidesViewModelFactory(module, viewModelProvider);
  }

  public static HomesVmContract.ViewModel providesViewModel(HomesDaggerModule instance,
      HomesViewModel viewModel) {
    // Throws instead of returning null when the module method yields null.
    return Preconditions.checkNotNullFromProvides(instance.providesViewModel(viewModel));
  }
}
