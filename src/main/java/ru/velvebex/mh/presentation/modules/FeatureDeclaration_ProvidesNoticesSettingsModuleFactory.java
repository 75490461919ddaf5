/*
 * Provides NoticesSettingsModuleInput for injection. get() asks the provider for a
 * NoticesSettingsModule and passes it to the FeatureDeclaration module method. The static method
 * carries that call, so direct callers with a module in hand use the same path as injection.
 */
package ru.velvebex.mh.presentation.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import ru.velvebex.mh.presentation.modules.settings.notices.NoticesSettingsModule;
import ru.velvebex.mh.presentation.modules.settings.notices.NoticesSettingsModuleInput;

/**
 * Binds NoticesSettingsModuleInput to FeatureDeclaration.providesNoticesSettingsModule applied to a NoticesSettingsModule.
 */
public final class FeatureDeclaration_ProvidesNoticesSettingsModuleFactory implements Factory<NoticesSettingsModuleInput> {
  /**
   * The module instance that owns the delegated method. It does not change after construction.
   */
  private final FeatureDeclaration module;

  /**
   * Read on every get(); the factory never stores what it supplies.
   */
  private final Provider<NoticesSettingsModule> noticesSettingsModuleProvider;

  private FeatureDeclaration_ProvidesNoticesSettingsModuleFactory(FeatureDeclaration module,
      Provider<NoticesSettingsModule> noticesSettingsModuleProvider) {
    this.module = module;
    this.noticesSettingsModuleProvider = noticesSettingsModuleProvider;
  }

  @Override
  public NoticesSettingsModuleInput get() {
    // The provider lookup runs first and the module method second, on each call. Any reuse of
    // instances must come from the provider's scope or from the module.
    return providesNoticesSettingsModule(module, noticesSettingsModuleProvider.get());
  }

  /**
   * The constructor is private, so this static method is the only way to build the factory.
   */
  public static FeatureDeclaration_ProvidesNoticesSettingsModuleFactory create(FeatureDeclaration module,
      Provider<NoticesSettingsModule> noticesSettingsModuleProvider) {
    return new FeatureDeclaration_ProvidesNoticesSettingsModuleFactory(module, noticesSettingsModuleProvider);
  }

  public static NoticesSettingsModuleInput providesNoticesSettingsModule(FeatureDeclaration instance,
      NoticesSettingsModule noticesSettingsModule) {
    // The module method must not return null. If it does, NullPointerException is thrown here.
    return Preconditions.checkNotNullFromProvides(instance.providesNoticesSettingsModule(noticesSettingsModule));
  }
}
