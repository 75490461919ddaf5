/*
 * Supplies a HouseNumSearchModuleInput on request: get() takes a HouseNumSearchModule from the
 * stored provider and passes it, with the stored FeatureDeclaration, to the static
 * providesHouseSearchModule, which calls the module method and rejects null.
 */
package ru.velvebex.mh.presentation.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import ru.velvebex.mh.presentation.modules.search.house.HouseNumSearchModule;
import ru.velvebex.mh.presentation.modules.search.house.HouseNumSearchModuleInput;

/**
 * Binds HouseNumSearchModuleInput to FeatureDeclaration.providesHouseSearchModule applied to a HouseNumSearchModule.
 */
public final class FeatureDeclaration_ProvidesHouseSearchModuleFactory implements Factory<HouseNumSearchModuleInput> {
  private final FeatureDeclaration module;

  /**
   * Consulted only in get(), so the HouseNumSearchModule is not resolved when the factory is
   * created.
   */
  private final Provider<HouseNumSearchModule> HouseNumSearchModuleProvider;

  private FeatureDeclaration_ProvidesHouseSearchModuleFactory(FeatureDeclaration module,
      Provider<HouseNumSearchModule> HouseNumSearchModuleProvider) {
    this.module = module;
    this.HouseNumSearchModuleProvider = HouseNumSearchModuleProvider;
  }

  @Override
  public HouseNumSearchModuleInput get() {
    // No result is kept: every call repeats the provider lookup and the module method call.
    return providesHouseSearchModule(module, HouseNumSearchModuleProvider.get());
  }

  /**
   * The private constructor makes this the only way to build a factory.
   */
  public static FeatureDeclaration_ProvidesHouseSearchModuleFactory create(FeatureDeclaration module,
      Provider<HouseNumSearchModule> HouseNumSearchModuleProvider) {
    return new FeatureDeclaration_ProvidesHouseSearchModuleFactory(module, HouseNumSearchModuleProvider);
  }

  public static HouseNumSearchModuleInput providesHouseSearchModule(FeatureDeclaration instance,
      HouseNumSearchModule HouseNumSearchModule) {
    // The module method must not return null. If it does, NullPointerException is thrown here.
    return Preconditions.checkNotNullFromProvides(instance.providesHouseSearchModule(HouseNumSearchModule));
  }
}
