/*
 * Sets out the home form. The view model exposes a bindable city list, selected city, district,
 * street and house, error text, validity and state. The presenter reacts to each selection, opens
 * the choosers, and registers, cancels or submits. Picks narrow in order from city to district to
 * street to house, matching the arguments the form router's choosers take.
 */
package ru.velvebex.mh.presentation.modules.home.addhome.contract;

import androidx.databinding.Bindable;

import java.util.List;

import ru.velvebex.mh.data.model.presentation.City;
import ru.velvebex.mh.data.model.presentation.District;
import ru.velvebex.mh.data.model.presentation.Street;
import ru.velvebex.mh.data.model.presentation.home.House;
import ru.velvebex.mh.presentation.architecture.presenter.MvpPresenter;
import ru.velvebex.mh.presentation.architecture.viewmodel.MvpViewModel;

public interface HomeFormVmContract {

    interface ViewModel extends MvpViewModel {
        /**
         * Request codes for the three choosers, passed with the result keys below when calling the
         * router. The values are distinct, so each returned result can be told apart.
         */
        int STREET_CHOOSE_REQUEST_CODE = 1002;
        int DISTRICT_CHOOSE_REQUEST_CODE = 1001;
        int HOUSE_CHOOSE_REQUEST_CODE = 1003;

        /**
         * Keys under which each chooser's picked item is returned, one per chooser, matching the
         * request codes above.
         */
        String DISTRICT_RESULT_KEY = "district_result";
        String STREET_RESULT_KEY = "street_result";
        String HOUSE_RESULT_KEY = "house_result";

        @Bindable
        State getState();
        void setState(State state);

        @Bindable
        List<City> getCities();
        void setCityList(List<City> cityList);

        @Bindable
        City getSelectedCity();
        void setSelectedCity(City city);

        @Bindable
        String getError();
        void setError(String errorMessage);

        @Bindable
        District getSelectedDistrict();
        void setSelectedDistrict(District district);

        @Bindable
        Street getSelectedStreet();
        void setSelectedStreet(Street street);

        @Bindable
        House getSelectedHouse();
        void setSelectedHouse(House house);

        /**
         * The contract gives validity only a bindable getter, with no setter, unlike the other
         * fields.
         */
        @Bindable
        boolean getValid();
    }

    interface Presenter extends MvpPresenter<ViewModel> {
        void onCitySelected(City item);
        void onDistrictSelected(District district);
        void onStreetSelected(Street street);
        void onHouseSelected(House house);
        void chooseDistrict();
        void chooseStreet();
        void chooseHouse();
        void registerHome();
        void cancel();
        void submit();
    }

    /**
     * Form stages run from loading cities through choosing one to approving the chosen home. ERROR
     * and APPROVE_FAILED are kept as separate failure states.
     */
    enum State {
        INITIAL,
        CITY_LOADING,
        CITY_RECEIVED,
        CITY_CHOSEN,
        APPROVE_PROCESSING,
        APPROVE_FINISHED,
        APPROVE_FAILED,
        ERROR
    }

}
