/*
 * Dagger factory for the activity presenter. get pulls an ActivityPresenter from its provider,
 * passes it through ActivityDiModule.providePresenter, and rejects a null result, so the component
 * receives the concrete presenter typed as its contract.
 */
package ru.velvebex.mh.presentation.modules.search.house.assembly;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import ru.velvebex.mh.presentation.modules.search.house.contract.ActivityVmContract;
import ru.velvebex.mh.presentation.modules.search.house.presenter.ActivityPresenter;

@SuppressWarnings({
        "unchecked",
        "rawtypes"
})
public final class ActivityDiModule_ProvidePresenterFactory
        implements Factory<ActivityVmContract.Presenter> {
    private final ActivityDiModule module;

    // This provider is queried on every get call, so whether the same presenter comes back depends
    // on the provider handed to create.
    private final Provider<ActivityPresenter> activityPresenterProvider;

    private ActivityDiModule_ProvidePresenterFactory(
            ActivityDiModule module, Provider<ActivityPresenter> activityPresenterProvider) {
        this.module = module;
        this.activityPresenterProvider = activityPresenterProvider;
    }

    @Override
    public ActivityVmContract.Presenter get() {
        return providePresenter(module, activityPresenterProvider.get());
    }

    public static ActivityDiModule_ProvidePresenterFactory create(
            ActivityDiModule module, Provider<ActivityPresenter> activityPresenterProvider) {
        // The static create lets the component wire in the module and provider without reaching
        // the private constructor.
        return new ActivityDiModule_ProvidePresenterFactory(module, activityPresenterProvider);
    }

    /**
     * Proxies {@link ActivityDiModule#providePresenter(ActivityPresenter)}.
     */
    public static ActivityVmContract.Presenter providePresenter(
            ActivityDiModule instance, ActivityPresenter activityPresenter) {
        // checkNotNullFromProvides throws a NullPointerException if the module method returns
        // null, because the binding is not marked nullable.
        return Preconditions.checkNotNullFromProvides(instance.providePresenter(activityPresenter));
    }
}
