/*
 * Factory that yields the view model contract by resolving a CityNewsViewModel from its provider
 * and passing it through CityNewsDaggerModule.provideViewModel.
 */
package ru.velvebex.mh.presentation.modules.news.city.assembly;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import ru.velvebex.mh.presentation.modules.news.city.contract.CityNewsVmContract;
import ru.velvebex.mh.presentation.modules.news.city.viewmodel.CityNewsViewModel;

public final class CityNewsDaggerModule_ProvideViewModelFactory implements Factory<CityNewsVmContract.ViewModel> {
  private final CityNewsDaggerModule module;

  private final Provider<CityNewsViewModel> viewModelProvider;

  private CityNewsDaggerModule_ProvideViewModelFactory(CityNewsDaggerModule module,
      Provider<CityNewsViewModel> viewModelProvider) {
    this.module = module;
    this.viewModelProvider = viewModelProvider;
  }

  @Override
  public CityNewsVmContract.ViewModel get() {
    // Asks the provider for a view model on every call; whether that is a fresh object depends on
    // the provider passed to create.
    return provideViewModel(module, viewModelProvider.get());
  }

  public static CityNewsDaggerModule_ProvideViewModelFactory create(CityNewsDaggerModule module,
      Provider<CityNewsViewModel> viewModelProvider) {
    return new CityNewsDaggerModule_ProvideViewModelFactory(module, viewModelProvider);
  }

  public static CityNewsVmContract.ViewModel provideViewModel(CityNewsDaggerModule instance,
      CityNewsViewModel viewModel) {
    // A null returned by the module method raises a NullPointerException here instead of reaching
    // consumers.
    return Preconditions.checkNotNullFromProvides(instance.provideViewModel(viewModel));
  }
}
