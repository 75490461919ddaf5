/*
 * Dagger module that creates the core services from one Context given at construction. The API
 * client is built first and is shared by ApiService and RootManager, which both also take the
 * SharedPrefService. The Context field feeds RootManager, the cookie jar and SharedPrefService.
 */
package ru.velvebex.mh.core.assembly;

import android.content.Context;

import dagger.Provides;

import javax.inject.Singleton;

import okhttp3.CookieJar;

import ru.velvebex.mh.core.RootManager;
import ru.velvebex.mh.core.network.ApiServiceGenerator;
import ru.velvebex.mh.core.network.MhomeApiClient;
import ru.velvebex.mh.core.network.cookie.LocalCookieJar;
import ru.velvebex.mh.domain.db.DbService;
import ru.velvebex.mh.domain.network.ApiService;
import ru.velvebex.mh.domain.services.SharedPrefService;

@dagger.Module
public class CoreModule {

    public CoreModule(Context context) {
        this.context = context;
    }

    /**
     * Assigned only in the constructor, and read by the RootManager, cookie jar and
     * SharedPrefService providers.
     */
    private Context context;

    @Singleton
    @Provides
    MhomeApiClient getMhomeApiClient() {
        // ApiServiceGenerator builds the client for the MhomeApiClient interface. The Singleton
        // scope means ApiService and RootManager both receive this one instance rather than
        // separate clients.
        return ApiServiceGenerator.createService(MhomeApiClient.class);
    }

    @Singleton
    @Provides
    ApiService getApiService(MhomeApiClient apiClient, SharedPrefService sharedPrefService) {
        return new ApiService(apiClient, sharedPrefService);
    }

    @Singleton
    @Provides
    RootManager getRootManager(MhomeApiClient apiClient, SharedPrefService sharedPrefService) {
        // RootManager takes the module's Context in addition to the two injected dependencies, so
        // it depends on the same client and preference service as ApiService.
        return new RootManager(context, apiClient, sharedPrefService);
    }

    @Singleton
    @Provides
    CookieJar getCookieJar() {
        return new LocalCookieJar(context);
    }

    @Singleton
    @Provides
    DbService getDbService() {
        return new DbService();
    }

    @Singleton
    @Provides
    SharedPrefService provideSharedPrefService() {
        return new SharedPrefService(context);
    }
}
