/*
 * Dagger factory that supplies MainVmContract.ViewModel by fetching a MainViewModel from
 * viewModelProvider and routing it through MainDaggerModule.providesViewModel.
 */
package ru.velvebex.mh.presentation.modules.main.assembly;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import ru.velvebex.mh.presentation.modules.main.contract.MainVmContract;
import ru.velvebex.mh.presentation.modules.main.viewmodel.MainViewModel;

public final class MainDaggerModule_ProvidesViewModelFactory implements Factory<MainVmContract.ViewModel> {
  private final MainDaggerModule module;

  private final Provider<MainViewModel> viewModelProvider;

  private MainDaggerModule_ProvidesViewModelFactory(MainDaggerModule module,
      Provider<MainViewModel> viewModelProvider) {
    this.module = module;
    this.viewModelProvider = viewModelProvider;
  }

  @Override
  public MainVmContract.ViewModel get() {
    // The concrete view model is resolved first, and then the module decides which object is
    // exposed under the contract type.
    return providesViewModel(module, viewModelProvider.get());
  }

  public static MainDaggerModule_ProvidesViewModelFactory create(MainDaggerModule module,
      Provider<MainViewModel> viewModelProvider) {
    return new MainDaggerModule_ProvidesViewModelFactory(module, viewModelProvider);
  }

  public static MainVmContract.ViewModel providesViewModel(MainDaggerModule instance,
      MainViewModel viewModel) {
    // The module's return value is null-checked, so a null view model shows up as an exception at
    // injection time.
    return Preconditions.checkNotNullFromProvides(instance.providesViewModel(viewModel));
  }
}
