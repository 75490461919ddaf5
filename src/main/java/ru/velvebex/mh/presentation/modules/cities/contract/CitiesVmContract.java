/*
 * Defines the bindable state of the cities list screen and the two user actions its presenter
 * handles: retrying the load and choosing a city.
 */
package ru.velvebex.mh.presentation.modules.cities.contract;

import androidx.databinding.Bindable;

import java.util.List;

import ru.velvebex.mh.data.model.presentation.City;
import ru.velvebex.mh.presentation.architecture.presenter.MvpPresenter;
import ru.velvebex.mh.presentation.architecture.viewmodel.MvpViewModel;

public interface CitiesVmContract {
    interface Presenter extends MvpPresenter<ViewModel> {
        void retry();
        void setCity(City city);
    }

    /**
     * The presenter sets LIST_LOADING before each load, and LIST_EMPTY or LIST_NOT_EMPTY after a
     * load without error.
     */
    enum State {
        INITIAL,
        LIST_LOADING,
        LIST_NOT_EMPTY,
        LIST_EMPTY,
        ERROR}

    interface ViewModel extends MvpViewModel {
        void setState(State state);
        @Bindable State getState();

        void setError(String error);
        @Bindable String getError();

        void setCities(List<City> cities);

        @Bindable List<City> getCities();
    }
}
