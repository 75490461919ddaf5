/*
 * Converts a SelectHomeModule from its provider into SelectHomeModuleInput by way of the
 * FeatureDeclaration module method. get() is used by the dependency graph. The static method runs
 * the same conversion for a caller that already has a SelectHomeModule, so both routes behave
 * alike.
 */
package ru.velvebex.mh.presentation.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import ru.velvebex.mh.presentation.modules.home.selecthome.SelectHomeModule;
import ru.velvebex.mh.presentation.modules.home.selecthome.SelectHomeModuleInput;

/**
 * Binds SelectHomeModuleInput to FeatureDeclaration.providesSelectHomeModule applied to a SelectHomeModule.
 */
public final class FeatureDeclaration_ProvidesSelectHomeModuleFactory implements Factory<SelectHomeModuleInput> {
  /**
   * The module instance whose method is delegated to. It does not change after construction.
   */
  private final FeatureDeclaration module;

  /**
   * Asked for a SelectHomeModule each time get() runs, not once.
   */
  private final Provider<SelectHomeModule> selectHomeModuleProvider;

  private FeatureDeclaration_ProvidesSelectHomeModuleFactory(FeatureDeclaration module,
      Provider<SelectHomeModule> selectHomeModuleProvider) {
    this.module = module;
    this.selectHomeModuleProvider = selectHomeModuleProvider;
  }

  @Override
  public SelectHomeModuleInput get() {
    // The factory keeps no result. Calling get() twice repeats both the lookup and the conversion,
    // so any reuse of instances depends on the provider or the module.
    return providesSelectHomeModule(module, selectHomeModuleProvider.get());
  }

  /**
   * The only way to build this factory, since the constructor is private.
   */
  public static FeatureDeclaration_ProvidesSelectHomeModuleFactory create(FeatureDeclaration module,
      Provider<SelectHomeModule> selectHomeModuleProvider) {
    return new FeatureDeclaration_ProvidesSelectHomeModuleFactory(module, selectHomeModuleProvider);
  }

  public static SelectHomeModuleInput providesSelectHomeModule(FeatureDeclaration instance,
      SelectHomeModule selectHomeModule) {
    // The module method must not return null. If it does, NullPointerException is thrown here.
    return Preconditions.checkNotNullFromProvides(instance.providesSelectHomeModule(selectHomeModule));
  }
}
