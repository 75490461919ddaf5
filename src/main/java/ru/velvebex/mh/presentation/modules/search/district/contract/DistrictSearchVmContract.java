package ru.velvebex.mh.presentation.modules.search.district.contract;

import androidx.databinding.Bindable;

import java.util.List;

import ru.velvebex.mh.data.model.presentation.City;
import ru.velvebex.mh.data.model.presentation.District;
import ru.velvebex.mh.presentation.architecture.presenter.MvpPresenter;
import ru.velvebex.mh.presentation.architecture.viewmodel.MvpViewModel;

/**
 * Contract
 */

public interface DistrictSearchVmContract {

    /**
     * State
     */
    enum State {
        /**
         * On attach, INITIAL always starts a search. PROCESSING starts one only if the interactor
         * is idle, and it also makes retry do nothing.
         */
        INITIAL,
        PROCESSING,
        /**
         * DATA and EMPTY follow a successful result with and without items. FAILED follows an
         * error, and its description is set before the state.
         */
        DATA,
        FAILED,
        EMPTY
    }

    /**
     * View model
     */
    interface ViewModel extends MvpViewModel {

        /**
         * Get city
         * @return {@link City}
         */
        @Bindable
        City getCity();

        /**
         * Get current state
         * @return Current {@link State}
         */
        @Bindable
        State getState();

        /**
         * Get district's list
         * @return List of {@link District}s
         */
        @Bindable
        List<District> getDistricts();

        /**
         * Set district's list
         * @param districts List of {@link District}s
         */
        void setDistricts(List<District> districts);

        /**
         * Set state
         * @param state State
         */
        void setState(State state);

        /**
         * Get error description
         * @return Description error
         */
        @Bindable
        String getError();

        /**
         * Set error description
         * @param error Error description
         */
        void setError(String error);

        /**
         * Get selected district
         * @return A {@link District}
         */
        District getSelectedDistrict();

        /**
         * Set selected district
         * @param selectedDistrict District
         */
        void setSelectedDistrict(District selectedDistrict);

    }

    /**
     * Presenter
     */
    interface Presenter extends MvpPresenter<ViewModel> {

        /**
         * On district name changed callback
         * @param name District name
         */
        void onDistrictNameChanged(String name);

        /**
         * Retry
         */
        void retry();

        /**
         * On district selected callback
         * @param district District
         */
        void onDistrictSelected(District district);

    }

}
