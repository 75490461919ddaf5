/*
 * Builds the NewPasswordModuleInput binding: each get() pulls a NewPasswordModule from the
 * provider and lets the FeatureDeclaration module method turn it into the input type. The static
 * helper holds the actual call, so the instance path and direct callers share it.
 */
package ru.velvebex.mh.presentation.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import ru.velvebex.mh.presentation.modules.auth.restore.password.NewPasswordModule;
import ru.velvebex.mh.presentation.modules.auth.restore.password.NewPasswordModuleInput;

/**
 * Binds NewPasswordModuleInput to FeatureDeclaration.providesNewPasswordModule applied to a NewPasswordModule.
 */
public final class FeatureDeclaration_ProvidesNewPasswordModuleFactory implements Factory<NewPasswordModuleInput> {
  /**
   * The module instance that carries the method being delegated to. It is fixed when the factory
   * is created.
   */
  private final FeatureDeclaration module;

  /**
   * Queried lazily, on each get(), not when the factory is created.
   */
  private final Provider<NewPasswordModule> newPasswordModuleProvider;

  private FeatureDeclaration_ProvidesNewPasswordModuleFactory(FeatureDeclaration module,
      Provider<NewPasswordModule> newPasswordModuleProvider) {
    this.module = module;
    this.newPasswordModuleProvider = newPasswordModuleProvider;
  }

  @Override
  public NewPasswordModuleInput get() {
    // There is no caching at this level. Repeated calls may yield distinct objects unless the
    // provider or module reuses one.
    return providesNewPasswordModule(module, newPasswordModuleProvider.get());
  }

  /**
   * The only way to obtain the factory, since the constructor is private.
   */
  public static FeatureDeclaration_ProvidesNewPasswordModuleFactory create(FeatureDeclaration module,
      Provider<NewPasswordModule> newPasswordModuleProvider) {
    return new FeatureDeclaration_ProvidesNewPasswordModuleFactory(module, newPasswordModuleProvider);
  }

  public static NewPasswordModuleInput providesNewPasswordModule(FeatureDeclaration instance,
      NewPasswordModule newPasswordModule) {
    // The module method must not return null. If it does, NullPointerException is thrown here.
    return Preconditions.checkNotNullFromProvides(instance.providesNewPasswordModule(newPasswordModule));
  }
}
