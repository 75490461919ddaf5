/*
 * Factory that creates CityNewsModule through its no-argument constructor; each get call returns a
 * new instance.
 */
package ru.velvebex.mh.presentation.modules.news.city;

import dagger.internal.Factory;

public final class CityNewsModule_Factory implements Factory<CityNewsModule> {
  @Override
  public CityNewsModule get() {
    return newInstance();
  }

  public static CityNewsModule_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static CityNewsModule newInstance() {
    return new CityNewsModule();
  }

  /**
   * Holds the one shared factory, which is built lazily when create is first called.
   */
  private static final class InstanceHolder {
    static final CityNewsModule_Factory INSTANCE = new CityNewsModule_Factory();
  }
}
