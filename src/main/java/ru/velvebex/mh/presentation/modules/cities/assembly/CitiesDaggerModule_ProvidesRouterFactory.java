/*
 * Dagger factory for the router binding. Unlike the other cities factories, the module method it
 * calls builds a new CitiesRouter from the MainModuleInput it is given, instead of passing an
 * object through.
 */
package ru.velvebex.mh.presentation.modules.cities.assembly;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import ru.velvebex.mh.presentation.modules.cities.contract.ActivityRouterContract;
import ru.velvebex.mh.presentation.modules.main.MainModuleInput;

public final class CitiesDaggerModule_ProvidesRouterFactory implements Factory<ActivityRouterContract.Router> {
  private final CitiesDaggerModule module;
  /**
   * This supplies the main module's navigation input, which the router is constructed around.
   */
  private final Provider<MainModuleInput> mainModuleInputProvider;

  private CitiesDaggerModule_ProvidesRouterFactory(CitiesDaggerModule module, Provider<MainModuleInput> mainModuleInputProvider) {
    this.module = module;
    this.mainModuleInputProvider = mainModuleInputProvider;
  }

  @Override
  public ActivityRouterContract.Router get() {
    // Each call makes the module construct another CitiesRouter, so a single router per component
    // relies on Dagger's scoping around this factory.
    return providesRouter(module, mainModuleInputProvider.get());
  }

  public static CitiesDaggerModule_ProvidesRouterFactory create(CitiesDaggerModule module, Provider<MainModuleInput> mainModuleInputProvider) {
    return new CitiesDaggerModule_ProvidesRouterFactory(module, mainModuleInputProvider);
  }

  /**
   * The null check guards the hand-built router just as it guards the pass-through bindings.
   */
  public static ActivityRouterContract.Router providesRouter(CitiesDaggerModule instance, MainModuleInput mainNavigation) {
    return Preconditions.checkNotNullFromProvides(instance.providesRouter(mainNavigation));
  }
}
