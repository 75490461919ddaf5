/*
 * Supplies SettingsModule instances. The module takes no dependencies, so the single factory held
 * in InstanceHolder serves every create call, while get and newInstance still build a new
 * SettingsModule each time.
 */
package ru.velvebex.mh.presentation.modules.settings.main;

import dagger.internal.Factory;

public final class SettingsModule_Factory implements Factory<SettingsModule> {
  @Override
  public SettingsModule get() {
    return newInstance();
  }

  public static SettingsModule_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static SettingsModule newInstance() {
    return new SettingsModule();
  }

  private static final class InstanceHolder {
    static final SettingsModule_Factory INSTANCE = new SettingsModule_Factory();
  }
}
