/*
 * Describes the map confirmation screen. The view model carries the chosen city, street and house,
 * a bindable address and error text, and a state covering approval processing, finish and failure.
 * The presenter only approves or cancels.
 */
package ru.velvebex.mh.presentation.modules.home.addhome.contract;

import androidx.databinding.Bindable;

import ru.velvebex.mh.data.model.presentation.City;
import ru.velvebex.mh.data.model.presentation.Street;
import ru.velvebex.mh.data.model.presentation.home.House;
import ru.velvebex.mh.presentation.architecture.presenter.MvpPresenter;
import ru.velvebex.mh.presentation.architecture.viewmodel.MvpViewModel;

public interface HomeMapVmContract {

    interface ViewModel extends MvpViewModel {
        @Bindable
        State getState();

        @Bindable
        String getAddress();

        void setState(State state);

        @Bindable
        String getError();

        void setError(String errorMessage);

        City getCity();
        Street getStreet();
        House getHouse();
    }

    interface Presenter extends MvpPresenter<ViewModel> {
        void approve();
        void cancel();
    }

    enum State {
        INITIAL,
        APPROVE_PROCESSING,
        APPROVE_FINISHED,
        APPROVE_FAILED
    }

}
