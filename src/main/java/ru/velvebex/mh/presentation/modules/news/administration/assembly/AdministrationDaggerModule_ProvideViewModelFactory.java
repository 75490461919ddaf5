/*
 * Turns the module's view model binding into a Factory. get() pulls an AdministrationNewsViewModel
 * from its provider and returns it through the module method under its contract type. The static
 * provideViewModel uses checkNotNullFromProvides, so a null from the module fails immediately
 * during injection.
 */
package ru.velvebex.mh.presentation.modules.news.administration.assembly;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import ru.velvebex.mh.presentation.modules.news.administration.contract.AdministrationVmContract;
import ru.velvebex.mh.presentation.modules.news.administration.viewmodel.AdministrationNewsViewModel;

public final class AdministrationDaggerModule_ProvideViewModelFactory implements Factory<AdministrationVmContract.ViewModel> {
  private final AdministrationDaggerModule module;

  private final Provider<AdministrationNewsViewModel> viewModelProvider;

  private AdministrationDaggerModule_ProvideViewModelFactory(AdministrationDaggerModule module,
      Provider<AdministrationNewsViewModel> viewModelProvider) {
    this.module = module;
    this.viewModelProvider = viewModelProvider;
  }

  @Override
  public AdministrationVmContract.ViewModel get() {
    // The provider is queried on every call, so whether the view model is shared depends on the
    // provider given to create.
    return provideViewModel(module, viewModelProvider.get());
  }

  public static AdministrationDaggerModule_ProvideViewModelFactory create(
      AdministrationDaggerModule module, Provider<AdministrationNewsViewModel> viewModelProvider) {
    return new AdministrationDaggerModule_ProvideViewModelFactory(module, viewModelProvider);
  }

  public static AdministrationVmContract.ViewModel provideViewModel(
      AdministrationDaggerModule instance, AdministrationNewsViewModel viewModel) {
    return Preconditions.checkNotNullFromProvides(instance.provideViewModel(viewModel));
  }
}
