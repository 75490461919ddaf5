/*
 * Presenter of the map step of the add-home flow. approve marks the view model as processing and
 * asks the interactor to subscribe to the house held in the view model. The answer comes back
 * through onHouseAdded, which either records the error and a failed state or builds the home with
 * HomeFormPresenter.toHome and posts it so the host activity opens that home. cancel only posts an
 * event, and the activity moves back.
 */
package ru.velvebex.mh.presentation.modules.home.addhome.presenter;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

import ru.velvebex.mh.core.error.ErrorHandler;
import ru.velvebex.mh.presentation.architecture.presenter.AbstractPresenter;
import ru.velvebex.mh.presentation.architecture.view.AndroidComponent;
import ru.velvebex.mh.presentation.modules.home.addhome.contract.HomeMapInteractorContract;
import ru.velvebex.mh.presentation.modules.home.addhome.contract.HomeMapVmContract;
import ru.velvebex.mh.presentation.modules.home.addhome.event.HomeMapApprovedEvent;
import ru.velvebex.mh.presentation.modules.home.addhome.event.HomeMapCancelEvent;

/**
 * Shows the chosen house on the map; approve subscribes the user to it.
 */
public class HomeMapPresenter extends AbstractPresenter<HomeMapVmContract.ViewModel>
        implements HomeMapVmContract.Presenter, HomeMapInteractorContract.Presenter {

    private final HomeMapInteractorContract.Interactor interactor;

    @Inject
    public HomeMapPresenter(HomeMapInteractorContract.Interactor interactor) {
        this.interactor = interactor;
    }

    @Override
    public void attachView(HomeMapVmContract.ViewModel viewModel, AndroidComponent component) {
        super.attachView(viewModel, component);
        interactor.setListener(this);
    }

    @Override
    public void detachView() {
        // Only the listener is cleared on detach; the interactor is reset solely in destroy.
        interactor.setListener(null);
        super.detachView();
    }

    @Override
    public void destroy() {
        interactor.reset();
        super.destroy();
    }

    @Override
    public void approve() {
        HomeMapVmContract.ViewModel vm = getViewModel();
        vm.setState(HomeMapVmContract.State.APPROVE_PROCESSING);
        // Precondition: the view model holds a house, as getHouse is dereferenced directly.
        interactor.subscribeAtHome(vm.getHouse().getId());
    }

    @Override
    public void cancel() {
        EventBus.getDefault().post(new HomeMapCancelEvent());
    }

    @Override
    public void onHouseAdded(Long houseId, Throwable error) {
        HomeMapVmContract.ViewModel vm = getViewModel();
        if (error != null) {
            // The error is set before APPROVE_FAILED so the failed state is shown with its
            // message.
            vm.setError(ErrorHandler.handlerError(error).getDescription());
            vm.setState(HomeMapVmContract.State.APPROVE_FAILED);
            return;
        }
        vm.setState(HomeMapVmContract.State.APPROVE_FINISHED);
        EventBus.getDefault().post(new HomeMapApprovedEvent(HomeFormPresenter.toHome(houseId, vm.getHouse())));
    }
}
