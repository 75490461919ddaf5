/*
 * Dagger factory for the router binding. Unlike the other factories, its dependency is
 * MainModuleInput rather than a concrete class: get fetches it and the module method wraps it in a
 * new CategoryNewsRouter.
 */
package ru.velvebex.mh.presentation.modules.news.category.assembly;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import ru.velvebex.mh.presentation.modules.main.MainModuleInput;
import ru.velvebex.mh.presentation.modules.news.category.contract.ActivityRouterContract;

public final class CategoryNewsDaggerModule_ProvidesRouterFactory implements Factory<ActivityRouterContract.Router> {
  private final CategoryNewsDaggerModule module;
  private final Provider<MainModuleInput> mainModuleInputProvider;

  private CategoryNewsDaggerModule_ProvidesRouterFactory(CategoryNewsDaggerModule module, Provider<MainModuleInput> mainModuleInputProvider) {
    this.module = module;
    this.mainModuleInputProvider = mainModuleInputProvider;
  }

  @Override
  public ActivityRouterContract.Router get() {
    // Without outside scoping, each call builds another router around the MainModuleInput the
    // provider currently returns.
    return providesRouter(module, mainModuleInputProvider.get());
  }

  public static CategoryNewsDaggerModule_ProvidesRouterFactory create(CategoryNewsDaggerModule module, Provider<MainModuleInput> mainModuleInputProvider) {  return new CategoryNewsDaggerModule_ProvidesRouterFactory(module, mainModuleInputProvider);}

  /**
   * A null result from providesRouter throws a NullPointerException.
   */
  public static ActivityRouterContract.Router providesRouter(CategoryNewsDaggerModule module, MainModuleInput mainModuleInput) {
    return Preconditions.checkNotNullFromProvides(module.providesRouter(mainModuleInput));
  }
}
