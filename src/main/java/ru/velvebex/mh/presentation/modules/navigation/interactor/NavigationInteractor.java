/*
 * Loads the data behind the navigation screen and hands each result to the presenter through
 * execute. execute pairs an Rx source with a PendingResult whose deliver calls the matching
 * Presenter callback. The profile and counters come from the API service. On an unsuccessful
 * response they fall back to values cached in SharedPrefService, and on success they refresh that
 * cache. The module config is read from SharedPrefService and turned into a list of denied module
 * names.
 */
package ru.velvebex.mh.presentation.modules.navigation.interactor;

import com.zentenor.mixture.interactor.MvpInteractor;
import com.zentenor.mixture.rx2interactor.AbstractInteractor;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import org.mapstruct.factory.Mappers;

import ru.velvebex.mh.data.mapper.CountersMapper;
import ru.velvebex.mh.data.mapper.UserMapper;
import ru.velvebex.mh.data.model.gson.CountersGson;
import ru.velvebex.mh.data.model.presentation.Counters;
import ru.velvebex.mh.data.model.presentation.UserProfile;
import ru.velvebex.mh.data.model.presentation.config.AppModule;
import ru.velvebex.mh.data.model.presentation.config.ModuleItem;
import ru.velvebex.mh.domain.services.ServiceMaker;
import ru.velvebex.mh.domain.services.SharedPrefService;
import ru.velvebex.mh.presentation.modules.navigation.contract.NavigationInteractorContract;

public class NavigationInteractor extends AbstractInteractor<NavigationInteractorContract.Presenter>
        implements NavigationInteractorContract.Interactor {

    private final ServiceMaker mServiceMaker;

    @Inject
    public NavigationInteractor(ServiceMaker mServiceMaker) {
        this.mServiceMaker = mServiceMaker;
    }

    @Override
    public void loadProfile() {
        execute(mServiceMaker.getApiService().getUserProfileData()
                .map(profileGson -> {
                    // A null or unsuccessful body yields the user stored by an earlier successful
                    // load, instead of an error.
                    if (profileGson == null || !profileGson.isSuccess()) {
                        return mServiceMaker.getSharedPrefService().getCurrentUser();
                    }

                    UserProfile profile = Mappers.getMapper(UserMapper.class).transformGson(profileGson.getProfile());
                    // Caches the mapped profile so that a later failed load can fall back to it.
                    mServiceMaker.getSharedPrefService().setCurrentUser(profile);
                    return profile;
                }), (data, error) -> new MvpInteractor.PendingResult<UserProfile, NavigationInteractorContract.Presenter>(data, error) {
            @Override
            public void deliver(NavigationInteractorContract.Presenter p) {
                p.onUserModelLoaded(data, error);
            }
        });
    }

    @Override
    public void loadCounters() {
        // Unlike loadProfile, the raw CountersGson is delivered and mapped inside deliver, so the
        // mapping and the preference writes happen at delivery time, not on the request stream.
        execute(mServiceMaker.getApiService().getCounters(), (data, error) -> new MvpInteractor.PendingResult<CountersGson, NavigationInteractorContract.Presenter>(data, error) {
            @Override
            public void deliver(NavigationInteractorContract.Presenter p) {
                CountersGson countersGson = getData();
                SharedPrefService sharedPrefService = mServiceMaker.getSharedPrefService();
                Counters counters;
                // A missing or unsuccessful response rebuilds Counters from the six saved values,
                // so the badges keep their last stored numbers. The error is still forwarded
                // alongside them.
                if (countersGson == null || !countersGson.isSuccess()) {
                    counters = new Counters();
                    counters.setFeed(sharedPrefService.getFeedCounter());
                    counters.setHouseNotices(sharedPrefService.getHomeNoticesCounter());
                    counters.setNotices(sharedPrefService.getNoticesCounter());
                    counters.setRequests(sharedPrefService.getClaimsCounter());
                    counters.setVoting(sharedPrefService.getVotingCounter());
                    counters.setSupport(sharedPrefService.getSupportCounter());
                } else {
                    counters = Mappers.getMapper(CountersMapper.class).transformGson(countersGson);
                    // Saves each mapped counter so that a later failed load can restore it.
                    sharedPrefService.setFeedCounter(counters.getFeed());
                    sharedPrefService.setHomeNoticesCounter(counters.getHouseNotices());
                    sharedPrefService.setNoticesCounter(counters.getNotices());
                    sharedPrefService.setClaimsCounter(counters.getRequests());
                    sharedPrefService.setVotingCounter(counters.getVoting());
                    sharedPrefService.setSupportCounter(counters.getSupport());
                }

                p.onLoadCounters(counters, error);
            }
        });
    }

    @Override
    public void loadModuleConfig() {
        execute(mServiceMaker.getSharedPrefService().getCurrentModulesConfigRx()
                .map(list -> {
                    List<String> moduleList = new ArrayList<>();
                    // An absent config becomes an empty list, and an empty config returns an empty
                    // deny list. So no modules are denied when nothing is stored.
                    List<ModuleItem> itemList = list.orElse(new ArrayList<>());
                    if (itemList.isEmpty()) {
                        return moduleList;
                    }
                    // Starts from every AppModule name and removes each name present in the
                    // config. For example, modules A, B and C with config items A and C give [B].
                    // Config names that AppModule does not contain have no effect.
                    for (AppModule module : AppModule.values()) {
                        moduleList.add(module.getNameModule());
                    }

                    List<String> listNames = new ArrayList<>();
                    for (ModuleItem module : itemList) {
                        listNames.add(module.getName());
                    }
                    moduleList.removeAll(listNames);
                    return moduleList;
                }), (data, error) -> new MvpInteractor.PendingResult<List<String>, NavigationInteractorContract.Presenter>(data, error) {
            @Override
            public void deliver(NavigationInteractorContract.Presenter p) {
                // Only the data reaches the presenter; an error from the config source is dropped
                // here.
                p.onLoadModuleConfig(data);
            }
        });
    }
}
