/*
 * Produces a HomesModuleInput by passing a HomesModule, taken from a provider, to the
 * FeatureDeclaration module method. The dependency graph calls get(). The static method performs
 * the same step for callers that already hold a HomesModule.
 */
package ru.velvebex.mh.presentation.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import ru.velvebex.mh.presentation.modules.home.homes.HomesModule;
import ru.velvebex.mh.presentation.modules.home.homes.HomesModuleInput;

/**
 * Binds HomesModuleInput to FeatureDeclaration.providesMyHomesModule applied to a HomesModule.
 */
public final class FeatureDeclaration_ProvidesMyHomesModuleFactory implements Factory<HomesModuleInput> {
  /**
   * The module instance that owns the method doing the conversion.
   */
  private final FeatureDeclaration module;

  /**
   * Read anew on each get(), never stored by this factory.
   */
  private final Provider<HomesModule> myHomesModuleProvider;

  private FeatureDeclaration_ProvidesMyHomesModuleFactory(FeatureDeclaration module,
      Provider<HomesModule> myHomesModuleProvider) {
    this.module = module;
    this.myHomesModuleProvider = myHomesModuleProvider;
  }

  @Override
  public HomesModuleInput get() {
    // The provider is called first, so a failure while building the HomesModule surfaces before
    // the module method runs.
    return providesMyHomesModule(module, myHomesModuleProvider.get());
  }

  /**
   * Static entry point; the private constructor allows no other.
   */
  public static FeatureDeclaration_ProvidesMyHomesModuleFactory create(FeatureDeclaration module,
      Provider<HomesModule> myHomesModuleProvider) {
    return new FeatureDeclaration_ProvidesMyHomesModuleFactory(module, myHomesModuleProvider);
  }

  public static HomesModuleInput providesMyHomesModule(FeatureDeclaration instance,
      HomesModule myHomesModule) {
    // The module method must not return null. If it does, NullPointerException is thrown here.
    return Preconditions.checkNotNullFromProvides(instance.providesMyHomesModule(myHomesModule));
  }
}
