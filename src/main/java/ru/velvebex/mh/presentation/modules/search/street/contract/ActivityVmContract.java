/*
 * Contract between the street search activity's presenter and its view model: the view model holds
 * the city and district to search in, the key for returning the chosen street, and the screen
 * state, and the presenter handles the back press.
 */
package ru.velvebex.mh.presentation.modules.search.street.contract;

import androidx.databinding.Bindable;

import ru.velvebex.mh.data.model.presentation.City;
import ru.velvebex.mh.data.model.presentation.District;
import ru.velvebex.mh.presentation.architecture.presenter.MvpPresenter;
import ru.velvebex.mh.presentation.architecture.viewmodel.MvpViewModel;

public interface ActivityVmContract {

    enum State {
        INITIAL,
        SEARCH_FRAGMENT_DISPLAYED
    }

    interface ViewModel extends MvpViewModel {

        @Bindable
        City getCity();

        District getDistrict();

        /**
         * Key under which the chosen street is returned to the previous activity.
         */
        String getResultKey();

        @Bindable
        State getState();

        void setState(State state);

    }

    interface Presenter extends MvpPresenter<ActivityVmContract.ViewModel> {

        void onBackPressed();

    }

}
