/*
 * Presenter and view model of the main feature. Presenter receives navigation clicks and city
 * changes. ViewModel holds the screen state, counters, profile, city and tab list, which a
 * data-bound layout reads through @Bindable getters and the presenter writes through setters.
 */
package ru.velvebex.mh.presentation.modules.main.contract;

import androidx.annotation.IntDef;
import androidx.databinding.Bindable;

import com.zentenor.mixture.presenter.MvpPresenter;
import com.zentenor.mixture.viewmodel.MvpViewModel;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.List;

import ru.velvebex.mh.data.model.presentation.City;
import ru.velvebex.mh.data.model.presentation.UserProfile;
import ru.velvebex.mh.data.model.presentation.claim.ClaimsListFilter;
import ru.velvebex.mh.data.model.presentation.config.ModuleItem;

public interface MainVmContract {

    interface Presenter extends MvpPresenter<ViewModel> {

        void onClickNavCity();

        void onClickNavIncidents();

        void onClickNavHomes();

        void onClickNavSettings();

        void onClickNavSupport();

        void onShowReferenceBookScreen();

        void onClickNavMenu();

        void onClickNavCityNews();

        void onClickNavCityPrograms();

        void onShowSettingsProfileScreen();

        void onShowCityProgramsScreen();

        void onClickNavClaims(ClaimsListFilter initialFilter);

        void onClickNavVoting(Long selectedId);

        void onCityChanged(City city);

        void onClickNavNotifications();

        void onShowHonorBoardScreen();

        void onShowRoadsScreen();

        void onClickNavAdministration();

        void onClickNavMagazine();
    }

    /**
     * SOURCE retention means the annotation is checked only by lint and other tools at build time.
     * At runtime setState accepts any int, so a value outside 0 to 14 is not rejected.
     */
    @IntDef({STATE_INITIAL, STATE_PREPARING, STATE_HOMES, STATE_INCIDENTS, STATE_ADMINISTRATION,
            STATE_CITY_NEWS, STATE_SETTINGS, STATE_NOTIFICATIONS, STATE_CLAIMS, STATE_MENUS,
            STATE_VOTING, STATE_SUPPORT, STATE_CITY_PROGRAMS, STATE_ROADS, STATE_HONOR_BOARD})
    @Retention(RetentionPolicy.SOURCE)
    @interface State {}
    int STATE_INITIAL = 0;
    int STATE_PREPARING = 1;
    int STATE_HOMES = 2;
    int STATE_INCIDENTS = 3;
    int STATE_ADMINISTRATION = 4;
    int STATE_CITY_NEWS = 5;
    int STATE_SETTINGS = 6;
    int STATE_NOTIFICATIONS = 7;
    int STATE_CLAIMS = 8;
    int STATE_MENUS = 9;
    int STATE_VOTING = 10;
    int STATE_SUPPORT = 11;
    int STATE_CITY_PROGRAMS = 12;
    int STATE_ROADS = 13;
    int STATE_HONOR_BOARD = 14;

    interface ViewModel extends MvpViewModel {

        @Bindable
        @State
        int getState();

        @Bindable
        String getTitle();

        @Bindable
        int getIncidentsCounter();

        @Bindable
        int getCounter();

        @Bindable
        int getClaimNoticesCounter();

        @Bindable
        int getTicketsCounter();

        @Bindable
        int getNotificationsCounter();

        @Bindable
        int getHomeNoticesCounter();

        @Bindable
        UserProfile getUserProfile();

        @Bindable
        City getCity();

        @Bindable
        boolean isStatusBarBackgroundVisible();

        @Bindable
        int getCounterVisibility();

        @Bindable
        int getVotingCounter();

        @Bindable
        List<ModuleItem> getActiveTabs();

        void setState(@State int state);

        void setIncidentsCounter(int incidentsCounter);

        void setHomesCounter(int homesCounter);

        void setClaimNoticesCounter(int claimNoticesCounter);

        void setTicketsCounter(int ticketsCounter);

        void setNotificationsCounter(int notificationsCounter);

        void setHomeNoticesCounter(int homeNoticesCounter);

        void setVotingCounter(int votingCounter);

        void setUserProfile(UserProfile userProfile);

        void setCity(City city);

        void setActiveTabs(List<ModuleItem> activeTabs);

        boolean getOfflineMode();

        void setOfflineMode(boolean set);

        @Bindable
        int getToolbarBackground();

        @Bindable
        float getContentPadding();

        /**
         * A boxed Boolean allows null as well as true and false, so readers must handle null
         * before unboxing.
         */
        @Bindable
        Boolean getGcmTokenDelivered();

        void setGcmTokenDelivered(Boolean delivered);

    }
}
