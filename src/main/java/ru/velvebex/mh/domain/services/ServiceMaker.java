/*
 * Gives callers the API, database, preferences and root services through lazily injected fields:
 * each getter calls get() on its Lazy, so a service is built only when it is first requested.
 */
package ru.velvebex.mh.domain.services;

import dagger.Lazy;

import javax.inject.Inject;

import ru.velvebex.mh.application.AppDelegate;
import ru.velvebex.mh.core.RootManager;
import ru.velvebex.mh.domain.db.DbService;
import ru.velvebex.mh.domain.network.ApiService;

public class ServiceMaker {

    @Inject
    protected Lazy<ApiService> apiService;
    @Inject
    protected Lazy<DbService> dbService;
    @Inject
    protected Lazy<SharedPrefService> sharedPrefService;
    @Inject
    protected Lazy<RootManager> root;

    /**
     * The fields stay null until this injection call sets them, so it must run before any getter
     * is used.
     */
    public ServiceMaker() {
        AppDelegate.get().businessComponent().inject(this);
    }

    public ApiService getApiService() {
        return apiService.get();
    }

    public DbService getDbService() {
        return dbService.get();
    }

    public SharedPrefService getSharedPrefService() {
        return sharedPrefService.get();
    }

    public RootManager getRoot() {
        return root.get();
    }
}
