/*
 * Dagger factory for NavigationModule, which has no dependencies. create returns one shared
 * factory held in a lazily initialised holder class, while get and newInstance build a new
 * NavigationModule on every call.
 */
package ru.velvebex.mh.presentation.modules.navigation;

import dagger.internal.Factory;

public final class NavigationModule_Factory implements Factory<NavigationModule> {
  @Override
  public NavigationModule get() {
    return newInstance();
  }

  public static NavigationModule_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static NavigationModule newInstance() {
    return new NavigationModule();
  }

  /**
   * The holder class loads only when create first touches it, which makes the single instance lazy
   * and thread-safe by Java class-initialisation rules.
   */
  private static final class InstanceHolder {
    static final NavigationModule_Factory INSTANCE = new NavigationModule_Factory();
  }
}
