/*
 * Dagger factory for the ActivityVmContract.ViewModel binding. It needs only the module, because
 * the module builds the view model from the Home it holds. Each get() calls the module again.
 */
package ru.velvebex.mh.presentation.modules.home.details.assembly;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ru.velvebex.mh.presentation.modules.home.details.contract.ActivityVmContract;

public final class HomeDetailsDaggerModule_ProvidesViewModelFactory implements Factory<ActivityVmContract.ViewModel> {
  private final HomeDetailsDaggerModule module;

  private HomeDetailsDaggerModule_ProvidesViewModelFactory(HomeDetailsDaggerModule module) {
    this.module = module;
  }

  @Override
  public ActivityVmContract.ViewModel get() {
    // Every get() reaches the module, which creates a new ActivityViewModel each time.
    return providesViewModel(module);
  }

  public static HomeDetailsDaggerModule_ProvidesViewModelFactory create(
      HomeDetailsDaggerModule module) {
    return new HomeDetailsDaggerModule_ProvidesViewModelFactory(module);
  }

  public static ActivityVmContract.ViewModel providesViewModel(HomeDetailsDaggerModule instance) {
    // Throws if the module returns null, because the binding is not @Nullable.
    return Preconditions.checkNotNullFromProvides(instance.providesViewModel());
  }
}
