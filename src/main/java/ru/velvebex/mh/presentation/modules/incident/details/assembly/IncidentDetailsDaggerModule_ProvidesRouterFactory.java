/*
 * Dagger factory for the router binding of IncidentDetailsDaggerModule. It resolves
 * MainModuleInput from its provider and passes it to the module's providesRouter, which wraps it
 * in a new ActivityRouter.
 */
package ru.velvebex.mh.presentation.modules.incident.details.assembly;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import ru.velvebex.mh.presentation.modules.incident.details.contract.ActivityRouterContract;
import ru.velvebex.mh.presentation.modules.main.MainModuleInput;

public final class IncidentDetailsDaggerModule_ProvidesRouterFactory implements Factory<ActivityRouterContract.Router> {
  private final IncidentDetailsDaggerModule module;

  private final Provider<MainModuleInput> mainModuleInputProvider;

  private IncidentDetailsDaggerModule_ProvidesRouterFactory(IncidentDetailsDaggerModule module,
      Provider<MainModuleInput> mainModuleInputProvider) {
    this.module = module;
    this.mainModuleInputProvider = mainModuleInputProvider;
  }

  @Override
  public ActivityRouterContract.Router get() {
    // MainModuleInput is resolved on every call, so each router built here gets whatever the
    // provider returns at that moment rather than a value captured when the factory was created.
    return providesRouter(module, mainModuleInputProvider.get());
  }

  public static IncidentDetailsDaggerModule_ProvidesRouterFactory create(IncidentDetailsDaggerModule module,
      Provider<MainModuleInput> mainModuleInputProvider) {
    // No lookup happens here; both arguments are only stored for get.
    return new IncidentDetailsDaggerModule_ProvidesRouterFactory(module, mainModuleInputProvider);
  }

  public static ActivityRouterContract.Router providesRouter(IncidentDetailsDaggerModule instance,
      MainModuleInput mainModuleInput) {
    // If the module method returns null, this throws before the value reaches any injection
    // target.
    return Preconditions.checkNotNullFromProvides(instance.providesRouter(mainModuleInput));
  }
}
