/*
 * Declares the navigation screen's bindable state and its click handlers. The ViewModel holds the
 * user profile, the chosen city, six badge counters and a list of denied modules, all exposed as
 * @Bindable getters for data binding. The Presenter receives one callback per menu entry.
 * NavigationPresenter fills the ViewModel from interactor results and EventBus events.
 */
package ru.velvebex.mh.presentation.modules.navigation.contract;

import androidx.databinding.Bindable;

import com.zentenor.mixture.presenter.MvpPresenter;
import com.zentenor.mixture.viewmodel.MvpViewModel;

import java.util.List;

import ru.velvebex.mh.data.model.presentation.City;
import ru.velvebex.mh.data.model.presentation.UserProfile;

public interface NavigationVmContract {

    interface ViewModel extends MvpViewModel {

        @Bindable
        UserProfile getUserProfile();

        void setUserProfile(UserProfile profile);

        @Bindable
        City getCity();

        void setCity(City city);

        @Bindable
        int getHomeNoticesCounter();

        void setHomeNoticesCounter(int noticesCounter);

        @Bindable
        int getNotificationsCounter();

        void setNotificationsCounter(int noticesCounter);

        @Bindable
        int getClaimNoticesCounter();

        void setClaimNoticesCounter(int noticesCounter);

        @Bindable
        int getVotingCounter();

        void setVotingCounter(int noticesCounter);

        /**
         * Filled from the feed value of Counters in NavigationPresenter.onLoadCounters.
         */
        @Bindable
        int getRepairWorksCounter();

        void setRepairWorksCounter(int noticesCounter);

        /**
         * Filled from the support value of Counters.
         */
        @Bindable
        int getTicketsCounter();

        void setTicketsCounter(int noticesCounter);

        /**
         * Holds the names of AppModule entries that are absent from the stored module config. It
         * is empty when no config is stored.
         */
        @Bindable
        List<String> getDenyModules();

        void setDenyModules(List<String> moduleList);
    }

    interface Presenter extends MvpPresenter<ViewModel> {
        void onClickNavCity();
        void onClickNavHomes();
        void onClickNavAdministration();
        void onClickNavInitiatives();
        void onClickNavCityPrograms();
        void onClickNavCityNews();
        void onClickNavRoads();
        void onClickNavReferenceBook();
        void onClickNavNotifications();
        void onClickNavSettings();
        void onClickNavMagazine();
        void onClickNavClaims();
        void onClickNavVoting();
        void onClickNavIncidents();
        void onClickNavSupport();
        void onClickNavSettingsProfile();
        void onClickNavHonorBoard();
    }

}
