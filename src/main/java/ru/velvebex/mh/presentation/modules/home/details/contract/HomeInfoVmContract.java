/*
 * Describes the bindable state of the home-info view and its presenter. The ViewModel exposes the
 * HomeInfo, the Home, a load State and an error string for data binding. Home has no setter here,
 * and the presenter's only action is retry.
 */
package ru.velvebex.mh.presentation.modules.home.details.contract;

import androidx.databinding.Bindable;

import ru.velvebex.mh.data.model.presentation.home.Home;
import ru.velvebex.mh.data.model.presentation.home.homeInfo.HomeInfo;
import ru.velvebex.mh.presentation.architecture.presenter.MvpPresenter;
import ru.velvebex.mh.presentation.architecture.viewmodel.MvpViewModel;

public interface HomeInfoVmContract {

    interface ViewModel extends MvpViewModel {

        @Bindable
        HomeInfo getHomeInfo();

        void setHomeInfo(HomeInfo homeInfo);

        @Bindable
        Home getHome();

        @Bindable
        State getState();

        void setState(State state);

        @Bindable
        String getError();

        void setError(String error);
    }

    interface Presenter extends MvpPresenter<ViewModel> {
        void retry();
    }

    enum State {
        INITIAL,
        DATA_LOADING,
        DATA_NOT_EMPTY,
        DATA_EMPTY,
        ERROR
    }
}
