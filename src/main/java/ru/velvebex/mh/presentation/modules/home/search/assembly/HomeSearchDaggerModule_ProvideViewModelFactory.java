/*
 * Supplies the home-search view model as HomeSearchVmContract.ViewModel. get() asks the injected
 * provider for a HomeSearchViewModel and passes it through the module's provideViewModel, and that
 * method's return value is what gets injected. create builds the factory from the module and the
 * provider, while the static provideViewModel can be called without a factory.
 */
package ru.velvebex.mh.presentation.modules.home.search.assembly;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import ru.velvebex.mh.presentation.modules.home.search.contract.HomeSearchVmContract;
import ru.velvebex.mh.presentation.modules.home.search.viewmodel.HomeSearchViewModel;

public final class HomeSearchDaggerModule_ProvideViewModelFactory implements Factory<HomeSearchVmContract.ViewModel> {
  private final HomeSearchDaggerModule module;

  private final Provider<HomeSearchViewModel> homeSearchViewModelProvider;

  private HomeSearchDaggerModule_ProvideViewModelFactory(HomeSearchDaggerModule module,
      Provider<HomeSearchViewModel> homeSearchViewModelProvider) {
    this.module = module;
    this.homeSearchViewModelProvider = homeSearchViewModelProvider;
  }

  @Override
  public HomeSearchVmContract.ViewModel get() {
    // Each call asks the provider again, so whether the view model instance is shared depends on
    // that provider and not on this factory.
    return provideViewModel(module, homeSearchViewModelProvider.get());
  }

  public static HomeSearchDaggerModule_ProvideViewModelFactory create(
      HomeSearchDaggerModule module, Provider<HomeSearchViewModel> homeSearchViewModelProvider) {
    return new HomeSearchDaggerModule_ProvideViewModelFactory(module, homeSearchViewModelProvider);
  }

  public static HomeSearchVmContract.ViewModel provideViewModel(HomeSearchDaggerModule instance,
      HomeSearchViewModel homeSearchViewModel) {
    return Preconditions.checkNotNullFromProvides(instance.provideViewModel(homeSearchViewModel));
  }
}
