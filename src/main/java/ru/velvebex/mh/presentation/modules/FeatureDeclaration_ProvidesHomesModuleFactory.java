/*
 * Supplies a HomeSearchModuleInput on request: get() takes a HomeSearchModule from the stored
 * provider and passes it, with the stored FeatureDeclaration, to the static providesHomesModule,
 * which calls the module method and rejects null.
 */
package ru.velvebex.mh.presentation.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import ru.velvebex.mh.presentation.modules.home.search.HomeSearchModule;
import ru.velvebex.mh.presentation.modules.home.search.HomeSearchModuleInput;

/**
 * Binds HomeSearchModuleInput to FeatureDeclaration.providesHomesModule applied to a HomeSearchModule.
 */
public final class FeatureDeclaration_ProvidesHomesModuleFactory implements Factory<HomeSearchModuleInput> {
  private final FeatureDeclaration module;

  /**
   * Read only inside get(), so the argument is resolved lazily.
   */
  private final Provider<HomeSearchModule> homeSearchModuleProvider;

  private FeatureDeclaration_ProvidesHomesModuleFactory(FeatureDeclaration module,
      Provider<HomeSearchModule> homeSearchModuleProvider) {
    this.module = module;
    this.homeSearchModuleProvider = homeSearchModuleProvider;
  }

  @Override
  public HomeSearchModuleInput get() {
    // Each call asks the provider again and reruns the module method. Nothing is cached.
    return providesHomesModule(module, homeSearchModuleProvider.get());
  }

  public static FeatureDeclaration_ProvidesHomesModuleFactory create(FeatureDeclaration module,
      Provider<HomeSearchModule> homeSearchModuleProvider) {
    return new FeatureDeclaration_ProvidesHomesModuleFactory(module, homeSearchModuleProvider);
  }

  /**
   * Public and static, so a caller already holding a HomeSearchModule can apply the module method
   * without a factory.
   */
  public static HomeSearchModuleInput providesHomesModule(FeatureDeclaration instance,
      HomeSearchModule homeSearchModule) {
    // The module method must not return null. If it does, NullPointerException is thrown here.
    return Preconditions.checkNotNullFromProvides(instance.providesHomesModule(homeSearchModule));
  }
}
