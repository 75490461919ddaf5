/*
 * Produces AdministrationModuleInput on demand: the stored provider supplies an
 * AdministrationModule, and the stored FeatureDeclaration turns it into the interface value. The
 * static providesAdministrationModule can be called without a factory instance by code that
 * already holds both arguments.
 */
package ru.velvebex.mh.presentation.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import ru.velvebex.mh.presentation.modules.news.administration.AdministrationModule;
import ru.velvebex.mh.presentation.modules.news.administration.AdministrationModuleInput;

public final class FeatureDeclaration_ProvidesAdministrationModuleFactory implements Factory<AdministrationModuleInput> {
  private final FeatureDeclaration module;

  /**
   * Held as a provider rather than an instance, so the object is resolved when get runs, not when
   * the factory is created.
   */
  private final Provider<AdministrationModule> administrationModuleProvider;

  private FeatureDeclaration_ProvidesAdministrationModuleFactory(
      FeatureDeclaration module, Provider<AdministrationModule> administrationModuleProvider) {
    this.module = module;
    this.administrationModuleProvider = administrationModuleProvider;
  }

  @Override
  public AdministrationModuleInput get() {
    return providesAdministrationModule(module, administrationModuleProvider.get());
  }

  public static FeatureDeclaration_ProvidesAdministrationModuleFactory create(
      FeatureDeclaration module, Provider<AdministrationModule> administrationModuleProvider) {
    return new FeatureDeclaration_ProvidesAdministrationModuleFactory(
        module, administrationModuleProvider);
  }

  public static AdministrationModuleInput providesAdministrationModule(
      FeatureDeclaration instance, AdministrationModule administrationModule) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null, so
    // a null never reaches an injection site.
    return Preconditions.checkNotNullFromProvides(
        instance.providesAdministrationModule(administrationModule));
  }
}
