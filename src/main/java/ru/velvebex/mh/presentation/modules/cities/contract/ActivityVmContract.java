/*
 * Describes the bindable state of the cities activity: the stage it shows, an error text and the
 * city chosen so far, plus the presenter call that checks for a chosen city.
 */
package ru.velvebex.mh.presentation.modules.cities.contract;

import androidx.databinding.Bindable;

import ru.velvebex.mh.data.model.presentation.City;
import ru.velvebex.mh.presentation.architecture.presenter.MvpPresenter;
import ru.velvebex.mh.presentation.architecture.viewmodel.MvpViewModel;

public interface ActivityVmContract {

    interface Presenter extends MvpPresenter<ActivityVmContract.ViewModel>{
        void isCityChosen();
    }

    /**
     * INITIAL means the cities fragment has not been shown yet; the presenter moves it to
     * FRAGMENT_CITIES on first attach.
     */
    enum State{
        INITIAL,
        FRAGMENT_CITIES,
        ERROR,
        NOTIFY,
    }

    interface ViewModel extends MvpViewModel{
        void setState(State state);

        @Bindable
        State getState();

        void setError(String error);

        @Bindable
        String getError();

        void setCity(City city);

        @Bindable
        City getCity();
    }
}
