/*
 * Supplies DbService by calling CoreModule.getDbService on every get(). The static method lets
 * callers build one directly from a module, and a null result throws.
 */
package ru.velvebex.mh.core.assembly;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ru.velvebex.mh.domain.db.DbService;

public final class CoreModule_GetDbServiceFactory implements Factory<DbService> {
  private final CoreModule module;

  private CoreModule_GetDbServiceFactory(CoreModule module) {
    this.module = module;
  }

  @Override
  public DbService get() {
    return getDbService(module);
  }

  public static CoreModule_GetDbServiceFactory create(CoreModule module) {
    return new CoreModule_GetDbServiceFactory(module);
  }

  /**
   * No providers are held, because the module method takes no arguments.
   */
  public static DbService getDbService(CoreModule module) {
    return Preconditions.checkNotNullFromProvides(module.getDbService());
  }
}
