/*
 * Dagger Factory for SelectHomeModule: the factory is one shared, lazily created object, while
 * each get() returns a new module.
 */
package ru.velvebex.mh.presentation.modules.home.selecthome;

import dagger.internal.Factory;

public final class SelectHomeModule_Factory implements Factory<SelectHomeModule> {
  @Override
  public SelectHomeModule get() {
    return newInstance();
  }

  public static SelectHomeModule_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static SelectHomeModule newInstance() {
    return new SelectHomeModule();
  }

  /**
   * Holder idiom: the JVM creates INSTANCE on the first call to create(), and class initialization
   * makes that creation thread-safe.
   */
  private static final class InstanceHolder {
    static final SelectHomeModule_Factory INSTANCE = new SelectHomeModule_Factory();
  }
}
