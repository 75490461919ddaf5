/*
 * Supplies TopicsSettingsModuleInput by feeding the TopicsSettingsModule from its provider into
 * FeatureDeclaration.providesTopicsSettingsModule. The two references are captured once in create
 * and stay final. Every get runs the provider and the module method again, and a null return fails
 * with NullPointerException instead of being injected.
 */
package ru.velvebex.mh.presentation.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import ru.velvebex.mh.presentation.modules.settings.topics.TopicsSettingsModule;
import ru.velvebex.mh.presentation.modules.settings.topics.TopicsSettingsModuleInput;

public final class FeatureDeclaration_ProvidesTopicsSettingsModuleFactory implements Factory<TopicsSettingsModuleInput> {
  private final FeatureDeclaration module;

  /**
   * Resolved on each get call and never at construction, so building the factory does not yet
   * create a TopicsSettingsModule.
   */
  private final Provider<TopicsSettingsModule> topicsSettingsModuleProvider;

  private FeatureDeclaration_ProvidesTopicsSettingsModuleFactory(FeatureDeclaration module,
      Provider<TopicsSettingsModule> topicsSettingsModuleProvider) {
    this.module = module;
    this.topicsSettingsModuleProvider = topicsSettingsModuleProvider;
  }

  @Override
  public TopicsSettingsModuleInput get() {
    return providesTopicsSettingsModule(module, topicsSettingsModuleProvider.get());
  }

  public static FeatureDeclaration_ProvidesTopicsSettingsModuleFactory create(FeatureDeclaration module,
      Provider<TopicsSettingsModule> topicsSettingsModuleProvider) {
    return new FeatureDeclaration_ProvidesTopicsSettingsModuleFactory(module, topicsSettingsModuleProvider);
  }

  /**
   * Usable without a factory instance when the caller already has the FeatureDeclaration and a
   * TopicsSettingsModule.
   */
  public static TopicsSettingsModuleInput providesTopicsSettingsModule(FeatureDeclaration instance,
      TopicsSettingsModule topicsSettingsModule) {
    return Preconditions.checkNotNullFromProvides(instance.providesTopicsSettingsModule(topicsSettingsModule));
  }
}
