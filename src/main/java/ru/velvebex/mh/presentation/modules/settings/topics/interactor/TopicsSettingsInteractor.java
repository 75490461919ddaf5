package ru.velvebex.mh.presentation.modules.settings.topics.interactor;

import android.util.Log;

import javax.inject.Inject;

import io.reactivex.schedulers.Schedulers;

import org.mapstruct.factory.Mappers;

import ru.velvebex.mh.data.mapper.NoticesSettingsMapper;
import ru.velvebex.mh.data.model.gson.settings.NoticesTopicsSettingsGson;
import ru.velvebex.mh.data.model.presentation.settings.NoticesTopicsSettings;
import ru.velvebex.mh.domain.services.ServiceMaker;
import ru.velvebex.mh.presentation.architecture.interactor.AbstractInteractor;
import ru.velvebex.mh.presentation.architecture.interactor.MvpInteractor;
import ru.velvebex.mh.presentation.modules.settings.topics.contract.TopicsSettingsInteractorContract;

/**
 * Loads and saves the push topics (administration, management company) through the API. Saved
 * topics are also kept in the local prefs, which the push service reads.
 */
public class TopicsSettingsInteractor extends AbstractInteractor<TopicsSettingsInteractorContract.Presenter>
        implements TopicsSettingsInteractorContract.Interactor {
    public static final String TAG = TopicsSettingsInteractor.class.getSimpleName();

    private final ServiceMaker mServiceMaker;

    @Inject
    public TopicsSettingsInteractor(ServiceMaker serviceMaker) {
        mServiceMaker = serviceMaker;
    }

    /**
     * The presenter gets null settings when the request failed.
     */
    @Override
    public void obtainSettings() {
        execute(mServiceMaker.getApiService().getNoticesTopicsSettings(),
                new ResultFactory<NoticesTopicsSettingsGson, TopicsSettingsInteractorContract.Presenter>() {
                    @Override
                    public MvpInteractor.PendingResult<NoticesTopicsSettingsGson, TopicsSettingsInteractorContract.Presenter> create(NoticesTopicsSettingsGson gson, Throwable error) {
                        return new MvpInteractor.PendingResult<NoticesTopicsSettingsGson, TopicsSettingsInteractorContract.Presenter>(gson, error) {
                            @Override
                            public void deliver(TopicsSettingsInteractorContract.Presenter presenter) {
                                NoticesTopicsSettingsGson gson = getData();
                                NoticesTopicsSettings settings = null;
                                if (gson != null && getError() == null) {
                                    settings = Mappers.getMapper(NoticesSettingsMapper.class).transformTopicsGson(gson.getSettings());
                                }
                                presenter.onObtainedNoticesTopicsSettings(settings);
                            }
                        };
                    }
                });
    }

    /**
     * Stores the topics locally at once and sends them to the server; nothing is reported back.
     * The request is not tied to this interactor's tasks, so leaving the screen (reset) does not
     * cancel it.
     */
    @Override
    public void saveSettings(NoticesTopicsSettings settings) {
        mServiceMaker.getSharedPrefService().getNoticesSettings().saveNoticesTopicsSettings(settings);
        mServiceMaker.getApiService().setNoticesTopicsSettings(settings)
                .subscribeOn(Schedulers.io())
                .subscribe(gson -> {
                }, error -> Log.e(TAG, "saveSettings: " + error.getMessage()));
    }
}
