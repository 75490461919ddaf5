/*
 * Adapts DistrictSearchFragmentDiModule.provideViewModel to Dagger's Factory interface. It needs
 * no provider, because the module already holds the city. Each get() calls the module method,
 * which constructs a new DistrictSearchViewModel, and the static methods let callers skip creating
 * a factory.
 */
package ru.velvebex.mh.presentation.modules.search.district.assembly;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ru.velvebex.mh.presentation.modules.search.district.contract.DistrictSearchVmContract;

public final class DistrictSearchFragmentDiModule_ProvideViewModelFactory implements Factory<DistrictSearchVmContract.ViewModel> {
  private final DistrictSearchFragmentDiModule module;

  private DistrictSearchFragmentDiModule_ProvideViewModelFactory(
      DistrictSearchFragmentDiModule module) {
    this.module = module;
  }

  @Override
  public DistrictSearchVmContract.ViewModel get() {
    return provideViewModel(module);
  }

  public static DistrictSearchFragmentDiModule_ProvideViewModelFactory create(
      DistrictSearchFragmentDiModule module) {
    return new DistrictSearchFragmentDiModule_ProvideViewModelFactory(module);
  }

  public static DistrictSearchVmContract.ViewModel provideViewModel(
      DistrictSearchFragmentDiModule instance) {
    // A null result would raise a NullPointerException here, although the module method always
    // returns a new object.
    return Preconditions.checkNotNullFromProvides(instance.provideViewModel());
  }
}
