/*
 * Describes the activity-level view model, whose bindable state marks which stage of adding a home
 * is on screen, and a presenter that also handles the back press.
 */
package ru.velvebex.mh.presentation.modules.home.addhome.contract;

import androidx.databinding.Bindable;

import ru.velvebex.mh.presentation.architecture.presenter.MvpPresenter;
import ru.velvebex.mh.presentation.architecture.viewmodel.MvpViewModel;

public interface ActivityVmContract {

    interface ViewModel extends MvpViewModel {
        @Bindable
        State getState();

        void setState(State state);
    }

    interface Presenter extends MvpPresenter<ViewModel> {
        void onBackPressed();
    }

    enum State {
        INITIAL,
        HOME_FORM,
        HOME_MAP_VIEW,
        HOME_REGISTRATION,
        HOME_REGISTERED
    }
}
