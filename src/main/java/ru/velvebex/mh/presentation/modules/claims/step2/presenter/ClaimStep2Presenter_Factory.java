/*
 * Builds ClaimStep2Presenter for Dagger from three providers, for the view model, the interactor
 * and the router. create stores the providers, and each get resolves all three and passes them to
 * newInstance. Each new presenter registers itself as the listener of the router and interactor it
 * receives, so a second instance built on the same interactor or router takes the listener slot
 * from the first.
 */
package ru.velvebex.mh.presentation.modules.claims.step2.presenter;

import dagger.internal.Factory;
import dagger.internal.Provider;

import ru.velvebex.mh.presentation.modules.claims.step2.contract.ClaimStep2InteractorContract;
import ru.velvebex.mh.presentation.modules.claims.step2.contract.ClaimStep2RouterContract;
import ru.velvebex.mh.presentation.modules.claims.step2.contract.ClaimStep2VmContract;

public final class ClaimStep2Presenter_Factory implements Factory<ClaimStep2Presenter> {
    private final Provider<ClaimStep2VmContract.ViewModel> viewModelProvider;
    private final Provider<ClaimStep2InteractorContract.Interactor> interactorProvider;
    private final Provider<ClaimStep2RouterContract.Router> routerProvider;

    private ClaimStep2Presenter_Factory(Provider<ClaimStep2VmContract.ViewModel> viewModelProvider,
                                         Provider<ClaimStep2InteractorContract.Interactor> interactorProvider,
                                         Provider<ClaimStep2RouterContract.Router> routerProvider) {
        this.viewModelProvider = viewModelProvider;
        this.interactorProvider = interactorProvider;
        this.routerProvider = routerProvider;
    }

    @Override
    public ClaimStep2Presenter get() {
        // The arguments must follow the constructor's order of view model, interactor, router,
        // because that is how the presenter receives them.
        return newInstance(
                viewModelProvider.get(),
                interactorProvider.get(),
                routerProvider.get()
        );
    }

    public static ClaimStep2Presenter_Factory create(
            Provider<ClaimStep2VmContract.ViewModel> viewModelProvider,
            Provider<ClaimStep2InteractorContract.Interactor> interactorProvider,
            Provider<ClaimStep2RouterContract.Router> routerProvider) {
        // The constructor is private, so this method is the only way to get a factory.
        return new ClaimStep2Presenter_Factory(viewModelProvider, interactorProvider, routerProvider);
    }

    public static ClaimStep2Presenter newInstance(
            ClaimStep2VmContract.ViewModel viewModel,
            ClaimStep2InteractorContract.Interactor interactor,
            ClaimStep2RouterContract.Router router) {
        // The constructor hooks the presenter up as listener on the router and the interactor, so
        // a presenter made here is ready to receive callbacks.
        return new ClaimStep2Presenter(viewModel, interactor, router);
    }
}
