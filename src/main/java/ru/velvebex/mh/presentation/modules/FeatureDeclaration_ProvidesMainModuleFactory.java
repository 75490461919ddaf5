/*
 * Turns a MainModule from its provider into a MainModuleInput by calling the FeatureDeclaration
 * module method. Injection goes through get(). The static method lets the same call run without a
 * factory instance.
 */
package ru.velvebex.mh.presentation.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import ru.velvebex.mh.presentation.modules.main.MainModule;
import ru.velvebex.mh.presentation.modules.main.MainModuleInput;

/**
 * Binds MainModuleInput to FeatureDeclaration.providesMainModule applied to a MainModule.
 */
public final class FeatureDeclaration_ProvidesMainModuleFactory implements Factory<MainModuleInput> {
  private final FeatureDeclaration module;

  /**
   * Queried on every get(); this factory keeps no copy of what it returns.
   */
  private final Provider<MainModule> mainModuleProvider;

  private FeatureDeclaration_ProvidesMainModuleFactory(FeatureDeclaration module,
      Provider<MainModule> mainModuleProvider) {
    this.module = module;
    this.mainModuleProvider = mainModuleProvider;
  }

  @Override
  public MainModuleInput get() {
    // Each call asks the provider for a MainModule and then runs the module method. Scoping, if
    // any, comes from the provider, not from this class.
    return providesMainModule(module, mainModuleProvider.get());
  }

  /**
   * This is the only way to build the factory, because the constructor is private.
   */
  public static FeatureDeclaration_ProvidesMainModuleFactory create(FeatureDeclaration module,
      Provider<MainModule> mainModuleProvider) {
    return new FeatureDeclaration_ProvidesMainModuleFactory(module, mainModuleProvider);
  }

  public static MainModuleInput providesMainModule(FeatureDeclaration instance,
      MainModule mainModule) {
    // The module method must not return null. If it does, NullPointerException is thrown here.
    return Preconditions.checkNotNullFromProvides(instance.providesMainModule(mainModule));
  }
}
