/*
 * Runs the cities list screen: it loads cities when the view first attaches, restarts a load whose
 * request is no longer running, and handles retry and city selection. Load results become list
 * states in the view model. A blocked city is reported at once, while any other city is first
 * saved through the interactor. A successful choice is posted as a sticky CityChoosenEvent on the
 * global EventBus.
 */
package ru.velvebex.mh.presentation.modules.cities.presenter;

import java.util.List;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

import ru.velvebex.mh.core.error.ErrorHandler;
import ru.velvebex.mh.data.model.presentation.City;
import ru.velvebex.mh.presentation.architecture.interactor.MvpInteractor;
import ru.velvebex.mh.presentation.architecture.presenter.AbstractPresenter;
import ru.velvebex.mh.presentation.architecture.view.AndroidComponent;
import ru.velvebex.mh.presentation.modules.cities.CitiesModuleInput;
import ru.velvebex.mh.presentation.modules.cities.contract.CitiesInteractorContract;
import ru.velvebex.mh.presentation.modules.cities.contract.CitiesVmContract;

public class CitiesPresenter extends AbstractPresenter<CitiesVmContract.ViewModel> implements CitiesVmContract.Presenter, CitiesInteractorContract.Presenter {
    private final CitiesInteractorContract.Interactor interactor;

    @Inject
    public CitiesPresenter(CitiesInteractorContract.Interactor interactor){
        this.interactor = interactor;
    }

    @Override
    public void attachView(CitiesVmContract.ViewModel viewModel, AndroidComponent component) {
        super.attachView(viewModel, component);

        interactor.setListener(this);

        switch (getViewModel().getState()){
            case INITIAL:
                getViewModel().setState(CitiesVmContract.State.LIST_LOADING);
                interactor.obtainCities();
                break;
            // LIST_LOADING with an IDLE interactor means no request is running any more, for
            // example after the view was recreated, so the load starts again; otherwise no second
            // request is made.
            case LIST_LOADING:
                if(interactor.getState().equals(MvpInteractor.State.IDLE)){
                    getViewModel().setState(CitiesVmContract.State.LIST_LOADING);
                    interactor.obtainCities();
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
    public void retry() {
        // Retry is ignored while a request is still running, so taps during a load do not start
        // another one.
        if(interactor.getState().equals(MvpInteractor.State.IDLE)) {
            getViewModel().setState(CitiesVmContract.State.LIST_LOADING);
            interactor.obtainCities();
        }
    }

    @Override
    public void setCity(City city) {
        // Blocked cities skip the server save and go straight to onSetCity with no error, so the
        // event is posted and the activity presenter opens the block screen.
        if(city.isBlock()){
            onSetCity(city, null);
        }else{
            interactor.setCity(city);
        }

    }

    @Override
    public void onObtainCities(List<City> response, Throwable error) {
        if(error == null){
            if(response.isEmpty()) {
                getViewModel().setState(CitiesVmContract.State.LIST_EMPTY);
            }else {
                getViewModel().setState(CitiesVmContract.State.LIST_NOT_EMPTY);
                getViewModel().setCities(response);
            }
        }else {
            // ErrorHandler turns the throwable into the text the view shows.
            getViewModel().setError(ErrorHandler.handlerError(error).getDescription());
        }
    }

    @Override
    public void onSetCity(City response, Throwable error) {
        // Posted sticky so that CitiesActivityPresenter receives it even if it registers later.
        // An error is shown in the view model instead of being posted.
        if(error == null) {
            EventBus.getDefault().postSticky(new CitiesModuleInput.CityChoosenEvent(response));
        }else {
            getViewModel().setError(ErrorHandler.handlerError(error).getDescription());
        }
    }
}
