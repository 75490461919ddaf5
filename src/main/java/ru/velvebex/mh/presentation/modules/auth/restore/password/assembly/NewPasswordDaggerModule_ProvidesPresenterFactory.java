/*
 * Dagger factory for the presenter binding. It takes a NewPasswordPresenter from its provider and
 * routes it through NewPasswordDaggerModule.providesPresenter so that callers see only the
 * Presenter contract.
 */
package ru.velvebex.mh.presentation.modules.auth.restore.password.assembly;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import ru.velvebex.mh.presentation.modules.auth.restore.password.contract.NewPasswordVmContract;
import ru.velvebex.mh.presentation.modules.auth.restore.password.presenter.NewPasswordPresenter;

public final class NewPasswordDaggerModule_ProvidesPresenterFactory implements Factory<NewPasswordVmContract.Presenter> {
    private final NewPasswordDaggerModule module;

    private final Provider<NewPasswordPresenter> presenterProvider;

    private NewPasswordDaggerModule_ProvidesPresenterFactory(NewPasswordDaggerModule module,
            Provider<NewPasswordPresenter> presenterProvider) {
        this.module = module;
        this.presenterProvider = presenterProvider;
    }

    @Override
    public NewPasswordVmContract.Presenter get() {
        // No caching happens at this level. Each call goes to the provider and then to the module
        // method.
        return providesPresenter(module, presenterProvider.get());
    }

    public static NewPasswordDaggerModule_ProvidesPresenterFactory create(
            NewPasswordDaggerModule module, Provider<NewPasswordPresenter> presenterProvider) {
        return new NewPasswordDaggerModule_ProvidesPresenterFactory(module, presenterProvider);
    }

    public static NewPasswordVmContract.Presenter providesPresenter(NewPasswordDaggerModule module,
            NewPasswordPresenter presenter) {
        // Throws a NullPointerException if the module returns null, since the provides method is
        // not nullable.
        return Preconditions.checkNotNullFromProvides(module.providesPresenter(presenter));
    }
}
