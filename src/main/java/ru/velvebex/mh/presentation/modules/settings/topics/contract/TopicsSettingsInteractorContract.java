/*
 * Splits the settings data exchange into two sides. The presenter asks the Interactor to load or
 * save notice topic settings, and loaded settings come back through the Presenter callback rather
 * than as a return value.
 */
package ru.velvebex.mh.presentation.modules.settings.topics.contract;

import ru.velvebex.mh.data.model.presentation.settings.NoticesTopicsSettings;
import ru.velvebex.mh.presentation.architecture.interactor.MvpInteractor;

public interface TopicsSettingsInteractorContract {

    interface Interactor extends MvpInteractor<Presenter> {

        void obtainSettings();

        void saveSettings(NoticesTopicsSettings settings);
    }

    interface Presenter extends MvpInteractor.Listener {

        void onObtainedNoticesTopicsSettings(NoticesTopicsSettings settings);
    }

}
