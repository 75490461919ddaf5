/*
 * Builds CoreComponent instances. A Builder takes the required CoreModule, and build creates an
 * implementation that wires a provider for each core service. Every provider wraps its factory in
 * DoubleCheck, so each service is created on its first request and the same object is returned
 * after that. Two components built from separate builders hold separate instances.
 */
package ru.velvebex.mh.core.assembly;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import ru.velvebex.mh.core.RootManager;
import ru.velvebex.mh.core.network.MhomeApiClient;
import ru.velvebex.mh.domain.db.DbService;
import ru.velvebex.mh.domain.network.ApiService;
import ru.velvebex.mh.domain.services.SharedPrefService;

public final class DaggerCoreComponent {
  private DaggerCoreComponent() {}

  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    private CoreModule coreModule;

    private Builder() {}

    public CoreComponent build() {
      // build throws if coreModule(...) was never called, and the setter itself rejects null.
      Preconditions.checkBuilderRequirement(coreModule, CoreModule.class);
      return new CoreComponentImpl(coreModule);
    }

    public Builder coreModule(CoreModule coreModule) {
      this.coreModule = Preconditions.checkNotNull(coreModule);
      return this;
    }
  }

  private static final class CoreComponentImpl implements CoreComponent {
    Provider<MhomeApiClient> getMhomeApiClientProvider;

    Provider<SharedPrefService> provideSharedPrefServiceProvider;

    Provider<ApiService> getApiServiceProvider;

    Provider<DbService> getDbServiceProvider;

    Provider<RootManager> getRootManagerProvider;

    private final CoreComponentImpl coreComponentImpl = this;

    CoreComponentImpl(CoreModule coreModule) {
      initialize(coreModule);
    }

    /**
     * Order matters here. The client and SharedPrefService providers are assigned before the
     * ApiService and RootManager factories, which capture those fields when they are created.
     * Reversing the steps would hand those factories null providers.
     */
    private void initialize(final CoreModule coreModule) {

      this.getMhomeApiClientProvider =
          DoubleCheck.provider(
              CoreModule_GetMhomeApiClientFactory.create(coreModule));

      this.provideSharedPrefServiceProvider =
          DoubleCheck.provider(
              CoreModule_ProvideSharedPrefServiceFactory.create(coreModule));

      // ApiService and RootManager get the same two cached providers, so they share one client and
      // one SharedPrefService.
      this.getApiServiceProvider =
          DoubleCheck.provider(
              CoreModule_GetApiServiceFactory.create(
                  coreModule,
                  getMhomeApiClientProvider,
                  provideSharedPrefServiceProvider));

      this.getDbServiceProvider =
          DoubleCheck.provider(
              CoreModule_GetDbServiceFactory.create(coreModule));

      this.getRootManagerProvider =
          DoubleCheck.provider(
              CoreModule_GetRootManagerFactory.create(
                  coreModule,
                  getMhomeApiClientProvider,
                  provideSharedPrefServiceProvider));
    }

    @Override
    public ApiService getApiService() {
      return getApiServiceProvider.get();
    }

    @Override
    public DbService getDbService() {
      return getDbServiceProvider.get();
    }

    @Override
    public SharedPrefService getSharedPrefService() {
      return provideSharedPrefServiceProvider.get();
    }

    @Override
    public RootManager getRoot() {
      return getRootManagerProvider.get();
    }
  }
}
