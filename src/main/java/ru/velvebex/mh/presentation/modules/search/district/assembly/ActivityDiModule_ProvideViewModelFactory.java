/*
 * Adapts ActivityDiModule.provideViewModel to Dagger's Factory interface. It needs no provider,
 * because the module already holds the city and result key. Each get() calls the module method,
 * which constructs a new ActivityViewModel.
 */
package ru.velvebex.mh.presentation.modules.search.district.assembly;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ru.velvebex.mh.presentation.modules.search.district.contract.ActivityVmContract;

public final class ActivityDiModule_ProvideViewModelFactory implements Factory<ActivityVmContract.ViewModel> {
  private final ActivityDiModule module;

  private ActivityDiModule_ProvideViewModelFactory(ActivityDiModule module) {
    this.module = module;
  }

  @Override
  public ActivityVmContract.ViewModel get() {
    return provideViewModel(module);
  }

  public static ActivityDiModule_ProvideViewModelFactory create(ActivityDiModule module) {
    return new ActivityDiModule_ProvideViewModelFactory(module);
  }

  public static ActivityVmContract.ViewModel provideViewModel(ActivityDiModule instance) {
    // A null result would raise a NullPointerException here, although the module method always
    // returns a new object.
    return Preconditions.checkNotNullFromProvides(instance.provideViewModel());
  }
}
