/*
 * Supplies the MhomeApiClient by calling CoreModule.getMhomeApiClient on every get(). Each call
 * builds a new client through ApiServiceGenerator, and a null result throws.
 */
package ru.velvebex.mh.core.assembly;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ru.velvebex.mh.core.network.MhomeApiClient;

public final class CoreModule_GetMhomeApiClientFactory implements Factory<MhomeApiClient> {
  private final CoreModule module;

  private CoreModule_GetMhomeApiClientFactory(CoreModule module) {
    this.module = module;
  }

  @Override
  public MhomeApiClient get() {
    // The core component wraps this factory in a caching provider, so ApiService and RootManager
    // share only one client.
    return getMhomeApiClient(module);
  }

  public static CoreModule_GetMhomeApiClientFactory create(CoreModule module) {
    return new CoreModule_GetMhomeApiClientFactory(module);
  }

  public static MhomeApiClient getMhomeApiClient(CoreModule module) {
    return Preconditions.checkNotNullFromProvides(module.getMhomeApiClient());
  }
}
