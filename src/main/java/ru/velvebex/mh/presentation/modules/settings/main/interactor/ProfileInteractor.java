/*
 * Runs the profile screen's data requests and turns each result into one presenter callback. Each
 * method passes an Rx source from ServiceMaker, which is an API call or a shared-preferences read,
 * to the inherited execute together with a ResultFactory. The factory wraps the value and the
 * error in a PendingResult, and its deliver method converts them for the presenter. Because
 * conversion happens inside deliver, side effects such as storing the current user run only when
 * deliver runs. Missing data always becomes a neutral value: a null profile, an empty city name,
 * zero homes, or false.
 */
package ru.velvebex.mh.presentation.modules.settings.main.interactor;

import android.net.Uri;

import java.util.List;

import javax.inject.Inject;

import org.mapstruct.factory.Mappers;

import ru.velvebex.mh.data.mapper.UserMapper;
import ru.velvebex.mh.data.model.gson.BaseResponseGson;
import ru.velvebex.mh.data.model.gson.UserGson;
import ru.velvebex.mh.data.model.gson.settings.UploadFileResponseGson;
import ru.velvebex.mh.data.model.presentation.City;
import ru.velvebex.mh.data.model.presentation.UserProfile;
import ru.velvebex.mh.domain.services.ServiceMaker;
import ru.velvebex.mh.presentation.architecture.interactor.AbstractInteractor;
import ru.velvebex.mh.presentation.architecture.interactor.MvpInteractor;
import ru.velvebex.mh.presentation.modules.settings.main.contract.ProfileInteractorContract;

public class ProfileInteractor extends AbstractInteractor<ProfileInteractorContract.Presenter> implements ProfileInteractorContract.Interactor {
    public static final String TAG = ProfileInteractor.class.getSimpleName();

    /**
     * Single access point to the API service, the shared-preferences service and the root; it is
     * final and set once by injection.
     */
    private final ServiceMaker mServiceMaker;

    @Inject
    public ProfileInteractor(ServiceMaker serviceMaker) {
        mServiceMaker = serviceMaker;
    }

    @Override
    public void getUserProfile() {
        // Fetches the profile from the API; mapping and storing it are deferred to deliver.
        execute(mServiceMaker.getApiService().getUserProfileData(),
                new AbstractInteractor.ResultFactory<UserGson, ProfileInteractorContract.Presenter>() {
                    @Override
                    public MvpInteractor.PendingResult<UserGson, ProfileInteractorContract.Presenter> create(UserGson userGson, Throwable error) {
                        return new MvpInteractor.PendingResult<UserGson, ProfileInteractorContract.Presenter>(userGson, error) {
                            @Override
                            public void deliver(ProfileInteractorContract.Presenter presenter) {
                                // Stays null when no response arrived, so the presenter then gets
                                // null together with the error.
                                UserProfile userProfile = null;
                                UserGson userGson = getData();
                                if (userGson != null) {
                                    // MapStruct's Mappers.getMapper returns the UserMapper
                                    // implementation; only the nested profile part of the response
                                    // is mapped.
                                    UserMapper mapper = Mappers.getMapper(UserMapper.class);
                                    userProfile = mapper.transformGson(userGson.getProfile());
                                    // The mapped profile is saved as the current user before the
                                    // presenter is called, so shared-preferences reads made inside
                                    // the callback already see it.
                                    mServiceMaker.getSharedPrefService().setCurrentUser(userProfile);
                                }
                                // The error is forwarded as given, with no check against the
                                // profile mapped above.
                                Throwable throwable = getError();
                                presenter.onUserProfileLoaded(userProfile, throwable);
                            }
                        };
                    }
                });
    }

    @Override
    public void obtainCity() {
        // The stored city is read through an Rx stream, so it takes the same execute path as the
        // network calls.
        execute(mServiceMaker.getSharedPrefService().getCurrentCityRx(),
                new AbstractInteractor.ResultFactory<City, ProfileInteractorContract.Presenter>() {
                    @Override
                    public MvpInteractor.PendingResult<City, ProfileInteractorContract.Presenter> create(City city, Throwable error) {
                        return new MvpInteractor.PendingResult<City, ProfileInteractorContract.Presenter>(city, error) {
                            @Override
                            public void deliver(ProfileInteractorContract.Presenter presenter) {
                                City city = getData();
                                // Example: a stored city whose getName() is "Paris" gives "Paris",
                                // and no stored city gives the empty string; any error is dropped
                                // because this callback takes no Throwable.
                                presenter.onObtainedCity(city == null ? "" : city.getName());
                            }
                        };
                    }
                });
    }

    @Override
    public void obtainHomeCounter() {
        execute(mServiceMaker.getSharedPrefService().getMyHomeIdsRx(),
                new AbstractInteractor.ResultFactory<List<Long>, ProfileInteractorContract.Presenter>() {
                    @Override
                    public MvpInteractor.PendingResult<List<Long>, ProfileInteractorContract.Presenter> create(List<Long> ids, Throwable error) {
                        return new MvpInteractor.PendingResult<List<Long>, ProfileInteractorContract.Presenter>(ids, error) {
                            @Override
                            public void deliver(ProfileInteractorContract.Presenter presenter) {
                                List<Long> ids = getData();
                                // Example: stored ids [3, 7, 9] give 3, and a null list gives 0;
                                // duplicate ids are each counted and any error is dropped.
                                presenter.onObtainedCounterHomes(ids == null ? 0 : ids.size());
                            }
                        };
                    }
                });
    }

    @Override
    public void setAvatar(Uri imageUri) {
        // Uploads the image at the given Uri; the Uri goes to the API service unchanged.
        execute(mServiceMaker.getApiService().setUserProfileAvatar(imageUri),
                new AbstractInteractor.ResultFactory<UploadFileResponseGson, ProfileInteractorContract.Presenter>() {
                    @Override
                    public MvpInteractor.PendingResult<UploadFileResponseGson, ProfileInteractorContract.Presenter> create(UploadFileResponseGson response, Throwable error) {
                        return new MvpInteractor.PendingResult<UploadFileResponseGson, ProfileInteractorContract.Presenter>(response, error) {
                            @Override
                            public void deliver(ProfileInteractorContract.Presenter presenter) {
                                UploadFileResponseGson response = getData();
                                // Success needs a response whose own isSuccess flag is true; a
                                // null response counts as failure even when no error is present.
                                boolean success = response != null ? response.isSuccess() : false;
                                Throwable error = getError();
                                presenter.onAvatarWasSet(success, error);
                            }
                        };
                    }
                });
    }

    @Override
    public void deleteAvatar() {
        execute(mServiceMaker.getApiService().deleteUserProfileAvatar(),
                new AbstractInteractor.ResultFactory<BaseResponseGson, ProfileInteractorContract.Presenter>() {
                    @Override
                    public MvpInteractor.PendingResult<BaseResponseGson, ProfileInteractorContract.Presenter> create(BaseResponseGson response, Throwable error) {
                        return new MvpInteractor.PendingResult<BaseResponseGson, ProfileInteractorContract.Presenter>(response, error) {
                            @Override
                            public void deliver(ProfileInteractorContract.Presenter presenter) {
                                BaseResponseGson response = getData();
                                // Same rule as the uploads: no response means false, whatever the
                                // error.
                                boolean success = response != null ? response.isSuccess() : false;
                                Throwable error = getError();
                                presenter.onDeletedAvatar(success, error);
                            }
                        };
                    }
                });
    }

    @Override
    public void setBackground(Uri imageUri) {
        // Mirrors setAvatar with the background endpoint and callback; both uploads return the
        // same response type.
        execute(mServiceMaker.getApiService().setUserProfileBackground(imageUri),
                new AbstractInteractor.ResultFactory<UploadFileResponseGson, ProfileInteractorContract.Presenter>() {
                    @Override
                    public MvpInteractor.PendingResult<UploadFileResponseGson, ProfileInteractorContract.Presenter> create(UploadFileResponseGson response, Throwable error) {
                        return new MvpInteractor.PendingResult<UploadFileResponseGson, ProfileInteractorContract.Presenter>(response, error) {
                            @Override
                            public void deliver(ProfileInteractorContract.Presenter presenter) {
                                UploadFileResponseGson response = getData();
                                boolean success = response != null ? response.isSuccess() : false;
                                Throwable error = getError();
                                presenter.onBackgroundWasSet(success, error);
                            }
                        };
                    }
                });
    }

}
