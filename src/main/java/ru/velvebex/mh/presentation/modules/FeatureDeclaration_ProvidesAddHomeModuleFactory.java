/*
 * Factory that supplies AddHomeModuleInput by pulling an AddHomeModule from its provider and
 * passing it through FeatureDeclaration.providesAddHomeModule. Callers build it with create and
 * then call get. get repeats the whole chain on every call and does no caching of its own.
 */
package ru.velvebex.mh.presentation.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import ru.velvebex.mh.presentation.modules.home.addhome.AddHomeModule;
import ru.velvebex.mh.presentation.modules.home.addhome.AddHomeModuleInput;

public final class FeatureDeclaration_ProvidesAddHomeModuleFactory implements Factory<AddHomeModuleInput> {
  private final FeatureDeclaration module;

  private final Provider<AddHomeModule> addHomeModuleProvider;

  private FeatureDeclaration_ProvidesAddHomeModuleFactory(
      FeatureDeclaration module, Provider<AddHomeModule> addHomeModuleProvider) {
    this.module = module;
    this.addHomeModuleProvider = addHomeModuleProvider;
  }

  @Override
  public AddHomeModuleInput get() {
    // The AddHomeModule provider is queried on each get, so how often a new AddHomeModule appears
    // depends on that provider's own scoping.
    return providesAddHomeModule(module, addHomeModuleProvider.get());
  }

  public static FeatureDeclaration_ProvidesAddHomeModuleFactory create(
      FeatureDeclaration module, Provider<AddHomeModule> addHomeModuleProvider) {
    return new FeatureDeclaration_ProvidesAddHomeModuleFactory(module, addHomeModuleProvider);
  }

  public static AddHomeModuleInput providesAddHomeModule(
      FeatureDeclaration instance, AddHomeModule addHomeModule) {
    return Preconditions.checkNotNullFromProvides(
        instance.providesAddHomeModule(addHomeModule));
  }
}
