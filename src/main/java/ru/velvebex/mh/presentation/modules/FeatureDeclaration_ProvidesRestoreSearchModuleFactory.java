/*
 * Yields RestoreSearchModuleInput for injection. get() obtains a RestoreSearchModule from its
 * provider and hands it to the FeatureDeclaration module method. The static method holds that
 * call, so the injection path and direct callers convert the module the same way and get the same
 * null check.
 */
package ru.velvebex.mh.presentation.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import ru.velvebex.mh.presentation.modules.auth.restore.search.RestoreSearchModule;
import ru.velvebex.mh.presentation.modules.auth.restore.search.RestoreSearchModuleInput;

/**
 * Binds RestoreSearchModuleInput to FeatureDeclaration.providesRestoreSearchModule applied to a RestoreSearchModule.
 */
public final class FeatureDeclaration_ProvidesRestoreSearchModuleFactory implements Factory<RestoreSearchModuleInput> {
  /**
   * The module instance that owns the method used for the conversion. It is fixed at construction.
   */
  private final FeatureDeclaration module;

  /**
   * Called on every get(), so the RestoreSearchModule is obtained lazily.
   */
  private final Provider<RestoreSearchModule> restoreSearchModuleProvider;

  private FeatureDeclaration_ProvidesRestoreSearchModuleFactory(FeatureDeclaration module,
      Provider<RestoreSearchModule> restoreSearchModuleProvider) {
    this.module = module;
    this.restoreSearchModuleProvider = restoreSearchModuleProvider;
  }

  @Override
  public RestoreSearchModuleInput get() {
    // Nothing is cached. Every call performs the provider lookup and then the conversion, and any
    // sharing of instances comes from the provider's scope or from the module.
    return providesRestoreSearchModule(module, restoreSearchModuleProvider.get());
  }

  /**
   * The constructor is private, so this static method is the only way to create the factory.
   */
  public static FeatureDeclaration_ProvidesRestoreSearchModuleFactory create(FeatureDeclaration module,
      Provider<RestoreSearchModule> restoreSearchModuleProvider) {
    return new FeatureDeclaration_ProvidesRestoreSearchModuleFactory(module, restoreSearchModuleProvider);
  }

  public static RestoreSearchModuleInput providesRestoreSearchModule(FeatureDeclaration instance,
      RestoreSearchModule restoreSearchModule) {
    // The module method must not return null. If it does, NullPointerException is thrown here.
    return Preconditions.checkNotNullFromProvides(instance.providesRestoreSearchModule(restoreSearchModule));
  }
}
