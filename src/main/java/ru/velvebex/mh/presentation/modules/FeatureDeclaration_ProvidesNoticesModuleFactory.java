/*
 * Converts a NoticesModule from its provider into a NoticesModuleInput through the
 * FeatureDeclaration module method. The dependency graph goes through get(). Code that already
 * holds a NoticesModule can call the static method directly.
 */
package ru.velvebex.mh.presentation.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import ru.velvebex.mh.presentation.modules.notices.NoticesModule;
import ru.velvebex.mh.presentation.modules.notices.NoticesModuleInput;

/**
 * Binds NoticesModuleInput to FeatureDeclaration.providesNoticesModule applied to a NoticesModule.
 */
public final class FeatureDeclaration_ProvidesNoticesModuleFactory implements Factory<NoticesModuleInput> {
  /**
   * The module instance whose method does the conversion. It is set once at construction.
   */
  private final FeatureDeclaration module;

  /**
   * The field name is spelled as it stands. The provider is queried on every get().
   */
  private final Provider<NoticesModule> notisesModuleProvider;

  private FeatureDeclaration_ProvidesNoticesModuleFactory(FeatureDeclaration module,
      Provider<NoticesModule> notisesModuleProvider) {
    this.module = module;
    this.notisesModuleProvider = notisesModuleProvider;
  }

  @Override
  public NoticesModuleInput get() {
    // Nothing is memoised. A second call fetches another NoticesModule from the provider and runs
    // the module method again.
    return providesNoticesModule(module, notisesModuleProvider.get());
  }

  /**
   * The only way to create the factory, because the constructor is private.
   */
  public static FeatureDeclaration_ProvidesNoticesModuleFactory create(FeatureDeclaration module,
      Provider<NoticesModule> notisesModuleProvider) {
    return new FeatureDeclaration_ProvidesNoticesModuleFactory(module, notisesModuleProvider);
  }

  public static NoticesModuleInput providesNoticesModule(FeatureDeclaration instance,
      NoticesModule notisesModule) {
    // The module method must not return null. If it does, NullPointerException is thrown here.
    return Preconditions.checkNotNullFromProvides(instance.providesNoticesModule(notisesModule));
  }
}
