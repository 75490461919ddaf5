/*
 * Binds SettingsModuleInput by handing the SettingsModule from its provider to
 * FeatureDeclaration.providesSettingsModule. The private constructor leaves create as the only way
 * to build one. get does the provider lookup and the module call afresh each time and caches
 * nothing.
 */
package ru.velvebex.mh.presentation.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import ru.velvebex.mh.presentation.modules.settings.main.SettingsModule;
import ru.velvebex.mh.presentation.modules.settings.main.SettingsModuleInput;

public final class FeatureDeclaration_ProvidesSettingsModuleFactory implements Factory<SettingsModuleInput> {
  private final FeatureDeclaration module;

  private final Provider<SettingsModule> settingsModuleProvider;

  private FeatureDeclaration_ProvidesSettingsModuleFactory(FeatureDeclaration module,
      Provider<SettingsModule> settingsModuleProvider) {
    this.module = module;
    this.settingsModuleProvider = settingsModuleProvider;
  }

  @Override
  public SettingsModuleInput get() {
    // The provider is asked before the module method runs, so a failure while building
    // SettingsModule surfaces before FeatureDeclaration is called.
    return providesSettingsModule(module, settingsModuleProvider.get());
  }

  public static FeatureDeclaration_ProvidesSettingsModuleFactory create(FeatureDeclaration module,
      Provider<SettingsModule> settingsModuleProvider) {
    return new FeatureDeclaration_ProvidesSettingsModuleFactory(module, settingsModuleProvider);
  }

  /**
   * Static, so a caller holding both objects can get the binding without a factory; a null result
   * raises NullPointerException.
   */
  public static SettingsModuleInput providesSettingsModule(FeatureDeclaration instance,
      SettingsModule settingsModule) {
    return Preconditions.checkNotNullFromProvides(instance.providesSettingsModule(settingsModule));
  }
}
