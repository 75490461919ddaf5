/*
 * Coordinates the account-search screen: it starts the lookup from the view model's phone or
 * email, then turns the interactor's answer into view-model state or navigation through the
 * router. attachView registers this presenter as listener on both the interactor and the router,
 * detachView clears them, and destroy resets the interactor. The LOADING state marks that a search
 * was requested, which lets attachView resume it on a recreated view.
 */
package ru.velvebex.mh.presentation.modules.auth.restore.search.presenter;

import javax.inject.Inject;

import ru.velvebex.mh.core.error.ErrorHandler;
import ru.velvebex.mh.core.error.ErrorMessage;
import ru.velvebex.mh.presentation.architecture.interactor.MvpInteractor;
import ru.velvebex.mh.presentation.architecture.presenter.AbstractPresenter;
import ru.velvebex.mh.presentation.architecture.view.AndroidComponent;
import ru.velvebex.mh.presentation.modules.auth.restore.search.contract.RestoreSearchInteractorContract;
import ru.velvebex.mh.presentation.modules.auth.restore.search.contract.RestoreSearchRouterContract;
import ru.velvebex.mh.presentation.modules.auth.restore.search.contract.RestoreSearchVmContract;

public class RestoreSearchPresenter extends AbstractPresenter<RestoreSearchVmContract.ViewModel> implements RestoreSearchVmContract.Presenter, RestoreSearchInteractorContract.Presenter, RestoreSearchRouterContract.Presenter {

    private final RestoreSearchInteractorContract.Interactor interactor;
    private final RestoreSearchRouterContract.Router router;

    @Inject
    public RestoreSearchPresenter(RestoreSearchInteractorContract.Interactor interactor,
                                  RestoreSearchRouterContract.Router router) {
        this.interactor = interactor;
        this.router = router;
    }

    @Override
    public void attachView(RestoreSearchVmContract.ViewModel viewModel,
                           AndroidComponent androidComponent) {
        super.attachView(viewModel, androidComponent);

        router.setListener(this);
        interactor.setListener(this);

        // Only LOADING needs action, and a search is re-sent only when the interactor reports
        // IDLE, so one already under way is not started twice.
        switch (viewModel.getState()) {
            case LOADING: {
                if (interactor.getState().equals(MvpInteractor.State.IDLE)) {
                    searchAccount();
                }
                break;
            }
        }
    }

    @Override
    public void detachView() {
        interactor.setListener(null);
        router.setListener(null);
        super.detachView();
    }

    @Override
    public void destroy() {
        interactor.reset();
        super.destroy();
    }

    @Override
    public void searchAccount() {
        RestoreSearchVmContract.ViewModel vm = getViewModel();

        // LOADING is set before the request so that attachView on a recreated view can tell a
        // search was requested.
        vm.setState(RestoreSearchVmContract.State.LOADING);

        interactor.searchAccount(vm.getPhoneOrEmail());
    }

    @Override
    public void onClickSignUp() {
        router.showSignUpScreen(getAndroidComponent());
    }

    @Override
    public void onSearchedAccount(boolean isValid,
                                  long timeout,
                                  String restoreToken,
                                  Throwable error) {
        RestoreSearchVmContract.ViewModel vm = getViewModel();

        // Any answer ends loading. Without an error, accountExist takes isValid, and only a valid
        // account stores the timeout and opens the confirm screen with the same phone or email.
        vm.setState(RestoreSearchVmContract.State.DATA);
        if (error == null) {
            vm.setAccountExist(isValid);
            if (isValid) {
                vm.setTime(timeout);
                router.showConfirmScreen(getAndroidComponent(), vm.getPhoneOrEmail());
            }
        } else {
            ErrorMessage errorMessage = ErrorHandler.handlerError(error);
            // Error code 18 is handled like an ordinary missing account; any other code surfaces
            // its description as the view model's error.
            if (errorMessage.getCode() == 18) {
                //Account not exist
                vm.setAccountExist(false);
            } else {
                getViewModel().setError(errorMessage.getDescription());
            }
        }
    }

    @Override
    public void onObtainedRestorePhone(String phoneOrEmail) {
        getViewModel().setPhoneOrEmail(phoneOrEmail);
    }
}
