package ru.velvebex.mh.presentation.modules.search.district.contract;

import androidx.databinding.Bindable;

import ru.velvebex.mh.data.model.presentation.City;
import ru.velvebex.mh.presentation.architecture.presenter.MvpPresenter;
import ru.velvebex.mh.presentation.architecture.viewmodel.MvpViewModel;

/**
 * Contract
 */

public interface ActivityVmContract {

    /**
     * INITIAL makes ActivityPresenter show the search fragment on attach.
     * SEARCH_FRAGMENT_DISPLAYED is set once the router reports the fragment shown, so a later
     * reattach does not show it again.
     */
    enum State {
        INITIAL,
        SEARCH_FRAGMENT_DISPLAYED
    }

    /**
     * View model
     */
    interface ViewModel extends MvpViewModel {

        /**
         * Get city for searching
         * @return {@link City}
         */
        @Bindable
        City getCity();

        /**
         * Get result key
         * @return District searching result key
         */
        String getResultKey();

        /**
         * Get current state
         * @return Current {@link State}
         */
        @Bindable
        State getState();

        /**
         * Set state
         * @param state State
         */
        void setState(State state);

    }

    /**
     * Presenter
     */
    interface Presenter extends MvpPresenter<ViewModel> {

        /**
         * Back button pressed
         */
        void onBackPressed();

    }
}
