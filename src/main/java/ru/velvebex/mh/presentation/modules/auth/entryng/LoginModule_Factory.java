/*
 * Supplies LoginModule objects through Dagger's Factory interface: get and newInstance each build
 * a new LoginModule, while create returns one shared factory.
 */
package ru.velvebex.mh.presentation.modules.auth.entryng;

import dagger.internal.Factory;

public final class LoginModule_Factory implements Factory<LoginModule> {
  @Override
  public LoginModule get() {
    return newInstance();
  }

  public static LoginModule_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static LoginModule newInstance() {
    return new LoginModule();
  }

  /**
   * The holder class delays building the shared factory until create first reads INSTANCE, using
   * the JVM's lazy, thread-safe class initialization.
   */
  private static final class InstanceHolder {
    static final LoginModule_Factory INSTANCE = new LoginModule_Factory();
  }
}
