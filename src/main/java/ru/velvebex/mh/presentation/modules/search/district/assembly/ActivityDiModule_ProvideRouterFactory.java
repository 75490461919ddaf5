/*
 * Adapts ActivityDiModule.provideRouter to Dagger's Factory interface. Each get() takes a
 * DistrictSearchRouter from the supplied provider and passes it through the module method. The
 * static create and provideRouter methods let callers build the factory or run the binding
 * directly.
 */
package ru.velvebex.mh.presentation.modules.search.district.assembly;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import ru.velvebex.mh.presentation.modules.search.district.contract.ActivityRouterContract;
import ru.velvebex.mh.presentation.modules.search.district.router.DistrictSearchRouter;

public final class ActivityDiModule_ProvideRouterFactory implements Factory<ActivityRouterContract.Router> {
  private final ActivityDiModule module;

  private final Provider<DistrictSearchRouter> routerProvider;

  /**
   * The constructor is private, so create is the only way to obtain this factory.
   */
  private ActivityDiModule_ProvideRouterFactory(ActivityDiModule module,
      Provider<DistrictSearchRouter> routerProvider) {
    this.module = module;
    this.routerProvider = routerProvider;
  }

  @Override
  public ActivityRouterContract.Router get() {
    // The router provider is queried on every call, so reuse depends on how that provider was
    // scoped.
    return provideRouter(module, routerProvider.get());
  }

  public static ActivityDiModule_ProvideRouterFactory create(ActivityDiModule module,
      Provider<DistrictSearchRouter> routerProvider) {
    return new ActivityDiModule_ProvideRouterFactory(module, routerProvider);
  }

  public static ActivityRouterContract.Router provideRouter(ActivityDiModule instance,
      DistrictSearchRouter router) {
    // Throws a NullPointerException if the module method returns null, because the binding is not
    // marked nullable.
    return Preconditions.checkNotNullFromProvides(instance.provideRouter(router));
  }
}
