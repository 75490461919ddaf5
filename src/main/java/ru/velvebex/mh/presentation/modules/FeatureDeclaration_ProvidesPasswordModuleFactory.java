/*
 * Produces PasswordModuleInput for the settings password screen's binding. get() fetches a
 * PasswordModule and hands it to the FeatureDeclaration module method. The static method exposes
 * that single step on its own, so it can run without a factory instance.
 */
package ru.velvebex.mh.presentation.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import ru.velvebex.mh.presentation.modules.settings.password.PasswordModule;
import ru.velvebex.mh.presentation.modules.settings.password.PasswordModuleInput;

/**
 * Binds PasswordModuleInput to FeatureDeclaration.providesPasswordModule applied to a PasswordModule.
 */
public final class FeatureDeclaration_ProvidesPasswordModuleFactory implements Factory<PasswordModuleInput> {
  private final FeatureDeclaration module;

  /**
   * Asked for a PasswordModule on each get(), not at construction.
   */
  private final Provider<PasswordModule> passwordModuleProvider;

  private FeatureDeclaration_ProvidesPasswordModuleFactory(FeatureDeclaration module,
      Provider<PasswordModule> passwordModuleProvider) {
    this.module = module;
    this.passwordModuleProvider = passwordModuleProvider;
  }

  @Override
  public PasswordModuleInput get() {
    // No result is kept between calls. Each call repeats the lookup and the conversion, so
    // identity of the returned object depends on the provider and the module.
    return providesPasswordModule(module, passwordModuleProvider.get());
  }

  /**
   * Because the constructor is private, this is the only way to create the factory.
   */
  public static FeatureDeclaration_ProvidesPasswordModuleFactory create(FeatureDeclaration module,
      Provider<PasswordModule> passwordModuleProvider) {
    return new FeatureDeclaration_ProvidesPasswordModuleFactory(module, passwordModuleProvider);
  }

  public static PasswordModuleInput providesPasswordModule(FeatureDeclaration instance,
      PasswordModule passwordModule) {
    // The module method must not return null. If it does, NullPointerException is thrown here.
    return Preconditions.checkNotNullFromProvides(instance.providesPasswordModule(passwordModule));
  }
}
