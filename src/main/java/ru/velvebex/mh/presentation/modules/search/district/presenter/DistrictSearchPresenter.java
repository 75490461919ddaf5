/*
 * Runs the district search screen by asking the interactor for the city's districts and turning
 * the answer into view model state. The view model moves to PROCESSING before each fetch, and to
 * DATA, EMPTY or FAILED when onObtainDistricts arrives. attachView uses that state to decide
 * whether a fetch must start. The interactor's listener is set on attach and cleared on detach,
 * and destroy resets the interactor. A picked district is stored in the view model and posted on
 * the default EventBus, where ActivityPresenter picks it up.
 */
package ru.velvebex.mh.presentation.modules.search.district.presenter;

import java.util.List;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

import ru.velvebex.mh.core.error.ErrorHandler;
import ru.velvebex.mh.data.model.presentation.District;
import ru.velvebex.mh.presentation.architecture.interactor.MvpInteractor;
import ru.velvebex.mh.presentation.architecture.presenter.AbstractPresenter;
import ru.velvebex.mh.presentation.architecture.view.AndroidComponent;
import ru.velvebex.mh.presentation.modules.search.district.DistrictSearchModuleInput;
import ru.velvebex.mh.presentation.modules.search.district.contract.DistrictSearchInteractorContract;
import ru.velvebex.mh.presentation.modules.search.district.contract.DistrictSearchVmContract;

/**
 * Presenter
 */

public class DistrictSearchPresenter extends AbstractPresenter<DistrictSearchVmContract.ViewModel>
                                     implements DistrictSearchVmContract.Presenter,
                                                DistrictSearchInteractorContract.Presenter {

    // Interactor
    private final DistrictSearchInteractorContract.Interactor interactor;

    /**
     * Constructor
     * @param interactor Interactor
     */
    @Inject
    public DistrictSearchPresenter(DistrictSearchInteractorContract.Interactor interactor) {
        this.interactor = interactor;
    }

    /**
     * Attach view to presenter
     * @param viewModel   View model
     * @param androidComponent Android component
     */
    @Override
    public void attachView(DistrictSearchVmContract.ViewModel viewModel, AndroidComponent androidComponent) {
        super.attachView(viewModel, androidComponent);
        interactor.setListener(this);

        // INITIAL starts the first fetch. PROCESSING restarts the fetch only when the interactor
        // reports IDLE. DATA, EMPTY and FAILED keep what the view model already holds.
        switch (viewModel.getState()) {
            case INITIAL:
                // Search districts
                searchDistrict(null);
                break;
            case PROCESSING:
                if (interactor.getState().equals(MvpInteractor.State.IDLE)) {
                    // Search districts
                    searchDistrict(null);
                }
                break;
        }
    }

    /**
     * Detach view from presenter
     */
    @Override
    public void detachView() {
        interactor.setListener(null);
        super.detachView();
    }

    /**
     * Destroy presenter
     */
    @Override
    public void destroy() {
        interactor.reset();
        super.destroy();
    }

    /**
     * Receive searching results
     * @param result Result object
     * @param error Error if was
     */
    @Override
    public void onObtainDistricts(List<District> result, Throwable error) {
        DistrictSearchVmContract.ViewModel viewModel = getViewModel();
        // On error the district list is left as it was, and only the error description and the
        // FAILED state change. Otherwise an empty list gives EMPTY and any other list gives DATA;
        // for example, three server districts arrive as four items with the default entry and give
        // DATA.
        if (error != null) {
            viewModel.setError(ErrorHandler.handlerError(error).getDescription());
            viewModel.setState(DistrictSearchVmContract.State.FAILED);
        } else {
            if (result.size() == 0) {
                viewModel.setState(DistrictSearchVmContract.State.EMPTY);
            } else {
                viewModel.setState(DistrictSearchVmContract.State.DATA);
            }

            viewModel.setDistricts(result);
        }
    }

    /**
     * On district selected
     * @param district District
     */
    @Override
    public void onDistrictSelected(District district) {
        DistrictSearchVmContract.ViewModel viewModel = getViewModel();
        viewModel.setSelectedDistrict(district);

        // Pass data to parent activity
        EventBus.getDefault().post(new DistrictSearchModuleInput.DistrictSelectedEvent(viewModel.getSelectedDistrict()));
    }

    /**
     * Retry
     */
    @Override
    public void retry() {
        DistrictSearchVmContract.ViewModel viewModel = getViewModel();
        // A retry while a fetch is running is ignored. Unlike searchDistrict, retry does not stop
        // a previous request first.
        if (viewModel.getState().equals(DistrictSearchVmContract.State.PROCESSING)) {
            return;
        }

        // Search districts
        viewModel.setState(DistrictSearchVmContract.State.PROCESSING);
        interactor.obtainDistricts(viewModel.getCity());
    }

    /**
     * District name changed callback
     * @param name District name
     */
    @Override
    public void onDistrictNameChanged(String name) {
        searchDistrict(name);
    }

    /**
     * Search district
     * @param name District name
     */
    private void searchDistrict(String name) {
        // Any running request is stopped before the new fetch, which always queries by the view
        // model's city.
        interactor.stopSearching();
        getViewModel().setState(DistrictSearchVmContract.State.PROCESSING);
        interactor.obtainDistricts(getViewModel().getCity());
    }

}
