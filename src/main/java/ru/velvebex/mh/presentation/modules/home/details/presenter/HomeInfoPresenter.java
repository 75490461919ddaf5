/*
 * Loads the "about the house" page and keeps its load state in the view model. attachView and
 * retry start a load through loadHomeInfo, and onObtainHomeInfo writes the result or the error
 * back. The interactor's listener is set on attach and cleared on detach, and its reset runs only
 * on destroy.
 */
package ru.velvebex.mh.presentation.modules.home.details.presenter;

import javax.inject.Inject;

import ru.velvebex.mh.core.error.ErrorHandler;
import ru.velvebex.mh.data.model.presentation.home.Home;
import ru.velvebex.mh.data.model.presentation.home.homeInfo.HomeInfo;
import ru.velvebex.mh.presentation.architecture.interactor.MvpInteractor;
import ru.velvebex.mh.presentation.architecture.presenter.AbstractPresenter;
import ru.velvebex.mh.presentation.architecture.view.AndroidComponent;
import ru.velvebex.mh.presentation.modules.home.details.contract.HomeInfoInteractorContract;
import ru.velvebex.mh.presentation.modules.home.details.contract.HomeInfoVmContract;

/**
 * Loads the "about the house" page: company, awards, organisations, passport and map.
 */
public class HomeInfoPresenter extends AbstractPresenter<HomeInfoVmContract.ViewModel>
        implements HomeInfoVmContract.Presenter, HomeInfoInteractorContract.Presenter {

    private final HomeInfoInteractorContract.Interactor interactor;

    @Inject
    public HomeInfoPresenter(HomeInfoInteractorContract.Interactor interactor) {
        this.interactor = interactor;
    }

    @Override
    public void attachView(HomeInfoVmContract.ViewModel viewModel, AndroidComponent component) {
        super.attachView(viewModel, component);
        interactor.setListener(this);

        // INITIAL starts the first load; any other state besides DATA_LOADING keeps what is
        // already shown.
        switch (viewModel.getState()) {
            case INITIAL:
                loadHomeInfo();
                break;
            case DATA_LOADING:
                // A view model left in DATA_LOADING while the interactor is IDLE means no request
                // is under way, so the load is sent again. A busy interactor will still answer
                // this listener.
                if (interactor.getState().equals(MvpInteractor.State.IDLE)) {
                    loadHomeInfo();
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
    public void retry() {
        // Retry is ignored while a load is in progress, so repeated taps do not stack requests.
        if (getViewModel().getState().equals(HomeInfoVmContract.State.DATA_LOADING)) {
            return;
        }
        loadHomeInfo();
    }

    @Override
    public void onObtainHomeInfo(HomeInfo homeInfo, Throwable error) {
        HomeInfoVmContract.ViewModel vm = getViewModel();
        // An error only sets the message; the state is left as it was.
        if (error != null) {
            vm.setError(ErrorHandler.handlerError(error).getDescription());
            return;
        }
        // A null answer with no error counts as an empty page rather than an error.
        if (homeInfo == null) {
            vm.setState(HomeInfoVmContract.State.DATA_EMPTY);
            return;
        }
        vm.setHomeInfo(homeInfo);
        vm.setState(HomeInfoVmContract.State.DATA_NOT_EMPTY);
    }

    private void loadHomeInfo() {
        HomeInfoVmContract.ViewModel vm = getViewModel();
        Home home = vm.getHome();
        // The state is set before the request, so a retry or a reattach during the call already
        // sees DATA_LOADING.
        vm.setState(HomeInfoVmContract.State.DATA_LOADING);
        interactor.obtainHomeInfo(home.getExtId());
    }
}
