/*
 * Supplies CityNewsModuleInput: the stored provider yields a CityNewsModule, which
 * FeatureDeclaration.providesCityNewsModule returns as the interface. The factory keeps no state
 * besides the two references passed to create.
 */
package ru.velvebex.mh.presentation.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import ru.velvebex.mh.presentation.modules.news.city.CityNewsModule;
import ru.velvebex.mh.presentation.modules.news.city.CityNewsModuleInput;

public final class FeatureDeclaration_ProvidesCityNewsModuleFactory implements Factory<CityNewsModuleInput> {
  private final FeatureDeclaration module;

  private final Provider<CityNewsModule> cityNewsModuleProvider;

  private FeatureDeclaration_ProvidesCityNewsModuleFactory(
      FeatureDeclaration module, Provider<CityNewsModule> cityNewsModuleProvider) {
    this.module = module;
    this.cityNewsModuleProvider = cityNewsModuleProvider;
  }

  @Override
  public CityNewsModuleInput get() {
    // The provider is asked first, so a failure there surfaces from get before the module method
    // runs.
    return providesCityNewsModule(module, cityNewsModuleProvider.get());
  }

  public static FeatureDeclaration_ProvidesCityNewsModuleFactory create(
      FeatureDeclaration module, Provider<CityNewsModule> cityNewsModuleProvider) {
    return new FeatureDeclaration_ProvidesCityNewsModuleFactory(module, cityNewsModuleProvider);
  }

  public static CityNewsModuleInput providesCityNewsModule(FeatureDeclaration instance,
      CityNewsModule cityNewsModule) {
    // Throws if the module method returns null, so get never returns null.
    return Preconditions.checkNotNullFromProvides(
        instance.providesCityNewsModule(cityNewsModule));
  }
}
