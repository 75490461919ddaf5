/*
 * Dagger factory for the HomeInfoVmContract.ViewModel binding. It needs only the module, because
 * the module creates the view model from its own Home. Each get() calls the module again, and the
 * factory keeps nothing.
 */
package ru.velvebex.mh.presentation.modules.home.details.assembly;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ru.velvebex.mh.presentation.modules.home.details.contract.HomeInfoVmContract;

public final class HomeDetailsDaggerModule_ProvidesHomeInfoViewModelFactory implements Factory<HomeInfoVmContract.ViewModel> {
  private final HomeDetailsDaggerModule module;

  private HomeDetailsDaggerModule_ProvidesHomeInfoViewModelFactory(HomeDetailsDaggerModule module) {
    this.module = module;
  }

  @Override
  public HomeInfoVmContract.ViewModel get() {
    // Calls the module again on every get(), which creates a new HomeInfoViewModel each time.
    return providesHomeInfoViewModel(module);
  }

  public static HomeDetailsDaggerModule_ProvidesHomeInfoViewModelFactory create(
      HomeDetailsDaggerModule module) {
    return new HomeDetailsDaggerModule_ProvidesHomeInfoViewModelFactory(module);
  }

  public static HomeInfoVmContract.ViewModel providesHomeInfoViewModel(
      HomeDetailsDaggerModule instance) {
    // Throws if the module returns null, because the binding is not @Nullable.
    return Preconditions.checkNotNullFromProvides(instance.providesHomeInfoViewModel());
  }
}
