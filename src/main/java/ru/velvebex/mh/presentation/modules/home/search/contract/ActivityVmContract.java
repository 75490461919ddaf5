/*
 * Describes what the activity view model binds to the layout (the chosen City, a State and an
 * error text) and the presenter calls that load or change the city.
 */
package ru.velvebex.mh.presentation.modules.home.search.contract;

import androidx.databinding.Bindable;

import ru.velvebex.mh.data.model.presentation.City;
import ru.velvebex.mh.presentation.architecture.presenter.MvpPresenter;
import ru.velvebex.mh.presentation.architecture.viewmodel.MvpViewModel;

public interface ActivityVmContract {

    interface ViewModel extends MvpViewModel {

        @Bindable
        City getCity();
        void setCity(City city);
        @Bindable
        State getState();
        void setState(State state);
        @Bindable
        String getError();
        void setError(String error);
    }

    interface Presenter extends MvpPresenter<ViewModel> {
        void obtainCity();
        void changeCity();
    }

    enum State {
        INITIAL, FRAGMENT_HOME_SEARCH, ERROR
    }
}
