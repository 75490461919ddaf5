/*
 * Dagger factory for the router binding. It obtains a NewPasswordRouter from its provider and
 * passes it through NewPasswordDaggerModule.providesRouter to expose it as the Router contract.
 */
package ru.velvebex.mh.presentation.modules.auth.restore.password.assembly;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import ru.velvebex.mh.presentation.modules.auth.restore.password.contract.NewPasswordRouterContract;
import ru.velvebex.mh.presentation.modules.auth.restore.password.router.NewPasswordRouter;

public final class NewPasswordDaggerModule_ProvidesRouterFactory implements Factory<NewPasswordRouterContract.Router> {
    private final NewPasswordDaggerModule module;

    private final Provider<NewPasswordRouter> routerProvider;

    private NewPasswordDaggerModule_ProvidesRouterFactory(NewPasswordDaggerModule module,
            Provider<NewPasswordRouter> routerProvider) {
        this.module = module;
        this.routerProvider = routerProvider;
    }

    @Override
    public NewPasswordRouterContract.Router get() {
        // Each call asks the provider again; this factory itself stores no instance.
        return providesRouter(module, routerProvider.get());
    }

    public static NewPasswordDaggerModule_ProvidesRouterFactory create(
            NewPasswordDaggerModule module, Provider<NewPasswordRouter> routerProvider) {
        return new NewPasswordDaggerModule_ProvidesRouterFactory(module, routerProvider);
    }

    public static NewPasswordRouterContract.Router providesRouter(NewPasswordDaggerModule module,
            NewPasswordRouter router) {
        // A null return from the module fails immediately with a NullPointerException rather than
        // being injected.
        return Preconditions.checkNotNullFromProvides(module.providesRouter(router));
    }
}
