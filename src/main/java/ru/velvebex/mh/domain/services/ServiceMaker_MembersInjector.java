/*
 * Fills the four Lazy fields of a ServiceMaker from Dagger providers. injectMembers wraps each
 * provider in DoubleCheck.lazy, so a field's service is requested from its provider only on the
 * first get() and the same object is returned afterwards. The static inject methods assign the
 * protected fields directly, which works because this class sits in ServiceMaker's package.
 */
package ru.velvebex.mh.domain.services;

import dagger.Lazy;
import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Provider;

import ru.velvebex.mh.core.RootManager;
import ru.velvebex.mh.domain.db.DbService;
import ru.velvebex.mh.domain.network.ApiService;

public final class ServiceMaker_MembersInjector implements MembersInjector<ServiceMaker> {
  private final Provider<ApiService> apiServiceProvider;

  private final Provider<DbService> dbServiceProvider;

  private final Provider<SharedPrefService> sharedPrefServiceProvider;

  private final Provider<RootManager> rootProvider;

  private ServiceMaker_MembersInjector(
      Provider<ApiService> apiServiceProvider,
      Provider<DbService> dbServiceProvider,
      Provider<SharedPrefService> sharedPrefServiceProvider,
      Provider<RootManager> rootProvider) {
    this.apiServiceProvider = apiServiceProvider;
    this.dbServiceProvider = dbServiceProvider;
    this.sharedPrefServiceProvider = sharedPrefServiceProvider;
    this.rootProvider = rootProvider;
  }

  @Override
  public void injectMembers(ServiceMaker instance) {
    // New Lazy wrappers are made on each injectMembers call, so two ServiceMakers share a service
    // only if its provider itself returns a shared one.
    injectApiService(instance, DoubleCheck.lazy(apiServiceProvider));
    injectDbService(instance, DoubleCheck.lazy(dbServiceProvider));
    injectSharedPrefService(instance, DoubleCheck.lazy(sharedPrefServiceProvider));
    injectRoot(instance, DoubleCheck.lazy(rootProvider));
  }

  /**
   * The constructor is private, so this is the only way to build the injector.
   */
  public static MembersInjector<ServiceMaker> create(
      Provider<ApiService> apiServiceProvider,
      Provider<DbService> dbServiceProvider,
      Provider<SharedPrefService> sharedPrefServiceProvider,
      Provider<RootManager> rootProvider) {
    return new ServiceMaker_MembersInjector(
        apiServiceProvider, dbServiceProvider, sharedPrefServiceProvider, rootProvider);
  }

  public static void injectApiService(ServiceMaker instance, Lazy<ApiService> apiService) {
    instance.apiService = apiService;
  }

  public static void injectDbService(ServiceMaker instance, Lazy<DbService> dbService) {
    instance.dbService = dbService;
  }

  public static void injectSharedPrefService(ServiceMaker instance, Lazy<SharedPrefService> sharedPrefService) {
    instance.sharedPrefService = sharedPrefService;
  }

  public static void injectRoot(ServiceMaker instance, Lazy<RootManager> root) {
    instance.root = root;
  }
}
