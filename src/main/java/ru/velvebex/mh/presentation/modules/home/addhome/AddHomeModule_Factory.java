/*
 * Supplies AddHomeModule instances to Dagger through one shared factory object, and each get
 * builds a new AddHomeModule.
 */
package ru.velvebex.mh.presentation.modules.home.addhome;

import dagger.internal.Factory;

public final class AddHomeModule_Factory implements Factory<AddHomeModule> {
  @Override
  public AddHomeModule get() {
    return newInstance();
  }

  public static AddHomeModule_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static AddHomeModule newInstance() {
    return new AddHomeModule();
  }

  /**
   * The holder class is loaded only when create first reads INSTANCE, so class initialization
   * builds the shared factory lazily and once.
   */
  private static final class InstanceHolder {
    static final AddHomeModule_Factory INSTANCE = new AddHomeModule_Factory();
  }
}
