/*
 * Dagger factory behind HomeSearchDaggerModule.provideActivityViewModel. It holds the module and a
 * Provider of ActivityViewModel, and each get takes a view model from the provider and hands it
 * back through the module method.
 */
package ru.velvebex.mh.presentation.modules.home.search.assembly;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import ru.velvebex.mh.presentation.modules.home.search.contract.ActivityVmContract;
import ru.velvebex.mh.presentation.modules.home.search.viewmodel.ActivityViewModel;

public final class HomeSearchDaggerModule_ProvideActivityViewModelFactory implements Factory<ActivityVmContract.ViewModel> {
  private final HomeSearchDaggerModule module;

  private final Provider<ActivityViewModel> viewModelProvider;

  private HomeSearchDaggerModule_ProvideActivityViewModelFactory(HomeSearchDaggerModule module,
      Provider<ActivityViewModel> viewModelProvider) {
    this.module = module;
    this.viewModelProvider = viewModelProvider;
  }

  @Override
  public ActivityVmContract.ViewModel get() {
    // Each call asks the provider afresh, so this factory itself keeps no view model.
    return provideActivityViewModel(module, viewModelProvider.get());
  }

  public static HomeSearchDaggerModule_ProvideActivityViewModelFactory create(
      HomeSearchDaggerModule module, Provider<ActivityViewModel> viewModelProvider) {
    return new HomeSearchDaggerModule_ProvideActivityViewModelFactory(module, viewModelProvider);
  }

  public static ActivityVmContract.ViewModel provideActivityViewModel(
      HomeSearchDaggerModule instance, ActivityViewModel viewModel) {
    // checkNotNullFromProvides throws NullPointerException if the module method returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideActivityViewModel(viewModel));
  }
}
