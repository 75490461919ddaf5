/*
 * Dagger factory for HomeSettingsModule. Each get builds a fresh module through its empty
 * constructor, while create returns one shared factory kept in a lazily loaded holder class.
 */
package ru.velvebex.mh.presentation.modules.home.settings;

import dagger.internal.Factory;

public final class HomeSettingsModule_Factory implements Factory<HomeSettingsModule> {
  @Override
  public HomeSettingsModule get() {
    return newInstance();
  }

  public static HomeSettingsModule_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static HomeSettingsModule newInstance() {
    return new HomeSettingsModule();
  }

  private static final class InstanceHolder {
    static final HomeSettingsModule_Factory INSTANCE = new HomeSettingsModule_Factory();
  }
}
