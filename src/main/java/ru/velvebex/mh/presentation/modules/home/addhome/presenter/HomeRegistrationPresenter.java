/*
 * Presenter of the house registration request form. submit acts by state: after a finished request
 * it posts the event that closes the flow, while one is in progress it does nothing, and otherwise
 * it marks the form as processing and sends the address from the view model through the
 * interactor. onHomeRegistered turns the answer into FINISHED or FAILED, and on success also posts
 * HomeRegisteredEvent so the host activity records it. The interactor is kept across detach and
 * reset only on destroy.
 */
package ru.velvebex.mh.presentation.modules.home.addhome.presenter;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

import ru.velvebex.mh.core.error.ErrorHandler;
import ru.velvebex.mh.presentation.architecture.interactor.MvpInteractor;
import ru.velvebex.mh.presentation.architecture.presenter.AbstractPresenter;
import ru.velvebex.mh.presentation.architecture.view.AndroidComponent;
import ru.velvebex.mh.presentation.modules.home.addhome.contract.HomeRegistrationInteractorContract;
import ru.velvebex.mh.presentation.modules.home.addhome.contract.HomeRegistrationVmContract;
import ru.velvebex.mh.presentation.modules.home.addhome.event.HomeRegisteredEvent;
import ru.velvebex.mh.presentation.modules.home.addhome.event.HomeRegistrationCancelEvent;
import ru.velvebex.mh.presentation.modules.home.addhome.event.HomeRegistrationFinishedEvent;

/**
 * Sends a request to register a house that is not in the list. After it has been sent the submit
 * button closes the flow.
 */
public class HomeRegistrationPresenter extends AbstractPresenter<HomeRegistrationVmContract.ViewModel>
        implements HomeRegistrationVmContract.Presenter, HomeRegistrationInteractorContract.Presenter {

    private final HomeRegistrationInteractorContract.Interactor interactor;

    @Inject
    public HomeRegistrationPresenter(HomeRegistrationInteractorContract.Interactor interactor) {
        this.interactor = interactor;
    }

    @Override
    public void attachView(HomeRegistrationVmContract.ViewModel viewModel, AndroidComponent component) {
        super.attachView(viewModel, component);
        interactor.setListener(this);

        switch (viewModel.getState()) {
            case HOME_REGISTRATION_PROCESSING:
                // The request was lost while detached: send it again.
                if (interactor.getState().equals(MvpInteractor.State.IDLE)) {
                    interactor.registerHome(viewModel.getUserAddress());
                }
                break;
            default:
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
        interactor.reset();
        super.destroy();
    }

    @Override
    public void cancel() {
        EventBus.getDefault().post(new HomeRegistrationCancelEvent());
    }

    @Override
    public void submit() {
        HomeRegistrationVmContract.ViewModel vm = getViewModel();
        switch (vm.getState()) {
            case HOME_REGISTRATION_FINISHED:
                EventBus.getDefault().post(new HomeRegistrationFinishedEvent());
                break;
            // Repeated taps while the request is running are ignored, so only one request goes
            // out.
            case HOME_REGISTRATION_PROCESSING:
                break;
            default:
                // Covers the first submit and a retry after HOME_REGISTRATION_FAILED; the state is
                // set first so the re-attach check in attachView can resend it.
                vm.setState(HomeRegistrationVmContract.State.HOME_REGISTRATION_PROCESSING);
                interactor.registerHome(vm.getUserAddress());
                break;
        }
    }

    @Override
    public void onHomeRegistered(Boolean result, Throwable error) {
        HomeRegistrationVmContract.ViewModel vm = getViewModel();
        // A null or false result counts as failure even without an error; e.g. false with a null
        // error keeps the previous error text and sets FAILED.
        if (result != null && result) {
            vm.setState(HomeRegistrationVmContract.State.HOME_REGISTRATION_FINISHED);
            EventBus.getDefault().post(new HomeRegisteredEvent());
        } else {
            if (error != null) {
                vm.setError(ErrorHandler.handlerError(error).getDescription());
            }
            vm.setState(HomeRegistrationVmContract.State.HOME_REGISTRATION_FAILED);
        }
    }
}
