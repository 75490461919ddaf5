/*
 * Dagger factory for HomesModule; the module has no dependencies, so create returns one shared
 * factory kept in a nested holder class, while each get builds a new module.
 */
package ru.velvebex.mh.presentation.modules.home.homes;

import dagger.internal.Factory;

public final class HomesModule_Factory implements Factory<HomesModule> {
  @Override
  public HomesModule get() {
    return newInstance();
  }

  public static HomesModule_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static HomesModule newInstance() {
    return new HomesModule();
  }

  private static final class InstanceHolder {
    static final HomesModule_Factory INSTANCE = new HomesModule_Factory();
  }
}
