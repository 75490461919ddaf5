/*
 * Dagger factory for the view model binding of IncidentDaggerModule. It needs no other provider
 * because the module builds the view model from its own incident field.
 */
package ru.velvebex.mh.presentation.modules.incident.details.assembly;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ru.velvebex.mh.presentation.modules.incident.details.contract.IncidentVmContract;

public final class IncidentDaggerModule_ProvideViewModelFactory implements Factory<IncidentVmContract.ViewModel> {
  private final IncidentDaggerModule module;

  private IncidentDaggerModule_ProvideViewModelFactory(IncidentDaggerModule module) {
    this.module = module;
  }

  @Override
  public IncidentVmContract.ViewModel get() {
    // Calls the module each time, and the module constructs a new IncidentViewModel on each call,
    // so any reuse depends on the caller.
    return provideViewModel(module);
  }

  public static IncidentDaggerModule_ProvideViewModelFactory create(IncidentDaggerModule module) {
    return new IncidentDaggerModule_ProvideViewModelFactory(module);
  }

  public static IncidentVmContract.ViewModel provideViewModel(IncidentDaggerModule instance) {
    // If the module method returns null, this throws before the value reaches any injection
    // target.
    return Preconditions.checkNotNullFromProvides(instance.provideViewModel());
  }
}
