/*
 * Sends the push settings requests through the API service from ServiceMaker and reports each
 * outcome to the attached presenter through a PendingResult built by a ResultFactory. Single-part
 * reads map the server payload with NoticesSettingsMapper and store it in the shared-preference
 * store before handing it to the presenter. Single-part writes store the values that were sent
 * only when the server's answer reports success. setSettings and obtainSettings zip the two
 * requests, so their combining step runs only after both answers arrive, and if either request
 * fails the combiner is skipped and only the error is passed on.
 */
package ru.velvebex.mh.presentation.modules.settings.notices.interactor;

import android.util.Pair;

import javax.inject.Inject;

import io.reactivex.Observable;

import org.mapstruct.factory.Mappers;

import ru.velvebex.mh.data.mapper.NoticesSettingsMapper;
import ru.velvebex.mh.data.model.gson.settings.NoticesSettingsGson;
import ru.velvebex.mh.data.model.gson.settings.NoticesTopicsSettingsGson;
import ru.velvebex.mh.data.model.presentation.settings.NoticesSettings;
import ru.velvebex.mh.data.model.presentation.settings.NoticesTopicsSettings;
import ru.velvebex.mh.domain.services.ServiceMaker;
import ru.velvebex.mh.domain.services.SharedPrefNoticesSettingsService;
import ru.velvebex.mh.presentation.architecture.interactor.AbstractInteractor;
import ru.velvebex.mh.presentation.architecture.interactor.MvpInteractor;
import ru.velvebex.mh.presentation.modules.settings.notices.contract.NoticesSettingsInteractorContract;

/**
 * Loads and saves the push settings (sound, vibration, enabled) and the push topics through the
 * API. Whatever the server confirms is also kept in the local prefs, which the push service reads.
 */
public class NoticesSettingsInteractor extends AbstractInteractor<NoticesSettingsInteractorContract.Presenter>
        implements NoticesSettingsInteractorContract.Interactor {
    public static final String TAG = NoticesSettingsInteractor.class.getSimpleName();

    /**
     * Supplies both the remote API service and the shared-preference store, so every request and
     * every local save goes through this one object.
     */
    private final ServiceMaker mServiceMaker;

    @Inject
    public NoticesSettingsInteractor(ServiceMaker serviceMaker) {
        mServiceMaker = serviceMaker;
    }

    /**
     * Looked up through ServiceMaker on each use; this class never keeps a reference to the store
     * in a field.
     */
    private SharedPrefNoticesSettingsService getLocalSettings() {
        return mServiceMaker.getSharedPrefService().getNoticesSettings();
    }

    /**
     * Maps the server payload to the presentation model and stores it locally. It returns null and
     * saves nothing when the response is null or the mapper yields null, which callers read as
     * "nothing obtained". The mapper is fetched from MapStruct's Mappers on each call.
     */
    private NoticesSettings saveNoticesSettingsGson(NoticesSettingsGson gson) {
        NoticesSettings settings = gson == null ? null
                : Mappers.getMapper(NoticesSettingsMapper.class).transformGson(gson.getSettings());
        // A null mapped value is not saved, so the locally stored values from an earlier save stay
        // in place.
        if (settings != null) {
            getLocalSettings().saveNoticesSettings(settings);
        }
        return settings;
    }

    /**
     * Works like saveNoticesSettingsGson but for the topics payload: it maps with
     * transformTopicsGson, saves only a non-null result and returns null when there is nothing to
     * save.
     */
    private NoticesTopicsSettings saveNoticesTopicsSettingsGson(NoticesTopicsSettingsGson gson) {
        NoticesTopicsSettings settings = gson == null ? null
                : Mappers.getMapper(NoticesSettingsMapper.class).transformTopicsGson(gson.getSettings());
        // The previously stored topics stay in place when the mapped value is null.
        if (settings != null) {
            getLocalSettings().saveNoticesTopicsSettings(settings);
        }
        return settings;
    }

    /**
     * The read response goes through saveNoticesTopicsSettingsGson inside deliver(), so the local
     * save happens only when the result is delivered to a presenter.
     */
    @Override
    public void obtainNoticesTopicsSettings() {
        execute(mServiceMaker.getApiService().getNoticesTopicsSettings(),
                new ResultFactory<NoticesTopicsSettingsGson, NoticesSettingsInteractorContract.Presenter>() {
                    @Override
                    public MvpInteractor.PendingResult<NoticesTopicsSettingsGson, NoticesSettingsInteractorContract.Presenter> create(NoticesTopicsSettingsGson gson, Throwable error) {
                        return new MvpInteractor.PendingResult<NoticesTopicsSettingsGson, NoticesSettingsInteractorContract.Presenter>(gson, error) {
                            @Override
                            public void deliver(NoticesSettingsInteractorContract.Presenter presenter) {
                                // On a failed request getData() is expected to be null, so the
                                // presenter gets null settings together with the error and nothing
                                // is written locally.
                                presenter.onObtainedNoticesTopicsSettings(saveNoticesTopicsSettingsGson(getData()), getError());
                            }
                        };
                    }
                });
    }

    /**
     * Sends the given topics; the local copy is updated with these same values, not with anything
     * the server returns.
     */
    @Override
    public void setNoticesTopicsSettings(NoticesTopicsSettings noticesTopicsSettings) {
        execute(mServiceMaker.getApiService().setNoticesTopicsSettings(noticesTopicsSettings),
                new ResultFactory<NoticesTopicsSettingsGson, NoticesSettingsInteractorContract.Presenter>() {
                    @Override
                    public MvpInteractor.PendingResult<NoticesTopicsSettingsGson, NoticesSettingsInteractorContract.Presenter> create(NoticesTopicsSettingsGson gson, Throwable error) {
                        return new MvpInteractor.PendingResult<NoticesTopicsSettingsGson, NoticesSettingsInteractorContract.Presenter>(gson, error) {
                            @Override
                            public void deliver(NoticesSettingsInteractorContract.Presenter presenter) {
                                NoticesTopicsSettingsGson gson = getData();
                                // A null response counts as failure, so a network error (data
                                // null, error set) yields false and the error is passed along
                                // untouched.
                                boolean success = gson != null && gson.isSuccess();
                                if (success) {
                                    // Saving happens inside deliver(), so the prefs change only
                                    // when the outcome reaches a presenter.
                                    getLocalSettings().saveNoticesTopicsSettings(noticesTopicsSettings);
                                }
                                presenter.onSetNoticesTopicsSettings(success, getError());
                            }
                        };
                    }
                });
    }

    /**
     * Same flow as setNoticesTopicsSettings but for sound, vibration and enabled; the values
     * passed in are what gets stored locally on success.
     */
    @Override
    public void setNoticesSettings(NoticesSettings noticesSettings) {
        execute(mServiceMaker.getApiService().setNoticesSettings(noticesSettings),
                new ResultFactory<NoticesSettingsGson, NoticesSettingsInteractorContract.Presenter>() {
                    @Override
                    public MvpInteractor.PendingResult<NoticesSettingsGson, NoticesSettingsInteractorContract.Presenter> create(NoticesSettingsGson gson, Throwable error) {
                        return new MvpInteractor.PendingResult<NoticesSettingsGson, NoticesSettingsInteractorContract.Presenter>(gson, error) {
                            @Override
                            public void deliver(NoticesSettingsInteractorContract.Presenter presenter) {
                                NoticesSettingsGson gson = getData();
                                // Both a null body and a body whose isSuccess() is false leave the
                                // local prefs unchanged and report false.
                                boolean success = gson != null && gson.isSuccess();
                                if (success) {
                                    getLocalSettings().saveNoticesSettings(noticesSettings);
                                }
                                presenter.onSetNoticesSettings(success, getError());
                            }
                        };
                    }
                });
    }

    /**
     * The first step of the screen's load: the mapped settings are stored locally and passed to
     * the presenter, or null with the error.
     */
    @Override
    public void obtainNoticesSettings() {
        execute(mServiceMaker.getApiService().getNoticesSettings(),
                new ResultFactory<NoticesSettingsGson, NoticesSettingsInteractorContract.Presenter>() {
                    @Override
                    public MvpInteractor.PendingResult<NoticesSettingsGson, NoticesSettingsInteractorContract.Presenter> create(NoticesSettingsGson gson, Throwable error) {
                        return new MvpInteractor.PendingResult<NoticesSettingsGson, NoticesSettingsInteractorContract.Presenter>(gson, error) {
                            @Override
                            public void deliver(NoticesSettingsInteractorContract.Presenter presenter) {
                                // saveNoticesSettingsGson returns null for a null response, so on
                                // error the presenter receives (null, error).
                                presenter.onObtainedNoticesSettings(saveNoticesSettingsGson(getData()), getError());
                            }
                        };
                    }
                });
    }

    /**
     * Sends both parts; success means the server accepted both.
     */
    @Override
    public void setSettings(NoticesSettings noticesSettings, NoticesTopicsSettings noticesTopicsSettings) {
        // zip pairs the first answer of each request, so the combiner runs only once both have
        // answered; if either errors, the combiner is skipped and the error reaches execute
        // instead.
        Observable<Boolean> o = Observable.zip(
                mServiceMaker.getApiService().setNoticesSettings(noticesSettings),
                mServiceMaker.getApiService().setNoticesTopicsSettings(noticesTopicsSettings),
                (settingsGson, topicsGson) -> {
                    // Both flags must be true; for example, settings accepted and topics rejected
                    // gives false, and neither part is stored locally.
                    boolean success = settingsGson.isSuccess() && topicsGson.isSuccess();
                    if (success) {
                        // The local writes happen inside the zip function, before the result is
                        // wrapped for delivery, unlike the single-part setters, which save inside
                        // deliver().
                        getLocalSettings().saveNoticesSettings(noticesSettings);
                        getLocalSettings().saveNoticesTopicsSettings(noticesTopicsSettings);
                    }
                    return success;
                });
        // The Boolean from the zip function is the data; on error the data is expected to be null.
        execute(o, new ResultFactory<Boolean, NoticesSettingsInteractorContract.Presenter>() {
            @Override
            public MvpInteractor.PendingResult<Boolean, NoticesSettingsInteractorContract.Presenter> create(Boolean success, Throwable error) {
                return new MvpInteractor.PendingResult<Boolean, NoticesSettingsInteractorContract.Presenter>(success, error) {
                    @Override
                    public void deliver(NoticesSettingsInteractorContract.Presenter presenter) {
                        // Boolean.TRUE.equals turns a null result into false instead of failing on
                        // unboxing.
                        presenter.onSetSettings(Boolean.TRUE.equals(getData()), getError());
                    }
                };
            }
        });
    }

    /**
     * Reads both parts from the server into the local prefs; only whether that worked is reported.
     */
    @Override
    public void obtainSettings() {
        // Each half is mapped and saved on its own, so if the settings map fine but the topics
        // gson is null, the settings are stored locally while the pair's second element is null.
        Observable<Pair<NoticesSettings, NoticesTopicsSettings>> o = Observable.zip(
                mServiceMaker.getApiService().getNoticesSettings(),
                mServiceMaker.getApiService().getNoticesTopicsSettings(),
                (settingsGson, topicsGson) -> new Pair<>(saveNoticesSettingsGson(settingsGson),
                        saveNoticesTopicsSettingsGson(topicsGson)));
        // The pair itself is not handed to the presenter; only the success flag computed from it
        // is.
        execute(o, new ResultFactory<Pair<NoticesSettings, NoticesTopicsSettings>, NoticesSettingsInteractorContract.Presenter>() {
            @Override
            public MvpInteractor.PendingResult<Pair<NoticesSettings, NoticesTopicsSettings>, NoticesSettingsInteractorContract.Presenter> create(Pair<NoticesSettings, NoticesTopicsSettings> pair, Throwable error) {
                return new MvpInteractor.PendingResult<Pair<NoticesSettings, NoticesTopicsSettings>, NoticesSettingsInteractorContract.Presenter>(pair, error) {
                    @Override
                    public void deliver(NoticesSettingsInteractorContract.Presenter presenter) {
                        Pair<NoticesSettings, NoticesTopicsSettings> pair = getData();
                        // True only with no error and both mapped parts present; one null half, as
                        // in the example above, reports false even though the other half was
                        // saved.
                        presenter.onObtainedSettings(getError() == null && pair != null
                                && pair.first != null && pair.second != null);
                    }
                };
            }
        });
    }
}
