/*
 * Supplies a DistrictSearchModuleInput on request: get() pulls a DistrictSearchModule from the
 * stored provider and hands it, with the stored FeatureDeclaration, to the static helper, which
 * calls the module method and rejects a null result.
 */
package ru.velvebex.mh.presentation.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import ru.velvebex.mh.presentation.modules.search.district.DistrictSearchModule;
import ru.velvebex.mh.presentation.modules.search.district.DistrictSearchModuleInput;

/**
 * Binds DistrictSearchModuleInput to FeatureDeclaration.providesDistrictSearchModule applied to a DistrictSearchModule.
 */
public final class FeatureDeclaration_ProvidesDistrictSearchModuleFactory implements Factory<DistrictSearchModuleInput> {
  private final FeatureDeclaration module;

  /**
   * Only get() reads this, so the DistrictSearchModule is not resolved until a value is first
   * requested.
   */
  private final Provider<DistrictSearchModule> districtSearchModuleProvider;

  private FeatureDeclaration_ProvidesDistrictSearchModuleFactory(FeatureDeclaration module,
      Provider<DistrictSearchModule> districtSearchModuleProvider) {
    this.module = module;
    this.districtSearchModuleProvider = districtSearchModuleProvider;
  }

  @Override
  public DistrictSearchModuleInput get() {
    // Nothing is cached: every call fetches the argument anew and invokes the module method again.
    return providesDistrictSearchModule(module, districtSearchModuleProvider.get());
  }

  public static FeatureDeclaration_ProvidesDistrictSearchModuleFactory create(FeatureDeclaration module,
      Provider<DistrictSearchModule> districtSearchModuleProvider) {
    return new FeatureDeclaration_ProvidesDistrictSearchModuleFactory(module, districtSearchModuleProvider);
  }

  /**
   * Public and static, so a caller already holding the argument can apply the module method
   * directly.
   */
  public static DistrictSearchModuleInput providesDistrictSearchModule(FeatureDeclaration instance,
      DistrictSearchModule districtSearchModule) {
    // The module method must not return null. If it does, NullPointerException is thrown here.
    return Preconditions.checkNotNullFromProvides(instance.providesDistrictSearchModule(districtSearchModule));
  }
}
