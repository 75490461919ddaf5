/*
 * Dagger factory for HomeSearchModule. create hands out a single factory built on first use by
 * InstanceHolder, and every get or newInstance returns a new, unscoped HomeSearchModule.
 */
package ru.velvebex.mh.presentation.modules.home.search;

import dagger.internal.Factory;

public final class HomeSearchModule_Factory implements Factory<HomeSearchModule> {
  @Override
  public HomeSearchModule get() {
    return newInstance();
  }

  public static HomeSearchModule_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static HomeSearchModule newInstance() {
    return new HomeSearchModule();
  }

  private static final class InstanceHolder {
    static final HomeSearchModule_Factory INSTANCE = new HomeSearchModule_Factory();
  }
}
