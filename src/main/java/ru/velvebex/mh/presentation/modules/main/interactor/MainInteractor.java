/*
 * Runs the main screen's data work against the API service and the shared-preference store, both
 * reached through one ServiceMaker, and hands each outcome to the presenter registered as
 * listener. Three asynchronous jobs (GCM token delivery, user-model loading and counter loading)
 * each build an RxJava chain and pass it to the inherited execute. Each call also passes a factory
 * whose PendingResult calls one presenter method with the data and the error. Preferences act as a
 * cache between these jobs: the current user, the token-delivered flag and the counters stored
 * here are read back on later loads. The city manager and the modules config are fetched
 * synchronously and returned directly.
 */
package ru.velvebex.mh.presentation.modules.main.interactor;

import com.zentenor.mixture.interactor.MvpInteractor;
import com.zentenor.mixture.rx2interactor.AbstractInteractor;

import io.reactivex.Observable;
import io.reactivex.functions.Function;

import java.util.Collections;
import java.util.List;

import javax.inject.Inject;

import org.mapstruct.factory.Mappers;

import ru.velvebex.mh.data.mapper.CountersMapper;
import ru.velvebex.mh.data.mapper.ModulesConfigMapperKt;
import ru.velvebex.mh.data.mapper.UserMapper;
import ru.velvebex.mh.data.model.gson.BaseResponseGson;
import ru.velvebex.mh.data.model.gson.CountersGson;
import ru.velvebex.mh.data.model.gson.UserGson;
import ru.velvebex.mh.data.model.gson.config.ModulesConfigGson;
import ru.velvebex.mh.data.model.presentation.Counters;
import ru.velvebex.mh.data.model.presentation.UserProfile;
import ru.velvebex.mh.data.model.presentation.config.ModulesConfig;
import ru.velvebex.mh.domain.services.ServiceMaker;
import ru.velvebex.mh.domain.services.SharedPrefService;
import ru.velvebex.mh.presentation.modules.cities.CityManager;
import ru.velvebex.mh.presentation.modules.main.contract.MainInteractorContract;
import ru.velvebex.mh.presentation.modules.main.model.UserModel;

/**
 * Keeps only the ServiceMaker as its own field; the API service, preferences and root are looked
 * up through it on every call, so each job uses whatever those accessors return at that moment.
 */
public class MainInteractor
    extends AbstractInteractor<MainInteractorContract.Presenter>
    implements MainInteractorContract.Interactor {

    private final ServiceMaker mServiceMaker;

    @Inject
    public MainInteractor(ServiceMaker serviceManager) {
        this.mServiceMaker = serviceManager;
    }

    @Override
    public CityManager getCityManager() {
        // Returns the root's city manager on every call; the presenter subscribes to its event
        // stream, and loadModulesConfig reads its config.
        return mServiceMaker.getRoot().getCities();
    }

    @Override
    public void sendGcmToken() {
        // The stored token is read once, when the chain is built, not when it is subscribed. An
        // empty token becomes an error, so no subscribe request is sent and the presenter then
        // gets false together with that error.
        Observable<Boolean> filtered = Observable.just(mServiceMaker.getSharedPrefService()
                                                                    .getGcmToken())
                                                 .flatMap(new Function<String, Observable<BaseResponseGson>>() {
                                                     @Override
                                                     public Observable<BaseResponseGson> apply(String token) {
                                                         if (token.isEmpty()) {
                                                             return Observable
                                                                 .error(new RuntimeException("GCM Token is empty. " +
                                                                                                     "Why?"));
                                                         } else {
                                                             return mServiceMaker.getApiService().subscribeGcm(token);
                                                         }
                                                     }
                                                 })
                                                 .map(new Function<BaseResponseGson, Boolean>() {
                                                     @Override
                                                     public Boolean apply(BaseResponseGson response) {
                                                         final boolean result;

                                                         // Only a non-null successful response stores the
                                                         // delivered flag in preferences. loadUserModel reads
                                                         // that flag back, so after a failed attempt the
                                                         // presenter starts delivery again on the next user
                                                         // load.
                                                         if (response != null && response.isSuccess()) {
                                                             mServiceMaker.getSharedPrefService()
                                                                          .setGcmTokenDelivered(true);
                                                             result = true;
                                                         } else {
                                                             result = false;
                                                         }

                                                         return result;
                                                     }
                                                 });

        // deliver is where the presenter callback runs, receiving the value and error the chain
        // ended with.
        execute(filtered, new AbstractInteractor.ResultFactory<Boolean, MainInteractorContract.Presenter>() {
            @Override
            public MvpInteractor.PendingResult<Boolean, MainInteractorContract.Presenter> create(Boolean data, Throwable error) {
                return new MvpInteractor.PendingResult<Boolean, MainInteractorContract.Presenter>(data, error) {
                    @Override
                    public void deliver(MainInteractorContract.Presenter presenter) {
                        // A missing value, as after an error, is reported as false alongside the
                        // error.
                        presenter.onGcmTokenDelivered(
                            getData() == null ? false : getData(),
                            getError());
                    }
                };
            }
        });
    }

    @Override
    public void loadUserModel() {
        // Network path. A null or unsuccessful response still emits a one-element list holding
        // null, so the model below gets a null profile instead of the stream failing. A success
        // caches the mapped profile, so later loads take the cached branch.
        Observable<List<UserProfile>> cachedProfile = mServiceMaker.getApiService()
                                                             .getUserProfileData()
                                                             .map(new Function<UserGson, List<UserProfile>>() {
                                                                 @Override
                                                                 public List<UserProfile> apply(UserGson response) {
                                                                     UserProfile userProfile = null;
                                                                     if (response != null && response.isSuccess()) {
                                                                         userProfile = Mappers.getMapper(UserMapper.class)
                                                                                              .transformGson(
                                                                                                  response.getProfile());
                                                                         mServiceMaker.getSharedPrefService()
                                                                                      .setCurrentUser(userProfile);
                                                                     }
                                                                     return Collections.singletonList(userProfile);
                                                                 }
                                                             });
        UserProfile currentUser = mServiceMaker.getSharedPrefService()
                                               .getCurrentUser();

        // With a stored user the cached profile wins, and the request observable above is built
        // but never passed to execute.
        Observable<List<UserProfile>> result = currentUser == null
            ? cachedProfile
            : Observable.just(Collections.singletonList(currentUser));

        Observable<UserModel> mappedModel = result
            .map(new Function<List<UserProfile>, UserModel>() {
                @Override
                public UserModel apply(List<UserProfile> profiles) {
                    // Combines the profile with values already in preferences: chosen city,
                    // token-delivered flag and the stored feed counter, which the presenter shows
                    // as the incidents badge before counters reload.
                    UserModel userModel = new UserModel();
                    userModel.setUserProfile(profiles.get(0));

                    SharedPrefService helper = mServiceMaker.getSharedPrefService();
                    userModel.setChosenCity(helper.getCurrentCity());
                    userModel.setTokenDelivered(helper.isGcmTokenDelivered());
                    userModel.setIncidentsCounter(helper.getFeedCounter());

                    return userModel;
                }
            });

        execute(mappedModel, new AbstractInteractor.ResultFactory<UserModel, MainInteractorContract.Presenter>() {
            @Override
            public MvpInteractor.PendingResult<UserModel, MainInteractorContract.Presenter> create(UserModel data, Throwable error) {
                return new MvpInteractor.PendingResult<UserModel, MainInteractorContract.Presenter>(data, error) {
                    @Override
                    public void deliver(MainInteractorContract.Presenter presenter) {
                        presenter.onUserModelLoaded(getData(), getError());
                    }
                };
            }
        });
    }

    @Override
    public void loadCounters() {
        // No map step: the success check and the fallback to stored values both happen in deliver
        // below.
        Observable<CountersGson> observable = mServiceMaker.getApiService()
                                                           .getCounters();

        execute(observable, new AbstractInteractor.ResultFactory<CountersGson, MainInteractorContract.Presenter>() {
            @Override
            public MvpInteractor.PendingResult<CountersGson, MainInteractorContract.Presenter> create(CountersGson data,
                                                                                        Throwable error) {
                return new MvpInteractor.PendingResult<CountersGson, MainInteractorContract.Presenter>(data, error) {
                    @Override
                    public void deliver(MainInteractorContract.Presenter presenter) {
                        CountersGson gson = getData();
                        SharedPrefService spConfig = mServiceMaker.getSharedPrefService();

                        Counters counters;

                        // On success the mapped counters overwrite all six stored values.
                        // Otherwise, including a null response after an error, the last stored
                        // values are rebuilt, so the presenter always receives a non-null
                        // Counters. Example: with feed stored as 4 and a failed request, the
                        // presenter gets feed 4 plus the error.
                        boolean countersLoaded = gson != null && gson.isSuccess();
                        if (countersLoaded) {
                            counters = Mappers.getMapper(CountersMapper.class)
                                              .transformGson(gson);

                            // Field names differ between layers: houseNotices is stored as the
                            // home-notices counter and requests as the claims counter, and the
                            // else branch reads the same pairs back.
                            spConfig.setFeedCounter(counters.getFeed());
                            spConfig.setHomeNoticesCounter(counters.getHouseNotices());
                            spConfig.setNoticesCounter(counters.getNotices());
                            spConfig.setClaimsCounter(counters.getRequests());
                            spConfig.setVotingCounter(counters.getVoting());
                            spConfig.setSupportCounter(counters.getSupport());
                        } else {
                            counters = new Counters();
                            counters.setFeed(spConfig.getFeedCounter());
                            counters.setHouseNotices(spConfig.getHomeNoticesCounter());
                            counters.setNotices(spConfig.getNoticesCounter());
                            counters.setRequests(spConfig.getClaimsCounter());
                            counters.setVoting(spConfig.getVotingCounter());
                            counters.setSupport(spConfig.getSupportCounter());
                        }

                        presenter.onLoadCounters(counters, getError());
                    }
                };
            }
        });
    }

    @Override
    public ModulesConfig loadModulesConfig() {
        ModulesConfig result = null;

        // Called synchronously from attachView. syncIfNeeded runs before getConfig; with no config
        // the method returns null, and attachView then skips applying it.
        CityManager manager = mServiceMaker.getRoot().getCities();
        manager.syncIfNeeded();

        ModulesConfigGson config = manager.getConfig();

        if (config != null) {
            // The presenter uses the same mapper for configs that arrive through city-manager
            // events.
            result = ModulesConfigMapperKt.transformToPresentation(config);
        }

        return result;
    }
}
