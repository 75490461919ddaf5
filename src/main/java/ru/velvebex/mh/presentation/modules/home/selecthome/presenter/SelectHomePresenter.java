/*
 * Drives the select-home dialog between its view model, interactor and router. attachView
 * registers the presenter as listener of both and starts the city load when it is needed. The
 * choose methods open the district, street and house search screens through the router, and the
 * results come back to the matching on...Selected methods, each clearing the choices that depend
 * on it. submit starts a chain in which onHouseSearched subscribes to the found home and
 * onHouseAdded finishes; every failure branch on the way sets StateApprove to ERROR.
 */
package ru.velvebex.mh.presentation.modules.home.selecthome.presenter;

import java.util.List;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

import ru.velvebex.mh.core.error.ErrorHandler;
import ru.velvebex.mh.data.model.presentation.City;
import ru.velvebex.mh.data.model.presentation.District;
import ru.velvebex.mh.data.model.presentation.Street;
import ru.velvebex.mh.data.model.presentation.home.Home;
import ru.velvebex.mh.data.model.presentation.home.House;
import ru.velvebex.mh.presentation.architecture.interactor.MvpInteractor;
import ru.velvebex.mh.presentation.architecture.presenter.AbstractPresenter;
import ru.velvebex.mh.presentation.architecture.view.AndroidComponent;
import ru.velvebex.mh.presentation.modules.home.selecthome.SelectHomeModuleInput;
import ru.velvebex.mh.presentation.modules.home.selecthome.contract.SelectHomeInteractorContract;
import ru.velvebex.mh.presentation.modules.home.selecthome.contract.SelectHomeRouterContract;
import ru.velvebex.mh.presentation.modules.home.selecthome.contract.SelectHomeVmContract;

/**
 * Select-home dialog: city from a list, district, street and house from the search screens. Submit
 * finds the home at that address, subscribes the user to it and posts it as a sticky
 * HomeApprovedEvent.
 */
public class SelectHomePresenter extends AbstractPresenter<SelectHomeVmContract.ViewModel>
        implements SelectHomeVmContract.Presenter,
                   SelectHomeInteractorContract.Presenter,
                   SelectHomeRouterContract.Presenter {

    private final SelectHomeInteractorContract.Interactor interactor;
    private final SelectHomeRouterContract.Router router;

    @Inject
    public SelectHomePresenter(SelectHomeInteractorContract.Interactor interactor,
                               SelectHomeRouterContract.Router router) {
        this.interactor = interactor;
        this.router = router;
    }

    @Override
    public void attachView(SelectHomeVmContract.ViewModel viewModel, AndroidComponent component) {
        super.attachView(viewModel, component);
        interactor.setListener(this);
        router.setListener(this);

        switch (viewModel.getState()) {
            case INITIAL:
                // The state moves to CITY_LOADING before the request, so a re-attach during the
                // load takes the branch below instead of starting over.
                viewModel.setState(SelectHomeVmContract.State.CITY_LOADING);
                interactor.obtainCities();
                break;
            case CITY_LOADING:
                // If the state still says loading but the interactor is IDLE, nothing is running,
                // so the load is started again.
                if (interactor.getState().equals(MvpInteractor.State.IDLE)) {
                    interactor.obtainCities();
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void detachView() {
        // Both listeners are cleared before super.detachView, so neither the interactor nor the
        // router keeps a callback into a presenter without a view.
        interactor.setListener(null);
        router.setListener(null);
        super.detachView();
    }

    @Override
    public void destroy() {
        // reset waits for destroy rather than detachView, so a request running across a re-attach
        // is not dropped.
        interactor.reset();
        super.destroy();
    }

    @Override
    public void onCitySelected(City city) {
        SelectHomeVmContract.ViewModel vm = getViewModel();
        // Cities are compared by extId. Going from extId 5 to 5 keeps district, street and house;
        // going to 6, to null, or from no city clears all three.
        City old = vm.getSelectedCity();
        // Another city makes the district, street and house chosen so far stale.
        if (city == null || old == null || !city.getExtId().equals(old.getExtId())) {
            vm.setSelectedDistrict(null);
            vm.setSelectedStreet(null);
            vm.setSelectedHouse(null);
        }
        vm.setSelectedCity(city);
    }

    @Override
    public void chooseDistrict() {
        City city = getViewModel().getSelectedCity();
        // Without a city there is nothing to search districts in, so the call does nothing.
        if (city == null) {
            return;
        }
        router.showDistrictChooser(getAndroidComponent(), city,
                SelectHomeVmContract.ViewModel.DISTRICT_RESULT_KEY,
                SelectHomeVmContract.ViewModel.DISTRICT_CHOOSE_REQUEST_CODE);
    }

    @Override
    public void onDistrictSelected(District district) {
        SelectHomeVmContract.ViewModel vm = getViewModel();
        // The district search puts a "choose district" placeholder with id -1 first: it means no
        // district.
        vm.setSelectedDistrict(district != null && district.getExtId() == -1 ? null : district);
        // Street and house are cleared on every district result, even when the same district comes
        // back.
        vm.setSelectedStreet(null);
        vm.setSelectedHouse(null);
    }

    @Override
    public void chooseStreet() {
        SelectHomeVmContract.ViewModel vm = getViewModel();
        if (vm.getSelectedCity() == null) {
            return;
        }
        router.showStreetChooser(getAndroidComponent(), vm.getSelectedCity(), vm.getSelectedDistrict(),
                SelectHomeVmContract.ViewModel.STREET_RESULT_KEY,
                SelectHomeVmContract.ViewModel.STREET_CHOOSE_REQUEST_CODE);
    }

    @Override
    public void onStreetSelected(Street street) {
        SelectHomeVmContract.ViewModel vm = getViewModel();
        vm.setSelectedStreet(street);
        // A new street makes the chosen house stale, so it is cleared, while the district is kept.
        vm.setSelectedHouse(null);
    }

    @Override
    public void chooseHouse() {
        Street street = getViewModel().getSelectedStreet();
        if (street == null) {
            return;
        }
        router.showHouseChooser(getAndroidComponent(), street,
                SelectHomeVmContract.ViewModel.HOUSE_RESULT_KEY,
                SelectHomeVmContract.ViewModel.HOUSE_CHOOSE_REQUEST_CODE);
    }

    @Override
    public void onHouseSelected(House house) {
        getViewModel().setSelectedHouse(house);
    }

    @Override
    public void cancel() {
        // Only the approve state is reset; the chosen city, district, street and house stay for
        // another try.
        getViewModel().setStateApprove(SelectHomeVmContract.StateApprove.INITIAL);
    }

    @Override
    public void submit() {
        SelectHomeVmContract.ViewModel vm = getViewModel();
        // This expects a city and a house to be chosen, while the street may be missing and is
        // then sent as null. The state stays PROCESSING until a callback below sets ERROR or
        // FINISH.
        vm.setStateApprove(SelectHomeVmContract.StateApprove.PROCESSING);
        // The v2 house search takes city, street and house: searchHome hands its three ids to it in
        // that order.
        interactor.searchHome(vm.getSelectedCity().getExtId(),
                vm.getSelectedStreet() != null ? vm.getSelectedStreet().getExtId() : null,
                vm.getSelectedHouse().getId());
    }

    @Override
    public void onObtainCities(City selectedCity, List<City> cities, Throwable e) {
        SelectHomeVmContract.ViewModel vm = getViewModel();
        if (e != null) {
            // A load error goes to setError with the description from ErrorHandler, and the city
            // list is left as it was.
            vm.setError(ErrorHandler.handlerError(e).getDescription());
            return;
        }
        vm.setCityList(cities);
        // A null current city, as when the stored one is not in the list, keeps whatever the view
        // model already has selected.
        if (selectedCity != null) {
            vm.setSelectedCity(selectedCity);
        }
    }

    @Override
    public void onHouseSearched(Home home, Throwable e) {
        SelectHomeVmContract.ViewModel vm = getViewModel();
        if (e != null) {
            // Approve errors stay in StateApprove: setError would move State to ERROR and lock the
            // form.
            vm.setStateApprove(SelectHomeVmContract.StateApprove.ERROR);
            return;
        }
        // A home without an external id cannot be subscribed to, so it counts as a failed approve,
        // like a missing home.
        if (home == null || home.getExtId() == null) {
            vm.setStateApprove(SelectHomeVmContract.StateApprove.ERROR);
            return;
        }
        interactor.subscribeAtHome(home.getExtId(), home);
    }

    @Override
    public void onHouseAdded(Long id, Home home, Throwable e) {
        SelectHomeVmContract.ViewModel vm = getViewModel();
        if (e != null) {
            vm.setStateApprove(SelectHomeVmContract.StateApprove.ERROR);
            return;
        }
        // The home is marked before posting, so receivers of the event get a home that already
        // reports isMy.
        home.setMy(true);
        // The event is sticky, so a subscriber that registers after the dialog closes still
        // receives the latest approved home.
        EventBus.getDefault().postSticky(new SelectHomeModuleInput.HomeApprovedEvent(home));
        // FINISH closes the dialog.
        vm.setStateApprove(SelectHomeVmContract.StateApprove.FINISH);
    }
}
