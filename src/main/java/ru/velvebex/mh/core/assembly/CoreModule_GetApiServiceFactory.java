/*
 * Creates ApiService objects for the core component. It pulls a MhomeApiClient and a
 * SharedPrefService from the stored providers and passes them to CoreModule.getApiService. The
 * factory does no caching itself: each get() resolves both providers and calls the module again.
 * Any single-instance behaviour comes from the wrapper the component places around it.
 */
package ru.velvebex.mh.core.assembly;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import ru.velvebex.mh.core.network.MhomeApiClient;
import ru.velvebex.mh.domain.network.ApiService;
import ru.velvebex.mh.domain.services.SharedPrefService;

public final class CoreModule_GetApiServiceFactory implements Factory<ApiService> {
  private final CoreModule module;

  private final Provider<MhomeApiClient> apiClientProvider;

  private final Provider<SharedPrefService> sharedPrefServiceProvider;

  private CoreModule_GetApiServiceFactory(
      CoreModule module,
      Provider<MhomeApiClient> apiClientProvider,
      Provider<SharedPrefService> sharedPrefServiceProvider) {
    this.module = module;
    this.apiClientProvider = apiClientProvider;
    this.sharedPrefServiceProvider = sharedPrefServiceProvider;
  }

  @Override
  public ApiService get() {
    // Providers are resolved left to right, client first, so on a fresh component the client is
    // built before the SharedPrefService.
    return getApiService(module, apiClientProvider.get(), sharedPrefServiceProvider.get());
  }

  public static CoreModule_GetApiServiceFactory create(
      CoreModule module,
      Provider<MhomeApiClient> apiClientProvider,
      Provider<SharedPrefService> sharedPrefServiceProvider) {
    return new CoreModule_GetApiServiceFactory(module, apiClientProvider, sharedPrefServiceProvider);
  }

  public static ApiService getApiService(
      CoreModule module, MhomeApiClient apiClient, SharedPrefService sharedPrefService) {
    // Throws if the module method returns null, so a null ApiService never reaches callers.
    return Preconditions.checkNotNullFromProvides(module.getApiService(apiClient, sharedPrefService));
  }
}
