/*
 * Turns a StreetSearchModule into the StreetSearchModuleInput binding by routing it through
 * FeatureDeclaration.providesStreetSearchModule. create stores the FeatureDeclaration instance and
 * the provider. Each get then asks the provider for a module, calls the module method and rejects
 * a null result, with no caching between calls.
 */
package ru.velvebex.mh.presentation.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import ru.velvebex.mh.presentation.modules.search.street.StreetSearchModule;
import ru.velvebex.mh.presentation.modules.search.street.StreetSearchModuleInput;

public final class FeatureDeclaration_ProvidesStreetSearchModuleFactory implements Factory<StreetSearchModuleInput> {
  private final FeatureDeclaration module;

  private final Provider<StreetSearchModule> streetSearchModuleProvider;

  private FeatureDeclaration_ProvidesStreetSearchModuleFactory(FeatureDeclaration module,
      Provider<StreetSearchModule> streetSearchModuleProvider) {
    this.module = module;
    this.streetSearchModuleProvider = streetSearchModuleProvider;
  }

  @Override
  public StreetSearchModuleInput get() {
    // Delegates to the static method, so get and direct static callers share one null check.
    return providesStreetSearchModule(module, streetSearchModuleProvider.get());
  }

  public static FeatureDeclaration_ProvidesStreetSearchModuleFactory create(FeatureDeclaration module,
      Provider<StreetSearchModule> streetSearchModuleProvider) {
    // The only way to construct this factory, since the constructor is private.
    return new FeatureDeclaration_ProvidesStreetSearchModuleFactory(module, streetSearchModuleProvider);
  }

  public static StreetSearchModuleInput providesStreetSearchModule(FeatureDeclaration instance,
      StreetSearchModule streetSearchModule) {
    return Preconditions.checkNotNullFromProvides(instance.providesStreetSearchModule(streetSearchModule));
  }
}
