/*
 * Supplies SharedPrefService by calling CoreModule.provideSharedPrefService, which wraps the
 * module's Context, on each get(). It throws if the module returns null.
 */
package ru.velvebex.mh.core.assembly;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ru.velvebex.mh.domain.services.SharedPrefService;

public final class CoreModule_ProvideSharedPrefServiceFactory implements Factory<SharedPrefService> {
  private final CoreModule module;

  private CoreModule_ProvideSharedPrefServiceFactory(CoreModule module) {
    this.module = module;
  }

  @Override
  public SharedPrefService get() {
    return provideSharedPrefService(module);
  }

  /**
   * The core component gives this factory's cached wrapper to both the ApiService and RootManager
   * factories, so those two services share one instance.
   */
  public static CoreModule_ProvideSharedPrefServiceFactory create(CoreModule module) {
    return new CoreModule_ProvideSharedPrefServiceFactory(module);
  }

  public static SharedPrefService provideSharedPrefService(CoreModule module) {
    return Preconditions.checkNotNullFromProvides(module.provideSharedPrefService());
  }
}
