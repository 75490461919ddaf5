/*
 * Factory for the fragment view model; it needs no provider, because the module builds the view
 * model from the city and district it holds.
 */
package ru.velvebex.mh.presentation.modules.search.street.assembly;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ru.velvebex.mh.presentation.modules.search.street.contract.StreetSearchVmContract;

public final class StreetSearchFragmentDiModule_ProvideViewModelFactory implements Factory<StreetSearchVmContract.ViewModel> {
  private final StreetSearchFragmentDiModule module;

  private StreetSearchFragmentDiModule_ProvideViewModelFactory(StreetSearchFragmentDiModule module) {
    this.module = module;
  }

  /**
   * Passes the stored module along on every call, so each call runs provideViewModel again.
   */
  @Override
  public StreetSearchVmContract.ViewModel get() {
    return provideViewModel(module);
  }

  public static StreetSearchFragmentDiModule_ProvideViewModelFactory create(StreetSearchFragmentDiModule module) {
    return new StreetSearchFragmentDiModule_ProvideViewModelFactory(module);
  }

  /**
   * The module method makes a new StreetSearchViewModel on each call; a null return raises
   * NullPointerException.
   */
  public static StreetSearchVmContract.ViewModel provideViewModel(StreetSearchFragmentDiModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideViewModel());
  }
}
