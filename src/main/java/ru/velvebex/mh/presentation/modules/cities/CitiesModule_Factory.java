/*
 * Dagger factory for CitiesModule. One shared factory, created lazily, returns a new CitiesModule
 * on each get(), because the class has no scope.
 */
package ru.velvebex.mh.presentation.modules.cities;

import dagger.internal.Factory;

public final class CitiesModule_Factory implements Factory<CitiesModule> {
  @Override
  public CitiesModule get() {
    return newInstance();
  }

  public static CitiesModule_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static CitiesModule newInstance() {
    return new CitiesModule();
  }

  /**
   * The holder class is initialised only on the first create() call, so the single factory
   * instance is built on first use.
   */
  private static final class InstanceHolder {
    static final CitiesModule_Factory INSTANCE = new CitiesModule_Factory();
  }
}
