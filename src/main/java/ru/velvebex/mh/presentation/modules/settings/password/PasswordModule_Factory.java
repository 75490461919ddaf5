/*
 * Supplies PasswordModule through the Factory interface; each get and newInstance call builds a
 * fresh object.
 */
package ru.velvebex.mh.presentation.modules.settings.password;

import dagger.internal.Factory;

public final class PasswordModule_Factory implements Factory<PasswordModule> {
  @Override
  public PasswordModule get() {
    return newInstance();
  }

  public static PasswordModule_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static PasswordModule newInstance() {
    return new PasswordModule();
  }

  /**
   * Loaded on the first create call, so the single shared factory is built lazily and only once.
   */
  private static final class InstanceHolder {
    static final PasswordModule_Factory INSTANCE = new PasswordModule_Factory();
  }
}
