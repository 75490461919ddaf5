/*
 * Supplies an IncidentDetailsModuleInput on request: get() pulls an IncidentDetailsModule from the
 * stored provider and hands it, with the stored FeatureDeclaration, to the static helper, which
 * invokes the module method and rejects a null result.
 */
package ru.velvebex.mh.presentation.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import ru.velvebex.mh.presentation.modules.incident.details.IncidentDetailsModule;
import ru.velvebex.mh.presentation.modules.incident.details.IncidentDetailsModuleInput;

/**
 * Binds IncidentDetailsModuleInput to FeatureDeclaration.providesIncidentDetailsModule applied to a IncidentDetailsModule.
 */
public final class FeatureDeclaration_ProvidesIncidentDetailsModuleFactory implements Factory<IncidentDetailsModuleInput> {
  private final FeatureDeclaration module;

  /**
   * Only read inside get(), so nothing is resolved until a value is first asked for.
   */
  private final Provider<IncidentDetailsModule> incidentDetailsModuleProvider;

  private FeatureDeclaration_ProvidesIncidentDetailsModuleFactory(FeatureDeclaration module,
      Provider<IncidentDetailsModule> incidentDetailsModuleProvider) {
    this.module = module;
    this.incidentDetailsModuleProvider = incidentDetailsModuleProvider;
  }

  @Override
  public IncidentDetailsModuleInput get() {
    // Nothing is cached: each call fetches the argument again and invokes the module method again.
    return providesIncidentDetailsModule(module, incidentDetailsModuleProvider.get());
  }

  public static FeatureDeclaration_ProvidesIncidentDetailsModuleFactory create(FeatureDeclaration module,
      Provider<IncidentDetailsModule> incidentDetailsModuleProvider) {
    return new FeatureDeclaration_ProvidesIncidentDetailsModuleFactory(module, incidentDetailsModuleProvider);
  }

  /**
   * Public and static, so code already holding an IncidentDetailsModule can apply the module
   * method without building a factory.
   */
  public static IncidentDetailsModuleInput providesIncidentDetailsModule(FeatureDeclaration instance,
      IncidentDetailsModule incidentDetailsModule) {
    // The module method must not return null. If it does, NullPointerException is thrown here.
    return Preconditions.checkNotNullFromProvides(instance.providesIncidentDetailsModule(incidentDetailsModule));
  }
}
