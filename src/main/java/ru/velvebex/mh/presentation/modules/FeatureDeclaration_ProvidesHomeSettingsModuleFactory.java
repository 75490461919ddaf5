/*
 * Supplies a HomeSettingsModuleInput on request: get() takes a HomeSettingsModule from the stored
 * provider and passes it, with the stored FeatureDeclaration, to the static helper, which calls
 * the module method and rejects a null result.
 */
package ru.velvebex.mh.presentation.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import ru.velvebex.mh.presentation.modules.home.settings.HomeSettingsModule;
import ru.velvebex.mh.presentation.modules.home.settings.HomeSettingsModuleInput;

/**
 * Binds HomeSettingsModuleInput to FeatureDeclaration.providesHomeSettingsModule applied to a HomeSettingsModule.
 */
public final class FeatureDeclaration_ProvidesHomeSettingsModuleFactory implements Factory<HomeSettingsModuleInput> {
  private final FeatureDeclaration module;

  /**
   * Only read by get(), so nothing is resolved when create() is called.
   */
  private final Provider<HomeSettingsModule> homeSettingsModuleProvider;

  private FeatureDeclaration_ProvidesHomeSettingsModuleFactory(FeatureDeclaration module,
      Provider<HomeSettingsModule> homeSettingsModuleProvider) {
    this.module = module;
    this.homeSettingsModuleProvider = homeSettingsModuleProvider;
  }

  @Override
  public HomeSettingsModuleInput get() {
    // No caching: every call fetches a fresh argument from the provider and calls the module
    // method again.
    return providesHomeSettingsModule(module, homeSettingsModuleProvider.get());
  }

  /**
   * This is the sole way to build a factory, since the constructor is private.
   */
  public static FeatureDeclaration_ProvidesHomeSettingsModuleFactory create(FeatureDeclaration module,
      Provider<HomeSettingsModule> homeSettingsModuleProvider) {
    return new FeatureDeclaration_ProvidesHomeSettingsModuleFactory(module, homeSettingsModuleProvider);
  }

  public static HomeSettingsModuleInput providesHomeSettingsModule(FeatureDeclaration instance,
      HomeSettingsModule homeSettingsModule) {
    // The module method must not return null. If it does, NullPointerException is thrown here.
    return Preconditions.checkNotNullFromProvides(instance.providesHomeSettingsModule(homeSettingsModule));
  }
}
