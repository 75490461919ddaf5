/*
 * Dagger factory for NoticesModule. The create method hands out one shared factory held by the
 * holder class, which the JVM sets up only on first use, and every get call builds a new
 * NoticesModule.
 */
package ru.velvebex.mh.presentation.modules.notices;

import dagger.internal.Factory;

public final class NoticesModule_Factory implements Factory<NoticesModule> {
  @Override
  public NoticesModule get() {
    return newInstance();
  }

  public static NoticesModule_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static NoticesModule newInstance() {
    return new NoticesModule();
  }

  private static final class InstanceHolder {
    static final NoticesModule_Factory INSTANCE = new NoticesModule_Factory();
  }
}
