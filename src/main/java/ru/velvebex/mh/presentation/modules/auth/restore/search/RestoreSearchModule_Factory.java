/*
 * Dagger factory for RestoreSearchModule: every get() and newInstance() builds a new module, while
 * create() returns one lazily created shared factory.
 */
package ru.velvebex.mh.presentation.modules.auth.restore.search;

import dagger.internal.Factory;

public final class RestoreSearchModule_Factory implements Factory<RestoreSearchModule> {
  @Override
  public RestoreSearchModule get() {
    return newInstance();
  }

  public static RestoreSearchModule_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static RestoreSearchModule newInstance() {
    return new RestoreSearchModule();
  }

  /**
   * Class initialization runs once, on first use in create().
   */
  private static final class InstanceHolder {
    static final RestoreSearchModule_Factory INSTANCE = new RestoreSearchModule_Factory();
  }
}
