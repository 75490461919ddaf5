/*
 * Builds ApiService instances for Dagger from two providers, a client and a shared-preference
 * service. create() stores the providers, and each get() asks both for a value and passes them to
 * newInstance, which calls the constructor.
 */
package ru.velvebex.mh.domain.network;

import dagger.internal.Factory;
import dagger.internal.Provider;

import ru.velvebex.mh.core.network.MhomeApiClient;
import ru.velvebex.mh.domain.services.SharedPrefService;

public final class ApiService_Factory implements Factory<ApiService> {
  private final Provider<MhomeApiClient> clientProvider;

  private final Provider<SharedPrefService> sharedPrefServiceProvider;

  private ApiService_Factory(
      Provider<MhomeApiClient> clientProvider,
      Provider<SharedPrefService> sharedPrefServiceProvider) {
    this.clientProvider = clientProvider;
    this.sharedPrefServiceProvider = sharedPrefServiceProvider;
  }

  @Override
  public ApiService get() {
    // Each get() builds a new ApiService; whether the client and prefs are shared depends on the
    // providers given to create().
    return newInstance(clientProvider.get(), sharedPrefServiceProvider.get());
  }

  public static ApiService_Factory create(
      Provider<MhomeApiClient> clientProvider,
      Provider<SharedPrefService> sharedPrefServiceProvider) {
    return new ApiService_Factory(clientProvider, sharedPrefServiceProvider);
  }

  public static ApiService newInstance(
      MhomeApiClient client, SharedPrefService sharedPrefService) {
    return new ApiService(client, sharedPrefService);
  }
}
