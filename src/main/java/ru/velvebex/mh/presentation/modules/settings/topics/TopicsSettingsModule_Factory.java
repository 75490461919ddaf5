/*
 * Supplies TopicsSettingsModule instances for Dagger. The create method returns one shared
 * factory, while get and newInstance each build a new module on every call.
 */
package ru.velvebex.mh.presentation.modules.settings.topics;

import dagger.internal.Factory;

public final class TopicsSettingsModule_Factory implements Factory<TopicsSettingsModule> {
  @Override
  public TopicsSettingsModule get() {
    return newInstance();
  }

  public static TopicsSettingsModule_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static TopicsSettingsModule newInstance() {
    return new TopicsSettingsModule();
  }

  /**
   * The holder class builds the shared factory lazily, when create first touches it, through the
   * JVM's thread-safe class initialization.
   */
  private static final class InstanceHolder {
    static final TopicsSettingsModule_Factory INSTANCE = new TopicsSettingsModule_Factory();
  }
}
