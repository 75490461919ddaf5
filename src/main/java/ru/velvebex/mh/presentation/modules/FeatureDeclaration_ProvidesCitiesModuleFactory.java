/*
 * Turns a CitiesModule from its provider into a CitiesModuleInput through
 * FeatureDeclaration.providesCitiesModule. create wires the module and provider once, and every
 * get then resolves the value again through that path.
 */
package ru.velvebex.mh.presentation.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import ru.velvebex.mh.presentation.modules.cities.CitiesModule;
import ru.velvebex.mh.presentation.modules.cities.CitiesModuleInput;

public final class FeatureDeclaration_ProvidesCitiesModuleFactory implements Factory<CitiesModuleInput> {
  private final FeatureDeclaration module;

  private final Provider<CitiesModule> citiesModuleProvider;

  private FeatureDeclaration_ProvidesCitiesModuleFactory(
      FeatureDeclaration module, Provider<CitiesModule> citiesModuleProvider) {
    this.module = module;
    this.citiesModuleProvider = citiesModuleProvider;
  }

  @Override
  public CitiesModuleInput get() {
    // Delegates to the static method, so the same null check applies whether the factory or a
    // direct caller does the providing.
    return providesCitiesModule(module, citiesModuleProvider.get());
  }

  public static FeatureDeclaration_ProvidesCitiesModuleFactory create(
      FeatureDeclaration module, Provider<CitiesModule> citiesModuleProvider) {
    return new FeatureDeclaration_ProvidesCitiesModuleFactory(module, citiesModuleProvider);
  }

  public static CitiesModuleInput providesCitiesModule(
      FeatureDeclaration instance, CitiesModule citiesModule) {
    // Throws NullPointerException when providesCitiesModule returns null.
    return Preconditions.checkNotNullFromProvides(
        instance.providesCitiesModule(citiesModule));
  }
}
