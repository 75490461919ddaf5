/*
 * Defines the two-way link between the navigation interactor and its presenter: the interactor
 * exposes three load requests, and each one answers through the matching Presenter callback, with
 * the profile and counter callbacks also carrying an error.
 */
package ru.velvebex.mh.presentation.modules.navigation.contract;

import com.zentenor.mixture.interactor.MvpInteractor;

import java.util.List;

import ru.velvebex.mh.data.model.presentation.Counters;
import ru.velvebex.mh.data.model.presentation.UserProfile;

public interface NavigationInteractorContract {

    interface Interactor extends MvpInteractor<Presenter> {

        void loadProfile();

        void loadCounters();

        void loadModuleConfig();
    }

    interface Presenter extends MvpInteractor.Listener {

        void onUserModelLoaded(UserProfile profile, Throwable error);

        void onLoadCounters(Counters counters, Throwable error);

        void onLoadModuleConfig(List<String> moduleList);
    }

}
