/*
 * Dagger factory for the view model binding of IncidentOnMapDaggerModule. It needs only the
 * module, whose stored incident becomes the input of the view model.
 */
package ru.velvebex.mh.presentation.modules.incident.details.assembly;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ru.velvebex.mh.presentation.modules.incident.details.contract.IncidentOnMapVmContract;

public final class IncidentOnMapDaggerModule_ProvideViewModelFactory implements Factory<IncidentOnMapVmContract.ViewModel> {
  private final IncidentOnMapDaggerModule module;

  private IncidentOnMapDaggerModule_ProvideViewModelFactory(IncidentOnMapDaggerModule module) {
    this.module = module;
  }

  @Override
  public IncidentOnMapVmContract.ViewModel get() {
    // Every call reaches the module, which constructs a new IncidentOnMapViewModel, so this
    // factory alone never returns the same instance twice.
    return provideViewModel(module);
  }

  public static IncidentOnMapDaggerModule_ProvideViewModelFactory create(IncidentOnMapDaggerModule module) {
    return new IncidentOnMapDaggerModule_ProvideViewModelFactory(module);
  }

  public static IncidentOnMapVmContract.ViewModel provideViewModel(IncidentOnMapDaggerModule instance) {
    // If the module method returns null, this throws before the value reaches any injection
    // target.
    return Preconditions.checkNotNullFromProvides(instance.provideViewModel());
  }
}
