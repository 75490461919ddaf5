/*
 * Dagger factory for HomeDetailsModule. The module has no dependencies, so one shared factory
 * lives in a holder class, and every get() builds a new module.
 */
package ru.velvebex.mh.presentation.modules.home.details;

import dagger.internal.Factory;

public final class HomeDetailsModule_Factory implements Factory<HomeDetailsModule> {

  @Override
  public HomeDetailsModule get() {
    return newInstance();
  }

  public static HomeDetailsModule_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static HomeDetailsModule newInstance() {
    return new HomeDetailsModule();
  }

  private static final class InstanceHolder {
    /**
     * Created on first access to InstanceHolder, so the singleton is built lazily and
     * thread-safely by Java class initialization.
     */
    static final HomeDetailsModule_Factory INSTANCE = new HomeDetailsModule_Factory();
  }
}
