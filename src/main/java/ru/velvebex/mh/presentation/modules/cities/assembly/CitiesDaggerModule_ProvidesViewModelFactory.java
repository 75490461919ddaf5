/*
 * Dagger factory for the fragment view model binding. get() reads a CitiesViewModel from its
 * provider and returns the CitiesVmContract.ViewModel produced by
 * CitiesDaggerModule.providesViewModel, after a null check.
 */
package ru.velvebex.mh.presentation.modules.cities.assembly;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import ru.velvebex.mh.presentation.modules.cities.contract.CitiesVmContract;
import ru.velvebex.mh.presentation.modules.cities.viewmodel.CitiesViewModel;

public final class CitiesDaggerModule_ProvidesViewModelFactory implements Factory<CitiesVmContract.ViewModel> {
  private final CitiesDaggerModule module;
  private final Provider<CitiesViewModel> viewModelProvider;

  /**
   * The constructor is private; create is the entry point, and it keeps the module and provider
   * for every get().
   */
  private CitiesDaggerModule_ProvidesViewModelFactory(CitiesDaggerModule module, Provider<CitiesViewModel> viewModelProvider) {
    this.module = module;
    this.viewModelProvider = viewModelProvider;
  }

  @Override
  public CitiesVmContract.ViewModel get() {
    // No value is stored; each call asks the provider again.
    return providesViewModel(module, viewModelProvider.get());
  }

  public static CitiesDaggerModule_ProvidesViewModelFactory create(CitiesDaggerModule module, Provider<CitiesViewModel> viewModelProvider) {
    return new CitiesDaggerModule_ProvidesViewModelFactory(module, viewModelProvider);
  }

  /**
   * A null from the module method ends in a NullPointerException instead of a null view model.
   */
  public static CitiesVmContract.ViewModel providesViewModel(CitiesDaggerModule instance, CitiesViewModel vm) {
    return Preconditions.checkNotNullFromProvides(instance.providesViewModel(vm));
  }
}
