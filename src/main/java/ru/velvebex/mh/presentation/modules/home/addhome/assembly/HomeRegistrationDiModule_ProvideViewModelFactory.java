/*
 * Exposes the module's view model binding as a Dagger Factory that needs no other provider. Each
 * get calls the module's provideViewModel, which builds a view model from the module's stored city
 * and street, and a null result is rejected.
 */
package ru.velvebex.mh.presentation.modules.home.addhome.assembly;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ru.velvebex.mh.presentation.modules.home.addhome.contract.HomeRegistrationVmContract;

public final class HomeRegistrationDiModule_ProvideViewModelFactory implements Factory<HomeRegistrationVmContract.ViewModel> {
  private final HomeRegistrationDiModule module;

  private HomeRegistrationDiModule_ProvideViewModelFactory(HomeRegistrationDiModule module) {
    this.module = module;
  }

  @Override
  public HomeRegistrationVmContract.ViewModel get() {
    // This factory keeps no instance, so each call yields a new view model.
    return provideViewModel(module);
  }

  public static HomeRegistrationDiModule_ProvideViewModelFactory create(HomeRegistrationDiModule module) {
    return new HomeRegistrationDiModule_ProvideViewModelFactory(module);
  }

  public static HomeRegistrationVmContract.ViewModel provideViewModel(HomeRegistrationDiModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideViewModel());
  }
}
