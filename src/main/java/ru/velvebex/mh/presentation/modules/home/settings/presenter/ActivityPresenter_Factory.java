/*
 * Builds ActivityPresenter instances for Dagger from a provider for the interactor and one for the
 * router. Code obtains the factory through create() because the constructor is private; each get()
 * then builds a new presenter.
 */
package ru.velvebex.mh.presentation.modules.home.settings.presenter;

import dagger.internal.Factory;
import dagger.internal.Provider;

import ru.velvebex.mh.presentation.modules.home.settings.contract.ActivityInteractorContract;
import ru.velvebex.mh.presentation.modules.home.settings.contract.ActivityRouterContract;

public final class ActivityPresenter_Factory
    implements Factory<ActivityPresenter> {
    private final Provider<ActivityInteractorContract.Interactor> interactorProvider;

    private final Provider<ActivityRouterContract.Router> routerProvider;

    private ActivityPresenter_Factory(Provider<ActivityInteractorContract.Interactor> interactorProvider, Provider<ActivityRouterContract.Router> routerProvider) {
        this.interactorProvider = interactorProvider;
        this.routerProvider = routerProvider;
    }

    @Override
    public ActivityPresenter get() {
    // Both providers are queried on every call, so whether presenters share an interactor or
    // router depends on how those providers are scoped.
    return newInstance(interactorProvider.get(), routerProvider.get());
    }

    public static ActivityPresenter_Factory create(Provider<ActivityInteractorContract.Interactor> interactorProvider, Provider<ActivityRouterContract.Router> routerProvider) {
    return new ActivityPresenter_Factory(interactorProvider, routerProvider);
    }

    /**
     * Builds a presenter directly from ready instances, with no providers involved.
     */
    public static ActivityPresenter newInstance(ActivityInteractorContract.Interactor interactor, ActivityRouterContract.Router router) {
    return new ActivityPresenter(interactor, router);
    }
}
