/*
 * Dagger factory for NoticesSettingsModule. Every call to get returns a new module, while create
 * always returns one shared factory instance.
 */
package ru.velvebex.mh.presentation.modules.settings.notices;

import dagger.internal.Factory;

public final class NoticesSettingsModule_Factory implements Factory<NoticesSettingsModule> {
  @Override
  public NoticesSettingsModule get() {
    return newInstance();
  }

  public static NoticesSettingsModule_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static NoticesSettingsModule newInstance() {
    return new NoticesSettingsModule();
  }

  /**
   * The holder's static field is initialized on the holder's first use, which gives a lazy
   * singleton without locking.
   */
  private static final class InstanceHolder {
    static final NoticesSettingsModule_Factory INSTANCE = new NoticesSettingsModule_Factory();
  }
}
