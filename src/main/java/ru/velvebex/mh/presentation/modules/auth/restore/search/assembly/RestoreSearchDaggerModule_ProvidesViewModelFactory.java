/*
 * Supplies the ViewModel contract by taking a RestoreSearchViewModel from viewModelProvider and
 * passing it through RestoreSearchDaggerModule.providesViewModel; the module is kept only to call
 * that method.
 */
package ru.velvebex.mh.presentation.modules.auth.restore.search.assembly;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import ru.velvebex.mh.presentation.modules.auth.restore.search.contract.RestoreSearchVmContract;
import ru.velvebex.mh.presentation.modules.auth.restore.search.viewmodel.RestoreSearchViewModel;

public final class RestoreSearchDaggerModule_ProvidesViewModelFactory
    implements Factory<RestoreSearchVmContract.ViewModel> {
  private final RestoreSearchDaggerModule module;

  private final Provider<RestoreSearchViewModel> viewModelProvider;

  private RestoreSearchDaggerModule_ProvidesViewModelFactory(
      RestoreSearchDaggerModule module,
      Provider<RestoreSearchViewModel> viewModelProvider) {
    this.module = module;
    this.viewModelProvider = viewModelProvider;
  }

  @Override
  public RestoreSearchVmContract.ViewModel get() {
    // The provider is asked again on every get(), so this factory adds no reuse of its own.
    return providesViewModel(module, viewModelProvider.get());
  }

  /**
   * create() is the only way to build this factory, since the constructor is private; it stores
   * both arguments unchanged.
   */
  public static RestoreSearchDaggerModule_ProvidesViewModelFactory create(
      RestoreSearchDaggerModule module,
      Provider<RestoreSearchViewModel> viewModelProvider) {
    return new RestoreSearchDaggerModule_ProvidesViewModelFactory(module, viewModelProvider);
  }

  public static RestoreSearchVmContract.ViewModel providesViewModel(
      RestoreSearchDaggerModule module,
      RestoreSearchViewModel viewModel) {
    // Null-checks the module's return value, throwing a NullPointerException so a null ViewModel
    // never reaches the component.
    return Preconditions.checkNotNullFromProvides(module.providesViewModel(viewModel));
  }
}
