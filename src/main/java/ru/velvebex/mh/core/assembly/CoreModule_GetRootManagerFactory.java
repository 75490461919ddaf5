/*
 * Creates RootManager objects by drawing a MhomeApiClient and a SharedPrefService from the stored
 * providers. It passes them to CoreModule.getRootManager, which adds the module's Context. It
 * mirrors the ApiService factory and receives the same two provider instances from the core
 * component. As a result, both services end up with the same client and preference service.
 */
package ru.velvebex.mh.core.assembly;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import ru.velvebex.mh.core.RootManager;
import ru.velvebex.mh.core.network.MhomeApiClient;
import ru.velvebex.mh.domain.services.SharedPrefService;

public final class CoreModule_GetRootManagerFactory implements Factory<RootManager> {
  private final CoreModule module;

  private final Provider<MhomeApiClient> apiClientProvider;

  private final Provider<SharedPrefService> sharedPrefServiceProvider;

  private CoreModule_GetRootManagerFactory(
      CoreModule module,
      Provider<MhomeApiClient> apiClientProvider,
      Provider<SharedPrefService> sharedPrefServiceProvider) {
    this.module = module;
    this.apiClientProvider = apiClientProvider;
    this.sharedPrefServiceProvider = sharedPrefServiceProvider;
  }

  @Override
  public RootManager get() {
    // Providers are resolved in parameter order, client first. A null result from the module
    // throws inside getRootManager.
    return getRootManager(module, apiClientProvider.get(), sharedPrefServiceProvider.get());
  }

  public static CoreModule_GetRootManagerFactory create(
      CoreModule module,
      Provider<MhomeApiClient> apiClientProvider,
      Provider<SharedPrefService> sharedPrefServiceProvider) {
    return new CoreModule_GetRootManagerFactory(module, apiClientProvider, sharedPrefServiceProvider);
  }

  public static RootManager getRootManager(
      CoreModule module, MhomeApiClient apiClient, SharedPrefService sharedPrefService) {
    return Preconditions.checkNotNullFromProvides(module.getRootManager(apiClient, sharedPrefService));
  }
}
