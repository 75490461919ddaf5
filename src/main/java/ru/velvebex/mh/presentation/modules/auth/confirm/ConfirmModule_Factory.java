/*
 * Supplies ConfirmModule instances for Dagger: get and newInstance build a new object on each
 * call, while create hands back one shared factory.
 */
package ru.velvebex.mh.presentation.modules.auth.confirm;

import dagger.internal.Factory;

public final class ConfirmModule_Factory implements Factory<ConfirmModule> {
  @Override
  public ConfirmModule get() {
    return newInstance();
  }

  public static ConfirmModule_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ConfirmModule newInstance() {
    return new ConfirmModule();
  }

  /**
   * Holder class defers creating the single factory until create is first called.
   */
  private static final class InstanceHolder {
    static final ConfirmModule_Factory INSTANCE = new ConfirmModule_Factory();
  }
}
