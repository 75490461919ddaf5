/*
 * Runs the two profile requests through the base class's execute, which takes the request and a
 * ResultFactory. Each factory wraps the response body and error in a PendingResult, and its
 * deliver hands the outcome to the presenter through a separate callback for load and for save.
 * Mapping to the presentation model is done in deliver. The only field is the ServiceMaker that
 * supplies the API service for every request.
 */
package ru.velvebex.mh.presentation.modules.settings.profile.interactor;

import javax.inject.Inject;

import org.mapstruct.factory.Mappers;

import ru.velvebex.mh.data.mapper.UserMapper;
import ru.velvebex.mh.data.model.gson.settings.UserSettingsGson;
import ru.velvebex.mh.data.model.presentation.settings.UserProfileSettings;
import ru.velvebex.mh.domain.services.ServiceMaker;
import ru.velvebex.mh.presentation.architecture.interactor.AbstractInteractor;
import ru.velvebex.mh.presentation.architecture.interactor.MvpInteractor;
import ru.velvebex.mh.presentation.modules.settings.profile.contract.ProfileCommonInteractorContract;

/**
 * Loads and saves the user's personal data (names, sex, city) through the API.
 */
public class ProfileCommonInteractor extends AbstractInteractor<ProfileCommonInteractorContract.Presenter>
        implements ProfileCommonInteractorContract.Interactor {
    public static final String TAG = ProfileCommonInteractor.class.getSimpleName();

    /**
     * Source of the API service; getApiService is called again for each request rather than kept
     * here.
     */
    private final ServiceMaker mServiceMaker;

    @Inject
    public ProfileCommonInteractor(ServiceMaker serviceMaker) {
        mServiceMaker = serviceMaker;
    }

    @Override
    public void obtainUserProfileSettings() {
        execute(mServiceMaker.getApiService().getUserProfileSettings(),
                new AbstractInteractor.ResultFactory<UserSettingsGson, ProfileCommonInteractorContract.Presenter>() {
                    @Override
                    public MvpInteractor.PendingResult<UserSettingsGson, ProfileCommonInteractorContract.Presenter> create(UserSettingsGson gson, Throwable error) {
                        return new MvpInteractor.PendingResult<UserSettingsGson, ProfileCommonInteractorContract.Presenter>(gson, error) {
                            @Override
                            public void deliver(ProfileCommonInteractorContract.Presenter presenter) {
                                // Stays null when the body is missing, so the presenter then sees
                                // either the error or, with no error, an empty result.
                                UserProfileSettings settings = null;
                                UserSettingsGson gson = getData();
                                if (gson != null) {
                                    // Only the nested settings part of the body is mapped; the
                                    // outer response object is not passed on.
                                    settings = Mappers.getMapper(UserMapper.class).transformUserSettingsGson(gson.getSettings());
                                }
                                // The error goes on unchanged next to the settings; the presenter
                                // checks it before the settings.
                                presenter.onObtainedUserProfileSettings(settings, getError());
                            }
                        };
                    }
                });
    }

    @Override
    public void saveUserProfileSettings(UserProfileSettings settings) {
        // Passes the given settings to the API call; of the response, only its success flag is
        // read.
        execute(mServiceMaker.getApiService().setUserProfileSettings(settings),
                new AbstractInteractor.ResultFactory<UserSettingsGson, ProfileCommonInteractorContract.Presenter>() {
                    @Override
                    public MvpInteractor.PendingResult<UserSettingsGson, ProfileCommonInteractorContract.Presenter> create(UserSettingsGson gson, Throwable error) {
                        return new MvpInteractor.PendingResult<UserSettingsGson, ProfileCommonInteractorContract.Presenter>(gson, error) {
                            @Override
                            public void deliver(ProfileCommonInteractorContract.Presenter presenter) {
                                UserSettingsGson gson = getData();
                                // A missing body counts as failure; the error is passed on as is.
                                boolean success = gson != null && gson.isSuccess();
                                presenter.onSavedUserProfileSettings(success, getError());
                            }
                        };
                    }
                });
    }
}
