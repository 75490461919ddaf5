/*
 * Presenter for the change-password screen, sitting between the bound view model and the
 * interactor. On attach it registers itself as the interactor's listener and, depending on the
 * view model state, starts the permission check. Interactor callbacks then move the view model to
 * DATA, EMPTY or an error, or update the submit state after a password change. Detach clears the
 * listener before the base detach, and destroy resets the interactor after the base destroy.
 */
package ru.velvebex.mh.presentation.modules.settings.password.presenter;

import javax.inject.Inject;

import ru.velvebex.mh.core.error.ErrorHandler;
import ru.velvebex.mh.presentation.architecture.interactor.MvpInteractor;
import ru.velvebex.mh.presentation.architecture.presenter.AbstractPresenter;
import ru.velvebex.mh.presentation.architecture.view.AndroidComponent;
import ru.velvebex.mh.presentation.modules.settings.password.contract.PasswordInteractorContract;
import ru.velvebex.mh.presentation.modules.settings.password.contract.PasswordVmContract;

public class PasswordPresenter extends AbstractPresenter<PasswordVmContract.ViewModel>
        implements PasswordVmContract.Presenter, PasswordInteractorContract.Presenter {

    private final PasswordInteractorContract.Interactor interactor;

    @Inject
    public PasswordPresenter(PasswordInteractorContract.Interactor interactor) {
        this.interactor = interactor;
    }

    @Override
    public void attachView(PasswordVmContract.ViewModel viewModel, AndroidComponent androidComponent) {
        super.attachView(viewModel, androidComponent);
        interactor.setListener(this);
        // The view model keeps its state across reattachment, so the state decides what happens:
        // INITIAL starts the first check, LOADING restarts it only when the interactor is idle,
        // and any other state is left as it is.
        switch (viewModel.getState()) {
            case INITIAL:
                viewModel.setState(PasswordVmContract.State.LOADING);
                interactor.isCanChangePass();
                break;
            case LOADING:
                if (interactor.getState().equals(MvpInteractor.State.IDLE)) {
                    viewModel.setState(PasswordVmContract.State.LOADING);
                    interactor.isCanChangePass();
                }
                break;
        }
    }

    @Override
    public void detachView() {
        interactor.setListener(null);
        super.detachView();
    }

    @Override
    public void destroy() {
        super.destroy();
        interactor.reset();
    }

    @Override
    public void onCanChangePass(boolean canChange, Throwable error) {
        PasswordVmContract.ViewModel viewModel = getViewModel();
        // An error keeps the current state and only sets the error text; without an error,
        // canChange=true shows DATA and false shows EMPTY.
        if (error == null) {
            if (canChange) {
                viewModel.setState(PasswordVmContract.State.DATA);
            } else {
                viewModel.setState(PasswordVmContract.State.EMPTY);
            }
            viewModel.setCanChangePass(canChange);
        } else {
            getViewModel().setError(ErrorHandler.handlerError(error).getDescription());
        }
    }

    @Override
    public void onNewPassInstalled(boolean setSuccessfully, Throwable error) {
        PasswordVmContract.ViewModel viewModel = getViewModel();
        if (error == null) {
            if (setSuccessfully) {
                // SUCCESS is set first so observers can react, and the activity opens its success
                // dialog on it; the three fields are then cleared and the state goes back to
                // INITIAL for the next attempt.
                viewModel.setStateReady(PasswordVmContract.StateReady.SUCCESS);
                viewModel.setCurrentPass("");
                viewModel.setNewPass("");
                viewModel.setRepeatPass("");
                viewModel.setStateReady(PasswordVmContract.StateReady.INITIAL);
            } else {
                viewModel.setStateReady(PasswordVmContract.StateReady.ERROR);
            }
        } else {
            getViewModel().setErrorReady(ErrorHandler.handlerError(error).getDescription());
        }
    }

    @Override
    public void setPass() {
        PasswordVmContract.ViewModel viewModel = getViewModel();
        String currentPass = viewModel.getCurrentPass();
        String newPass = viewModel.getNewPass();
        // Only the current and new passwords are sent; the activity compares the repeated field
        // with the new one before it calls this method.
        if (currentPass != null && newPass != null)
            interactor.setNewPass(currentPass, newPass);
    }

    @Override
    public void retry() {
        // Ignored while a request is in progress, so repeated retry taps do not start parallel
        // checks.
        if (interactor.getState().equals(MvpInteractor.State.IDLE)) {
            getViewModel().setState(PasswordVmContract.State.LOADING);
            interactor.isCanChangePass();
        }
    }
}
