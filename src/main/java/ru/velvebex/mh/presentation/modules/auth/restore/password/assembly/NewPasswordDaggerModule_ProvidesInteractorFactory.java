/*
 * Dagger factory for the interactor binding. It pulls a NewPasswordInteractor from its provider
 * and passes it through NewPasswordDaggerModule.providesInteractor, which exposes it as the
 * Interactor contract type.
 */
package ru.velvebex.mh.presentation.modules.auth.restore.password.assembly;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import ru.velvebex.mh.presentation.modules.auth.restore.password.contract.NewPasswordInteractorContract;
import ru.velvebex.mh.presentation.modules.auth.restore.password.interactor.NewPasswordInteractor;

public final class NewPasswordDaggerModule_ProvidesInteractorFactory implements Factory<NewPasswordInteractorContract.Interactor> {
    private final NewPasswordDaggerModule module;

    private final Provider<NewPasswordInteractor> interactorProvider;

    private NewPasswordDaggerModule_ProvidesInteractorFactory(NewPasswordDaggerModule module,
            Provider<NewPasswordInteractor> interactorProvider) {
        this.module = module;
        this.interactorProvider = interactorProvider;
    }

    @Override
    public NewPasswordInteractorContract.Interactor get() {
        // The provider is asked again on each call and nothing is cached here, so repeated calls
        // return whatever the provider and module yield.
        return providesInteractor(module, interactorProvider.get());
    }

    public static NewPasswordDaggerModule_ProvidesInteractorFactory create(
            NewPasswordDaggerModule module, Provider<NewPasswordInteractor> interactorProvider) {
        return new NewPasswordDaggerModule_ProvidesInteractorFactory(module, interactorProvider);
    }

    public static NewPasswordInteractorContract.Interactor providesInteractor(NewPasswordDaggerModule module,
            NewPasswordInteractor interactor) {
        // A null result from the module method is rejected with a NullPointerException, because
        // the binding is not marked nullable.
        return Preconditions.checkNotNullFromProvides(module.providesInteractor(interactor));
    }
}
