/*
 * Yields a NavigationModuleInput for injection: get() takes a NavigationModule from the provider
 * and passes it to the FeatureDeclaration module method. The static method exposes the same call
 * without a factory, which keeps one code path for both uses.
 */
package ru.velvebex.mh.presentation.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import ru.velvebex.mh.presentation.modules.navigation.NavigationModule;
import ru.velvebex.mh.presentation.modules.navigation.NavigationModuleInput;

/**
 * Binds NavigationModuleInput to FeatureDeclaration.providesNavigationModule applied to a NavigationModule.
 */
public final class FeatureDeclaration_ProvidesNavigationModuleFactory implements Factory<NavigationModuleInput> {
  private final FeatureDeclaration module;

  /**
   * Consulted once per get(). This class holds no result between calls.
   */
  private final Provider<NavigationModule> navigationModuleProvider;

  private FeatureDeclaration_ProvidesNavigationModuleFactory(FeatureDeclaration module,
      Provider<NavigationModule> navigationModuleProvider) {
    this.module = module;
    this.navigationModuleProvider = navigationModuleProvider;
  }

  @Override
  public NavigationModuleInput get() {
    // The provider is asked again on every call. Two calls therefore return the same object only
    // if the provider or the module method hands one back.
    return providesNavigationModule(module, navigationModuleProvider.get());
  }

  /**
   * The private constructor leaves this as the only way to build the factory.
   */
  public static FeatureDeclaration_ProvidesNavigationModuleFactory create(FeatureDeclaration module,
      Provider<NavigationModule> navigationModuleProvider) {
    return new FeatureDeclaration_ProvidesNavigationModuleFactory(module, navigationModuleProvider);
  }

  public static NavigationModuleInput providesNavigationModule(FeatureDeclaration instance,
      NavigationModule navigationModule) {
    // The module method must not return null. If it does, NullPointerException is thrown here.
    return Preconditions.checkNotNullFromProvides(instance.providesNavigationModule(navigationModule));
  }
}
