/*
 * Dagger factory for the activity router. get takes an ActivityRouter from its provider, routes it
 * through ActivityDiModule.provideRouter, and checks that the result is not null before returning
 * it as the router contract.
 */
package ru.velvebex.mh.presentation.modules.search.house.assembly;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import ru.velvebex.mh.presentation.modules.search.house.contract.ActivityRouterContract;
import ru.velvebex.mh.presentation.modules.search.house.router.ActivityRouter;

@SuppressWarnings({
        "unchecked",
        "rawtypes"
})
public final class ActivityDiModule_ProvideRouterFactory
        implements Factory<ActivityRouterContract.Router> {
    private final ActivityDiModule module;

    // This provider is asked on each get call, so whether the router is reused depends on the
    // provider passed to create.
    private final Provider<ActivityRouter> activityRouterProvider;

    private ActivityDiModule_ProvideRouterFactory(
            ActivityDiModule module, Provider<ActivityRouter> activityRouterProvider) {
        this.module = module;
        this.activityRouterProvider = activityRouterProvider;
    }

    @Override
    public ActivityRouterContract.Router get() {
        return provideRouter(module, activityRouterProvider.get());
    }

    // Public static entry point, since the constructor is private.
    public static ActivityDiModule_ProvideRouterFactory create(
            ActivityDiModule module, Provider<ActivityRouter> activityRouterProvider) {
        return new ActivityDiModule_ProvideRouterFactory(module, activityRouterProvider);
    }

    /**
     * Proxies {@link ActivityDiModule#provideRouter(ActivityRouter)}.
     */
    public static ActivityRouterContract.Router provideRouter(
            ActivityDiModule instance, ActivityRouter activityRouter) {
        // Throws a NullPointerException if provideRouter returns null; the returned object is the
        // same router passed in.
        return Preconditions.checkNotNullFromProvides(instance.provideRouter(activityRouter));
    }
}
