/*
 * Supplies MainModule to Dagger. create() returns one shared factory, which InstanceHolder makes
 * on first access. Each get() builds a new MainModule, because its constructor takes nothing.
 */
package ru.velvebex.mh.presentation.modules.main;

import dagger.internal.Factory;

public final class MainModule_Factory implements Factory<MainModule> {
  @Override
  public MainModule get() {
    return newInstance();
  }

  public static MainModule_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static MainModule newInstance() {
    return new MainModule();
  }

  private static final class InstanceHolder {
    static final MainModule_Factory INSTANCE = new MainModule_Factory();
  }
}
