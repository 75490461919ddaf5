/*
 * Pairs interactor requests with presenter callbacks: each obtain or set method has a matching
 * on-callback named after it, carrying either the loaded value or a success flag along with a
 * Throwable for failures. The interactor is typed by the listener it reports to.
 */
package ru.velvebex.mh.presentation.modules.settings.notices.contract;

import ru.velvebex.mh.data.model.presentation.settings.NoticesSettings;
import ru.velvebex.mh.data.model.presentation.settings.NoticesTopicsSettings;
import ru.velvebex.mh.presentation.architecture.interactor.MvpInteractor;

public interface NoticesSettingsInteractorContract {

    interface Interactor extends MvpInteractor<Presenter> {
        void obtainNoticesTopicsSettings();
        void setNoticesTopicsSettings(NoticesTopicsSettings noticesTopicsSettings);
        void setNoticesSettings(NoticesSettings noticesSettings);
        void obtainNoticesSettings();
        /**
         * Takes both settings objects in one call; its counterpart is onSetSettings.
         */
        void setSettings(NoticesSettings noticesSettings, NoticesTopicsSettings noticesTopicsSettings);
        void obtainSettings();
    }

    interface Presenter extends MvpInteractor.Listener {
        void onObtainedNoticesTopicsSettings(NoticesTopicsSettings noticesTopicsSettings, Throwable error);
        void onObtainedNoticesSettings(NoticesSettings noticesSettings, Throwable error);
        void onSetNoticesTopicsSettings(boolean success, Throwable error);
        void onSetNoticesSettings(boolean success, Throwable error);
        /**
         * Unlike its siblings, this callback carries neither the loaded settings nor a Throwable,
         * only a success flag.
         */
        void onObtainedSettings(boolean success);
        void onSetSettings(boolean success, Throwable error);
    }
}
