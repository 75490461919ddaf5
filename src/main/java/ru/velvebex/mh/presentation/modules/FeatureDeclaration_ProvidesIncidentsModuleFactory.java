/*
 * Supplies a FeedModuleInput for injection by taking a FeedModule from its provider and handing it
 * to the FeatureDeclaration module method. get() is the route the dependency graph uses. The
 * static method runs the same call when a FeedModule is already at hand.
 */
package ru.velvebex.mh.presentation.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import ru.velvebex.mh.presentation.modules.incident.feed.FeedModule;
import ru.velvebex.mh.presentation.modules.incident.feed.FeedModuleInput;

/**
 * Binds FeedModuleInput to FeatureDeclaration.providesIncidentsModule applied to a FeedModule.
 */
public final class FeatureDeclaration_ProvidesIncidentsModuleFactory implements Factory<FeedModuleInput> {
  /**
   * The module instance whose method builds the result. It is fixed when the factory is created.
   */
  private final FeatureDeclaration module;

  private final Provider<FeedModule> incidentsModuleProvider;

  /**
   * The constructor is private, so create is the only way to build this factory.
   */
  private FeatureDeclaration_ProvidesIncidentsModuleFactory(FeatureDeclaration module,
      Provider<FeedModule> incidentsModuleProvider) {
    this.module = module;
    this.incidentsModuleProvider = incidentsModuleProvider;
  }

  @Override
  public FeedModuleInput get() {
    // Nothing is cached here: each call fetches a FeedModule and runs the module method again, so
    // whether callers share one result depends on the provider and the module.
    return providesIncidentsModule(module, incidentsModuleProvider.get());
  }

  public static FeatureDeclaration_ProvidesIncidentsModuleFactory create(FeatureDeclaration module,
      Provider<FeedModule> incidentsModuleProvider) {
    return new FeatureDeclaration_ProvidesIncidentsModuleFactory(module, incidentsModuleProvider);
  }

  public static FeedModuleInput providesIncidentsModule(FeatureDeclaration instance,
      FeedModule incidentsModule) {
    // The module method must not return null. If it does, NullPointerException is thrown here.
    return Preconditions.checkNotNullFromProvides(instance.providesIncidentsModule(incidentsModule));
  }
}
