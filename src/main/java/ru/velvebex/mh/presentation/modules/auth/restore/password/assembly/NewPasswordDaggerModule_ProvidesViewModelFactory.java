/*
 * Dagger factory for the view-model binding. It fetches a NewPasswordViewModel from its provider
 * and passes it through NewPasswordDaggerModule.providesViewModel so that consumers receive the
 * ViewModel contract type.
 */
package ru.velvebex.mh.presentation.modules.auth.restore.password.assembly;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import ru.velvebex.mh.presentation.modules.auth.restore.password.contract.NewPasswordVmContract;
import ru.velvebex.mh.presentation.modules.auth.restore.password.viewmodel.NewPasswordViewModel;

public final class NewPasswordDaggerModule_ProvidesViewModelFactory implements Factory<NewPasswordVmContract.ViewModel> {
    private final NewPasswordDaggerModule module;

    private final Provider<NewPasswordViewModel> viewModelProvider;

    private NewPasswordDaggerModule_ProvidesViewModelFactory(NewPasswordDaggerModule module,
            Provider<NewPasswordViewModel> viewModelProvider) {
        this.module = module;
        this.viewModelProvider = viewModelProvider;
    }

    @Override
    public NewPasswordVmContract.ViewModel get() {
        // The provider is consulted on every call and the result is not stored here.
        return providesViewModel(module, viewModelProvider.get());
    }

    public static NewPasswordDaggerModule_ProvidesViewModelFactory create(
            NewPasswordDaggerModule module, Provider<NewPasswordViewModel> viewModelProvider) {
        return new NewPasswordDaggerModule_ProvidesViewModelFactory(module, viewModelProvider);
    }

    public static NewPasswordVmContract.ViewModel providesViewModel(NewPasswordDaggerModule module,
            NewPasswordViewModel viewModel) {
        // Dagger rejects a null from the module method with a NullPointerException, because this
        // binding does not allow null.
        return Preconditions.checkNotNullFromProvides(module.providesViewModel(viewModel));
    }
}
