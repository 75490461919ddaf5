/*
 * Supplies a ConfirmModuleInput on request: get() takes a ConfirmModule from the stored provider
 * and passes it, with the stored FeatureDeclaration, to the static helper, which invokes the
 * module method and rejects null.
 */
package ru.velvebex.mh.presentation.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import ru.velvebex.mh.presentation.modules.auth.confirm.ConfirmModule;
import ru.velvebex.mh.presentation.modules.auth.confirm.ConfirmModuleInput;

/**
 * Binds ConfirmModuleInput to FeatureDeclaration.providesConfirmModule applied to a ConfirmModule.
 */
public final class FeatureDeclaration_ProvidesConfirmModuleFactory implements Factory<ConfirmModuleInput> {
  private final FeatureDeclaration module;

  /**
   * Consulted only in get(), so the ConfirmModule is resolved lazily.
   */
  private final Provider<ConfirmModule> confirmModuleProvider;

  private FeatureDeclaration_ProvidesConfirmModuleFactory(FeatureDeclaration module,
      Provider<ConfirmModule> confirmModuleProvider) {
    this.module = module;
    this.confirmModuleProvider = confirmModuleProvider;
  }

  @Override
  public ConfirmModuleInput get() {
    // No caching: each call asks the provider again and runs the module method again.
    return providesConfirmModule(module, confirmModuleProvider.get());
  }

  /**
   * This is the only way to build a factory, because the constructor is private.
   */
  public static FeatureDeclaration_ProvidesConfirmModuleFactory create(FeatureDeclaration module,
      Provider<ConfirmModule> confirmModuleProvider) {
    return new FeatureDeclaration_ProvidesConfirmModuleFactory(module, confirmModuleProvider);
  }

  public static ConfirmModuleInput providesConfirmModule(FeatureDeclaration instance,
      ConfirmModule confirmModule) {
    // The module method must not return null. If it does, NullPointerException is thrown here.
    return Preconditions.checkNotNullFromProvides(instance.providesConfirmModule(confirmModule));
  }
}
