/*
 * Dagger factory for the view model binding of IncidentDetailsDaggerModule. It takes only the
 * module because the view model is built from the incident the module holds.
 */
package ru.velvebex.mh.presentation.modules.incident.details.assembly;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ru.velvebex.mh.presentation.modules.incident.details.contract.ActivityVmContract;

public final class IncidentDetailsDaggerModule_ProvideViewModelFactory implements Factory<ActivityVmContract.ViewModel> {
  private final IncidentDetailsDaggerModule module;

  private IncidentDetailsDaggerModule_ProvideViewModelFactory(IncidentDetailsDaggerModule module) {
    this.module = module;
  }

  @Override
  public ActivityVmContract.ViewModel get() {
    // Each call reaches provideViewModel, which constructs a new ActivityViewModel, so this
    // factory by itself yields a fresh view model every time.
    return provideViewModel(module);
  }

  public static IncidentDetailsDaggerModule_ProvideViewModelFactory create(IncidentDetailsDaggerModule module) {
    return new IncidentDetailsDaggerModule_ProvideViewModelFactory(module);
  }

  public static ActivityVmContract.ViewModel provideViewModel(IncidentDetailsDaggerModule instance) {
    // If the module method returns null, this throws before the value reaches any injection
    // target.
    return Preconditions.checkNotNullFromProvides(instance.provideViewModel());
  }
}
