/*
 * Supplies ProfileCommonModuleInput by taking a ProfileCommonModule from the provider and passing
 * it through the FeatureDeclaration module method. The dependency graph uses get(). The static
 * method lets a caller that already holds the module reach the same result directly, with the same
 * null check.
 */
package ru.velvebex.mh.presentation.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import ru.velvebex.mh.presentation.modules.settings.profile.ProfileCommonModule;
import ru.velvebex.mh.presentation.modules.settings.profile.ProfileCommonModuleInput;

/**
 * Binds ProfileCommonModuleInput to FeatureDeclaration.providesProfileCommonModule applied to a ProfileCommonModule.
 */
public final class FeatureDeclaration_ProvidesProfileCommonModuleFactory implements Factory<ProfileCommonModuleInput> {
  /**
   * The module instance whose method does the conversion. It is fixed for the factory's lifetime.
   */
  private final FeatureDeclaration module;

  /**
   * Queried anew on each get(); nothing is held by this class.
   */
  private final Provider<ProfileCommonModule> profileCommonModuleProvider;

  private FeatureDeclaration_ProvidesProfileCommonModuleFactory(FeatureDeclaration module,
      Provider<ProfileCommonModule> profileCommonModuleProvider) {
    this.module = module;
    this.profileCommonModuleProvider = profileCommonModuleProvider;
  }

  @Override
  public ProfileCommonModuleInput get() {
    // Each call fetches the module first and then converts it, with no caching. Two calls share an
    // object only if the provider or the module method returns the same one.
    return providesProfileCommonModule(module, profileCommonModuleProvider.get());
  }

  /**
   * The only way to build this factory; the constructor is private.
   */
  public static FeatureDeclaration_ProvidesProfileCommonModuleFactory create(FeatureDeclaration module,
      Provider<ProfileCommonModule> profileCommonModuleProvider) {
    return new FeatureDeclaration_ProvidesProfileCommonModuleFactory(module, profileCommonModuleProvider);
  }

  public static ProfileCommonModuleInput providesProfileCommonModule(FeatureDeclaration instance,
      ProfileCommonModule profileCommonModule) {
    // The module method must not return null. If it does, NullPointerException is thrown here.
    return Preconditions.checkNotNullFromProvides(instance.providesProfileCommonModule(profileCommonModule));
  }
}
