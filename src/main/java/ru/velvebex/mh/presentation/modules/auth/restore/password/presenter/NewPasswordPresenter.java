/*
 * Links the new-password screen's view model with the interactor that calls the server and the
 * router that opens the main screen. attachView registers this object as the listener on both, and
 * detachView removes both listeners. If the view model was left in LOADING while the interactor is
 * IDLE, attachView sends the request again. The interactor's callback maps the outcome onto the
 * view model's state or error, which the view observes.
 */
package ru.velvebex.mh.presentation.modules.auth.restore.password.presenter;

import javax.inject.Inject;

import ru.velvebex.mh.core.error.ErrorHandler;
import ru.velvebex.mh.presentation.architecture.interactor.MvpInteractor;
import ru.velvebex.mh.presentation.architecture.presenter.AbstractPresenter;
import ru.velvebex.mh.presentation.architecture.view.AndroidComponent;
import ru.velvebex.mh.presentation.modules.auth.restore.password.contract.NewPasswordInteractorContract;
import ru.velvebex.mh.presentation.modules.auth.restore.password.contract.NewPasswordRouterContract;
import ru.velvebex.mh.presentation.modules.auth.restore.password.contract.NewPasswordVmContract;

public class NewPasswordPresenter
        extends AbstractPresenter<NewPasswordVmContract.ViewModel>
        implements NewPasswordVmContract.Presenter,
        NewPasswordInteractorContract.Presenter,
        NewPasswordRouterContract.Presenter {

    private final NewPasswordInteractorContract.Interactor interactor;

    private final NewPasswordRouterContract.Router router;

    @Inject
    public NewPasswordPresenter(NewPasswordInteractorContract.Interactor interactor,
                                NewPasswordRouterContract.Router router) {
        this.interactor = interactor;
        this.router = router;
    }

    @Override
    public void attachView(ru.velvebex.mh.presentation.modules.auth.restore.password.contract.NewPasswordVmContract.ViewModel viewModel, AndroidComponent androidComponent) {
        super.attachView(viewModel, androidComponent);
        router.setListener(this);
        interactor.setListener(this);

        // Example: the view model says LOADING but the interactor reports IDLE, so no request is
        // running and no result will come; the request is sent again with the stored password and
        // repeat. If the interactor is not IDLE, nothing new is started here.
        switch (viewModel.getState()) {
            case LOADING:
                if (interactor.getState().equals(MvpInteractor.State.IDLE)) {
                    viewModel.setState(NewPasswordVmContract.State.LOADING);
                    interactor.changePassword(viewModel.getPassword(), viewModel.getRepeat());
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void detachView() {
        // Listeners are cleared first, so interactor and router callbacks stop reaching this
        // presenter while no view is attached.
        interactor.setListener(null);
        router.setListener(null);
        super.detachView();
    }

    @Override
    public void destroy() {
        // Reset runs only here and not in detachView, so the interactor's state is kept between a
        // detach and the next attachView.
        interactor.reset();

        super.destroy();
    }

    //####################################################################################
    //######################## NewPasswordInteractorContract.Presenter ###################
    //####################################################################################
    @Override
    public void onPasswordWasChanged(boolean isSuccess, String token, Throwable throwable) {
        NewPasswordVmContract.ViewModel viewModel = getViewModel();
        // Any throwable wins over the flag: even isSuccess true with an error goes to setError.
        // With no throwable, true sets DATA and false sets EMPTY. The token argument is not used
        // here.
        if (throwable == null) {
            if (isSuccess) {
                viewModel.setState(NewPasswordVmContract.State.DATA);
            } else {
                viewModel.setState(NewPasswordVmContract.State.EMPTY);
            }
        } else {
            viewModel.setError(ErrorHandler.handlerError(throwable).getDescription());
        }
    }

    //####################################################################################
    //######################## NewPasswordVmContract.Presenter ###########################
    //####################################################################################
    @Override
    public void changePassword() {
        // Both fields are read from the view model at the moment of the click; the view model
        // state is not set to LOADING here.
        interactor.changePassword(getViewModel().getPassword(), getViewModel().getRepeat());
    }

    //####################################################################################
    //######################## NewPasswordRouterContract.Presenter #######################
    //####################################################################################
    @Override
    public void onClickSuccess() {
        // Reached from the success dialog's OK button; the router needs the Android component to
        // get the current activity.
        router.showMainScreen(getAndroidComponent());
    }
}
