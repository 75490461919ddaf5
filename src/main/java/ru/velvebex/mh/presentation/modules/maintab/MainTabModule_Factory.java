/*
 * Supplies MainTabModule objects: create() hands out one shared factory, and each get() builds a
 * new module rather than caching one.
 */
package ru.velvebex.mh.presentation.modules.maintab;

import dagger.internal.Factory;

@SuppressWarnings("all")
public final class MainTabModule_Factory implements Factory<MainTabModule> {
  @Override
  public MainTabModule get() {
    return newInstance();
  }

  public static MainTabModule_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static MainTabModule newInstance() {
    return new MainTabModule();
  }

  /**
   * The JVM initializes this class on first access, so the shared factory is created lazily and
   * only once.
   */
  private static final class InstanceHolder {
    static final MainTabModule_Factory INSTANCE = new MainTabModule_Factory();
  }
}
