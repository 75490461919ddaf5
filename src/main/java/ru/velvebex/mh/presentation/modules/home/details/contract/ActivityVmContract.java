/*
 * Defines the bindable state of the home-details screen and the user actions its presenter
 * handles. The ViewModel holds the Home, its contacts, an ownership type, a subscription data
 * state, a layout state and an error text. Its getters are marked @Bindable so data-binding
 * layouts can observe them, and each has a setter for the presenter to call.
 */
package ru.velvebex.mh.presentation.modules.home.details.contract;

import androidx.databinding.Bindable;
import androidx.viewpager.widget.ViewPager;

import ru.velvebex.mh.data.model.presentation.home.Home;
import ru.velvebex.mh.data.model.presentation.home.HomeContacts;
import ru.velvebex.mh.presentation.architecture.presenter.MvpPresenter;
import ru.velvebex.mh.presentation.architecture.viewmodel.MvpViewModel;

public interface ActivityVmContract {

    interface ViewModel extends MvpViewModel {

        @Bindable
        Home getHome();

        void setHome(Home home);

        @Bindable
        HomeContacts getHomeContacts();

        void setHomeContacts(HomeContacts homeContacts);

        @Bindable
        OwnType getOwnType();

        void setOwnType(OwnType ownType);

        @Bindable
        DataState getDataState();

        void setDataState(DataState dataState);

        @Bindable
        LayoutState getLayoutState();

        void setLayoutState(LayoutState layoutState);

        @Bindable
        String getError();

        void setError(String error);
    }

    interface Presenter extends MvpPresenter<ViewModel> {

        /**
         * Takes only the ViewPager, so the presenter must supply the Home that
         * ActivityRouterContract.Router.createViewPagerFragments also requires.
         */
        void createViewPagerFragments(ViewPager viewPager);

        void markAllAsRead();

        void onMenuHomePhotoPressed();

        void onSettingsPressed();

        void onSubscribePressed();

        void onClaimPressed();
    }

    enum OwnType {
        UNKNOWN,
        MY,
        NOT_MY
    }

    enum LayoutState {
        INITIAL,
        INCIDETS_DISPLAYED
    }

    /**
     * Values the subscribe request can be shown in, read through getDataState and written with
     * setDataState.
     */
    enum DataState {
        INITIAL,
        SUBSCRIPTION_PROCESSING,
        SUBSCRIPTION_ERROR,
        SUBSCRIPTION_FINISHED
    }
}
