/*
 * Supplies NewPasswordModule instances, which need no dependencies, so one factory object serves
 * every caller.
 */
package ru.velvebex.mh.presentation.modules.auth.restore.password;

import dagger.internal.Factory;

public final class NewPasswordModule_Factory implements Factory<NewPasswordModule> {
  @Override
  public NewPasswordModule get() {
    // Each call builds a new module; only the factory is shared.
    return newInstance();
  }

  public static NewPasswordModule_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static NewPasswordModule newInstance() {
    return new NewPasswordModule();
  }

  /**
   * Class initialization runs once, so create() always returns this same factory.
   */
  private static final class InstanceHolder {
    static final NewPasswordModule_Factory INSTANCE = new NewPasswordModule_Factory();
  }
}
