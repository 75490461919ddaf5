/*
 * Defines the home-selection screen's bindable state and the actions the view can trigger. The
 * ViewModel exposes data-binding properties for the load state, error text, city list, each
 * selection level (city, district, street, house) and the approval state, plus a read-only valid
 * flag. The Presenter receives user picks and chooser requests, and ends the flow with cancel or
 * submit. Two enums track the progress of loading cities and of approving the home separately.
 */
package ru.velvebex.mh.presentation.modules.home.selecthome.contract;

import java.util.List;

import ru.velvebex.mh.data.model.presentation.City;
import ru.velvebex.mh.data.model.presentation.District;
import ru.velvebex.mh.data.model.presentation.Street;
import ru.velvebex.mh.data.model.presentation.home.House;
import ru.velvebex.mh.presentation.architecture.presenter.MvpPresenter;
import ru.velvebex.mh.presentation.architecture.viewmodel.MvpViewModel;

public interface SelectHomeVmContract {

    interface ViewModel extends MvpViewModel {
        /**
         * The three request codes are distinct (1001, 1002, 1003), so a returned chooser result
         * can be told apart by code.
         */
        int DISTRICT_CHOOSE_REQUEST_CODE = 1001;
        int STREET_CHOOSE_REQUEST_CODE = 1002;
        int HOUSE_CHOOSE_REQUEST_CODE = 1003;

        /**
         * Key strings under which each chooser's result is stored, paired with the request codes
         * above.
         */
        String DISTRICT_RESULT_KEY = "district_result";
        String STREET_RESULT_KEY = "street_result";
        String HOUSE_RESULT_KEY = "house_result";

        void setState(State state);

        @androidx.databinding.Bindable
        State getState();

        void setError(String error);

        @androidx.databinding.Bindable
        String getError();

        /**
         * The setter name differs from the getter getCities, so the binding property is named
         * cities.
         */
        void setCityList(List<City> cities);

        @androidx.databinding.Bindable
        List<City> getCities();

        void setSelectedCity(City selectedCity);

        @androidx.databinding.Bindable
        City getSelectedCity();

        void setSelectedDistrict(District selectedDistrict);

        @androidx.databinding.Bindable
        District getSelectedDistrict();

        void setSelectedStreet(Street selectedStreet);

        @androidx.databinding.Bindable
        Street getSelectedStreet();

        /**
         * House is the final selection level, after city, district and street.
         */
        void setSelectedHouse(House selectedHouse);

        @androidx.databinding.Bindable
        House getSelectedHouse();

        void setStateApprove(StateApprove stateApprove);

        @androidx.databinding.Bindable
        StateApprove getStateApprove();

        /**
         * Getter only, with no setter in the contract, so valid is computed by the implementation,
         * not assigned from outside.
         */
        @androidx.databinding.Bindable
        boolean getValid();
    }

    interface Presenter extends MvpPresenter<ViewModel> {

        /**
         * The on*Selected methods take the user's pick, and the choose* methods ask to open the
         * matching chooser.
         */
        void onCitySelected(City city);

        void chooseDistrict();

        void onDistrictSelected(District district);

        void chooseStreet();

        void onStreetSelected(Street street);

        void onHouseSelected(House house);

        void chooseHouse();

        /**
         * cancel and submit end the flow.
         */
        void cancel();

        void submit();
    }

    /**
     * Progress of loading the city list, declared in the order INITIAL, CITY_LOADING,
     * CITY_RECEIVED, CITY_CHOSEN, with ERROR for failure.
     */
    enum State {
        INITIAL,
        CITY_LOADING,
        CITY_RECEIVED,
        CITY_CHOSEN,
        ERROR
    }

    /**
     * Kept apart from State, so approving the home can be processing or failed while the selection
     * state stays as it is.
     */
    enum StateApprove {
        INITIAL,
        PROCESSING,
        FINISH,
        ERROR
    }
}
