/*
 * Factory for the activity view model; unlike the presenter and router it needs no provider, since
 * the module builds the view model from its own fields.
 */
package ru.velvebex.mh.presentation.modules.search.street.assembly;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ru.velvebex.mh.presentation.modules.search.street.contract.ActivityVmContract;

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

  /**
   * Calls the module method, which makes a new ActivityViewModel on each call, and throws
   * NullPointerException if it returns null.
   */
  public static ActivityVmContract.ViewModel provideViewModel(ActivityDiModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideViewModel());
  }
}
