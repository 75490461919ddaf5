/*
 * Declares the singleton-scoped core Dagger component, built from CoreModule. It exposes the API,
 * database, shared-preferences and root-manager services to any code that holds it.
 */
package ru.velvebex.mh.core.assembly;

import dagger.Component;

import javax.inject.Singleton;

import ru.velvebex.mh.core.RootManager;
import ru.velvebex.mh.domain.db.DbService;
import ru.velvebex.mh.domain.network.ApiService;
import ru.velvebex.mh.domain.services.SharedPrefService;

@Singleton
@Component(modules = CoreModule.class)
public interface CoreComponent {
    ApiService getApiService();
    DbService getDbService();

    SharedPrefService getSharedPrefService();
    RootManager getRoot();
}
