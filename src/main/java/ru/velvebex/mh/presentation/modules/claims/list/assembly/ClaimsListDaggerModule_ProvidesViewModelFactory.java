/*
 * Dagger factory for the view model binding. It holds the module instance and calls its
 * providesViewModel, which builds a ClaimsListViewModel from the module's stored home and filter.
 */
package ru.velvebex.mh.presentation.modules.claims.list.assembly;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ru.velvebex.mh.presentation.modules.claims.list.contract.ClaimsListVMContract;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ClaimsListDaggerModule_ProvidesViewModelFactory implements Factory<ClaimsListVMContract.ViewModel> {
  private final ClaimsListDaggerModule module;

  private ClaimsListDaggerModule_ProvidesViewModelFactory(ClaimsListDaggerModule module) {
    this.module = module;
  }

  @Override
  public ClaimsListVMContract.ViewModel get() {
    // Without caching here, each get asks the module for a newly built view model.
    return providesViewModel(module);
  }

  public static ClaimsListDaggerModule_ProvidesViewModelFactory create(
      ClaimsListDaggerModule module) {
    return new ClaimsListDaggerModule_ProvidesViewModelFactory(module);
  }

  public static ClaimsListVMContract.ViewModel providesViewModel(ClaimsListDaggerModule instance) {
    // A null from providesViewModel becomes NullPointerException here instead of being returned.
    return Preconditions.checkNotNullFromProvides(instance.providesViewModel());
  }
}
