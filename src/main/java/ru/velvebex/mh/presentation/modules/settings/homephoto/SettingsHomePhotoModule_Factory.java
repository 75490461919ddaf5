/*
 * Dagger factory for SettingsHomePhotoModule: each get call builds a new instance, while create
 * always returns one shared factory.
 */
package ru.velvebex.mh.presentation.modules.settings.homephoto;

import dagger.internal.Factory;

public final class SettingsHomePhotoModule_Factory implements Factory<SettingsHomePhotoModule> {
  @Override
  public SettingsHomePhotoModule get() {
    return newInstance();
  }

  public static SettingsHomePhotoModule_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static SettingsHomePhotoModule newInstance() {
    return new SettingsHomePhotoModule();
  }

  /**
   * The JVM initializes this holder class only on its first access, so the single factory is made
   * once, when create is first called.
   */
  private static final class InstanceHolder {
    static final SettingsHomePhotoModule_Factory INSTANCE = new SettingsHomePhotoModule_Factory();
  }
}
