/*
 * Supplies a HomeDetailsModuleInput on request: get() pulls a HomeDetailsModule from the stored
 * provider and hands it, with the stored FeatureDeclaration, to the static helper, which invokes
 * the module method and rejects null.
 */
package ru.velvebex.mh.presentation.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import ru.velvebex.mh.presentation.modules.home.details.HomeDetailsModule;
import ru.velvebex.mh.presentation.modules.home.details.HomeDetailsModuleInput;

/**
 * Binds HomeDetailsModuleInput to FeatureDeclaration.providesHomeDetailsModule applied to a HomeDetailsModule.
 */
public final class FeatureDeclaration_ProvidesHomeDetailsModuleFactory implements Factory<HomeDetailsModuleInput> {
  private final FeatureDeclaration module;

  /**
   * Consulted only in get(), so the HomeDetailsModule is resolved lazily, at request time.
   */
  private final Provider<HomeDetailsModule> homeDetailsModuleProvider;

  private FeatureDeclaration_ProvidesHomeDetailsModuleFactory(FeatureDeclaration module,
      Provider<HomeDetailsModule> homeDetailsModuleProvider) {
    this.module = module;
    this.homeDetailsModuleProvider = homeDetailsModuleProvider;
  }

  @Override
  public HomeDetailsModuleInput get() {
    // Nothing is stored between calls. Each one repeats the provider lookup and the module method
    // call.
    return providesHomeDetailsModule(module, homeDetailsModuleProvider.get());
  }

  public static FeatureDeclaration_ProvidesHomeDetailsModuleFactory create(FeatureDeclaration module,
      Provider<HomeDetailsModule> homeDetailsModuleProvider) {
    return new FeatureDeclaration_ProvidesHomeDetailsModuleFactory(module, homeDetailsModuleProvider);
  }

  /**
   * Public and static, so callers holding the argument can skip the provider.
   */
  public static HomeDetailsModuleInput providesHomeDetailsModule(FeatureDeclaration instance,
      HomeDetailsModule homeDetailsModule) {
    // The module method must not return null. If it does, NullPointerException is thrown here.
    return Preconditions.checkNotNullFromProvides(instance.providesHomeDetailsModule(homeDetailsModule));
  }
}
