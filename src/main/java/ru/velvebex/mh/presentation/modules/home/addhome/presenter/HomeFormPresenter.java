/*
 * Drives the add-home address form. Selections from the view and the chooser screens go into the
 * view model, and choosing a higher level clears the levels beneath it; the district and street
 * choosers need a city, the house chooser a street. Cities and the house subscription come from
 * the interactor, whose results return through onObtainCities and onHouseAdded while this
 * presenter is attached. Leaving the form is signalled to the hosting activity through EventBus
 * events rather than direct calls.
 */
package ru.velvebex.mh.presentation.modules.home.addhome.presenter;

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
import ru.velvebex.mh.presentation.modules.home.addhome.contract.HomeFormInteractorContract;
import ru.velvebex.mh.presentation.modules.home.addhome.contract.HomeFormRouterContract;
import ru.velvebex.mh.presentation.modules.home.addhome.contract.HomeFormVmContract;
import ru.velvebex.mh.presentation.modules.home.addhome.event.HomeFormCancelEvent;
import ru.velvebex.mh.presentation.modules.home.addhome.event.HomeMapApprovedEvent;
import ru.velvebex.mh.presentation.modules.home.addhome.event.HouseRegisterInitialEvent;

/**
 * Address form: city from a list, district, street and house from the search screens. Submit
 * subscribes the user to the chosen house.
 */
public class HomeFormPresenter extends AbstractPresenter<HomeFormVmContract.ViewModel>
        implements HomeFormVmContract.Presenter,
                   HomeFormInteractorContract.Presenter,
                   HomeFormRouterContract.Presenter {

    private final HomeFormInteractorContract.Interactor interactor;
    private final HomeFormRouterContract.Router router;

    @Inject
    public HomeFormPresenter(HomeFormInteractorContract.Interactor interactor,
                             HomeFormRouterContract.Router router) {
        this.interactor = interactor;
        this.router = router;
    }

    @Override
    public void attachView(HomeFormVmContract.ViewModel viewModel, AndroidComponent component) {
        super.attachView(viewModel, component);
        interactor.setListener(this);
        router.setListener(this);

        // A fresh form starts loading cities; a form restored in CITY_LOADING reloads only if the
        // interactor is idle, since a busy one still has the request in flight. Other states
        // already hold their data.
        switch (viewModel.getState()) {
            case INITIAL:
                viewModel.setState(HomeFormVmContract.State.CITY_LOADING);
                interactor.obtainCities();
                break;
            case CITY_LOADING:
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
        // Listeners are cleared before the base detach so neither the interactor nor the router
        // keeps this presenter after the view goes.
        interactor.setListener(null);
        router.setListener(null);
        super.detachView();
    }

    @Override
    public void destroy() {
        // Reset only here, not on detach, so a running request survives re-attach and the idle
        // check in attachView sees it.
        interactor.reset();
        super.destroy();
    }

    @Override
    public void onCitySelected(City item) {
        HomeFormVmContract.ViewModel vm = getViewModel();
        City old = vm.getSelectedCity();
        // Another city makes the district, street and house chosen so far stale.
        if (item == null || old == null || !item.getExtId().equals(old.getExtId())) {
            vm.setSelectedDistrict(null);
            vm.setSelectedStreet(null);
            vm.setSelectedHouse(null);
        }
        vm.setSelectedCity(item);
    }

    @Override
    public void onDistrictSelected(District district) {
        HomeFormVmContract.ViewModel vm = getViewModel();
        // The district search puts a "choose district" placeholder with id -1 first: it means no
        // district.
        vm.setSelectedDistrict(district != null && district.getExtId() == -1 ? null : district);
        // Street and house are cleared even for the same district, since the street chooser is
        // scoped by the district passed to it.
        vm.setSelectedStreet(null);
        vm.setSelectedHouse(null);
    }

    @Override
    public void onStreetSelected(Street street) {
        HomeFormVmContract.ViewModel vm = getViewModel();
        vm.setSelectedStreet(street);
        // A new street invalidates the house, which the house chooser lists per street.
        vm.setSelectedHouse(null);
    }

    @Override
    public void onHouseSelected(House house) {
        getViewModel().setSelectedHouse(house);
    }

    @Override
    public void chooseDistrict() {
        City city = getViewModel().getSelectedCity();
        // Without a city there is nothing to scope the district list to, so the tap is ignored.
        if (city == null) {
            return;
        }
        router.showDistrictChooser(getAndroidComponent(), city,
                HomeFormVmContract.ViewModel.DISTRICT_RESULT_KEY,
                HomeFormVmContract.ViewModel.DISTRICT_CHOOSE_REQUEST_CODE);
    }

    @Override
    public void chooseStreet() {
        HomeFormVmContract.ViewModel vm = getViewModel();
        if (vm.getSelectedCity() == null) {
            return;
        }
        // The district is optional here: it may be null, either never set or cleared by the
        // placeholder.
        router.showStreetChooser(getAndroidComponent(), vm.getSelectedCity(), vm.getSelectedDistrict(),
                HomeFormVmContract.ViewModel.STREET_RESULT_KEY,
                HomeFormVmContract.ViewModel.STREET_CHOOSE_REQUEST_CODE);
    }

    @Override
    public void chooseHouse() {
        Street street = getViewModel().getSelectedStreet();
        // The house chooser is scoped by street alone, so it needs a street but not a district.
        if (street == null) {
            return;
        }
        router.showHouseChooser(getAndroidComponent(), street,
                HomeFormVmContract.ViewModel.HOUSE_RESULT_KEY,
                HomeFormVmContract.ViewModel.HOUSE_CHOOSE_REQUEST_CODE);
    }

    @Override
    public void registerHome() {
        HomeFormVmContract.ViewModel vm = getViewModel();
        // City and street may still be null; they only prefill the registration form the activity
        // opens.
        EventBus.getDefault().post(new HouseRegisterInitialEvent(vm.getSelectedCity(), vm.getSelectedStreet()));
    }

    @Override
    public void cancel() {
        // The hosting activity handles this event by leaving the flow.
        EventBus.getDefault().post(new HomeFormCancelEvent());
    }

    @Override
    public void submit() {
        HomeFormVmContract.ViewModel vm = getViewModel();
        // Precondition: a house is selected, as getSelectedHouse is dereferenced directly.
        vm.setState(HomeFormVmContract.State.APPROVE_PROCESSING);
        interactor.subscribeAtHome(vm.getSelectedHouse().getId());
    }

    @Override
    public void onObtainCities(City selectedCity, List<City> cityList, Throwable error) {
        HomeFormVmContract.ViewModel vm = getViewModel();
        if (error != null) {
            vm.setError(ErrorHandler.handlerError(error).getDescription());
            return;
        }
        vm.setCityList(cityList);
        // A proposed city is set directly, bypassing onCitySelected, so district, street and house
        // are not cleared; without one the current choice stays.
        if (selectedCity != null) {
            vm.setSelectedCity(selectedCity);
        }
    }

    @Override
    public void onHouseAdded(Long houseId, Throwable error) {
        HomeFormVmContract.ViewModel vm = getViewModel();
        if (error != null) {
            // setError moves the form to ERROR; APPROVE_FAILED after it shows the message.
            vm.setError(ErrorHandler.handlerError(error).getDescription());
            vm.setState(HomeFormVmContract.State.APPROVE_FAILED);
            return;
        }
        vm.setState(HomeFormVmContract.State.APPROVE_FINISHED);
        // The event carries the home built from the returned id and the selected house, and the
        // activity opens its details.
        EventBus.getDefault().post(new HomeMapApprovedEvent(toHome(houseId, vm.getSelectedHouse())));
    }

    /**
     * The added home as the details screen and the home list know it: the id returned by the
     * subscription, the address from the chosen house.
     */
    static Home toHome(Long homeId, House house) {
        // With a null house only the id and the my flag are set; e.g. id 42 gives a home with ext
        // id 42, no name or address, marked as the user's.
        Home home = new Home();
        home.setExtId(homeId);
        if (house != null) {
            home.setName(house.getName());
            home.setAddress(house.getAddress());
            home.setMkd(house.isMkd());
        }
        home.setMy(true);
        return home;
    }
}
