/*
 * Supplies a SettingsHomePhotoModuleInput to the dependency graph by taking a
 * SettingsHomePhotoModule from its provider and passing it to
 * FeatureDeclaration.providesSettingsHomePhotoModule. Callers get an instance only through create.
 * Each get call repeats the provider lookup and the module call and keeps no result of its own,
 * and a null from the module method becomes an exception instead of a value.
 */
package ru.velvebex.mh.presentation.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import ru.velvebex.mh.presentation.modules.settings.homephoto.SettingsHomePhotoModule;
import ru.velvebex.mh.presentation.modules.settings.homephoto.SettingsHomePhotoModuleInput;

public final class FeatureDeclaration_ProvidesSettingsHomePhotoModuleFactory implements Factory<SettingsHomePhotoModuleInput> {
  private final FeatureDeclaration module;

  /**
   * Queried on every get call, so whether successive results wrap the same SettingsHomePhotoModule
   * depends on how this provider is scoped.
   */
  private final Provider<SettingsHomePhotoModule> settingsHomePhotoModuleProvider;

  private FeatureDeclaration_ProvidesSettingsHomePhotoModuleFactory(FeatureDeclaration module,
      Provider<SettingsHomePhotoModule> settingsHomePhotoModuleProvider) {
    this.module = module;
    this.settingsHomePhotoModuleProvider = settingsHomePhotoModuleProvider;
  }

  @Override
  public SettingsHomePhotoModuleInput get() {
    return providesSettingsHomePhotoModule(module, settingsHomePhotoModuleProvider.get());
  }

  public static FeatureDeclaration_ProvidesSettingsHomePhotoModuleFactory create(
      FeatureDeclaration module, Provider<SettingsHomePhotoModule> settingsHomePhotoModuleProvider) {
    return new FeatureDeclaration_ProvidesSettingsHomePhotoModuleFactory(module, settingsHomePhotoModuleProvider);
  }

  public static SettingsHomePhotoModuleInput providesSettingsHomePhotoModule(FeatureDeclaration instance,
      SettingsHomePhotoModule settingsHomePhotoModule) {
    // checkNotNullFromProvides throws NullPointerException when the module method returns null, so
    // injection sites never receive null.
    return Preconditions.checkNotNullFromProvides(instance.providesSettingsHomePhotoModule(settingsHomePhotoModule));
  }
}
