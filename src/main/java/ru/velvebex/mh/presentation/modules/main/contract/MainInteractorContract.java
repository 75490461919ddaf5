/*
 * Contract between the main feature's interactor and its presenter. The interactor starts the
 * loads and the token send, and the results come back through the Presenter callbacks.
 */
package ru.velvebex.mh.presentation.modules.main.contract;

import com.zentenor.mixture.interactor.MvpInteractor;

import ru.velvebex.mh.data.model.presentation.Counters;
import ru.velvebex.mh.data.model.presentation.config.Block;
import ru.velvebex.mh.data.model.presentation.config.ModulesConfig;
import ru.velvebex.mh.presentation.modules.cities.CityManager;
import ru.velvebex.mh.presentation.modules.main.model.UserModel;

public interface MainInteractorContract {

    interface Interactor extends MvpInteractor<Presenter> {

        void loadUserModel();

        void loadCounters();

        void sendGcmToken();

        CityManager getCityManager();

        ModulesConfig loadModulesConfig();
    }

    /**
     * The first three callbacks pair a result with a Throwable, so a handler needs to check error
     * before trusting the value. onShowBlocker and onLoadModulesConfig take no error argument.
     */
    interface Presenter extends MvpInteractor.Listener {

        void onUserModelLoaded(UserModel model, Throwable error);

        void onLoadCounters(Counters counters, Throwable error);

        void onGcmTokenDelivered(boolean delivered, Throwable error);

        void onShowBlocker(Block block);

        void onLoadModulesConfig(ModulesConfig modulesConfig);
    }
}
