/*
 * Factory for CategoryNewsModuleInput: get takes a CategoryNewsModule from the stored provider and
 * returns it through FeatureDeclaration.providesCategoryNewsModule after a null check. The
 * constructor is private, so create is the only way to build one.
 */
package ru.velvebex.mh.presentation.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import ru.velvebex.mh.presentation.modules.news.category.CategoryNewsModule;
import ru.velvebex.mh.presentation.modules.news.category.CategoryNewsModuleInput;

public final class FeatureDeclaration_ProvidesCategoryNewsModuleFactory implements Factory<CategoryNewsModuleInput> {
  private final FeatureDeclaration module;

  /**
   * Final and assigned once, so a factory is tied to one provider for its whole life.
   */
  private final Provider<CategoryNewsModule> categoryNewsModuleProvider;

  private FeatureDeclaration_ProvidesCategoryNewsModuleFactory(
      FeatureDeclaration module, Provider<CategoryNewsModule> categoryNewsModuleProvider) {
    this.module = module;
    this.categoryNewsModuleProvider = categoryNewsModuleProvider;
  }

  @Override
  public CategoryNewsModuleInput get() {
    // Each call goes back to the provider; one CategoryNewsModule is reused across calls only if
    // that provider caches it.
    return providesCategoryNewsModule(module, categoryNewsModuleProvider.get());
  }

  public static FeatureDeclaration_ProvidesCategoryNewsModuleFactory create(
      FeatureDeclaration module, Provider<CategoryNewsModule> categoryNewsModuleProvider) {
    return new FeatureDeclaration_ProvidesCategoryNewsModuleFactory(
        module, categoryNewsModuleProvider);
  }

  public static CategoryNewsModuleInput providesCategoryNewsModule(
      FeatureDeclaration instance, CategoryNewsModule categoryNewsModule) {
    return Preconditions.checkNotNullFromProvides(
        instance.providesCategoryNewsModule(categoryNewsModule));
  }
}
