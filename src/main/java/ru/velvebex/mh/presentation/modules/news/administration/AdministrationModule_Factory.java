/*
 * Dagger factory for the module with no dependencies. create() returns one shared factory, which
 * the holder class builds when it is first used, while get() and newInstance() build a new module
 * on every call.
 */
package ru.velvebex.mh.presentation.modules.news.administration;

import dagger.internal.Factory;

public final class AdministrationModule_Factory implements Factory<AdministrationModule> {
  @Override
  public AdministrationModule get() {
    return newInstance();
  }

  public static AdministrationModule_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static AdministrationModule newInstance() {
    return new AdministrationModule();
  }

  private static final class InstanceHolder {
    static final AdministrationModule_Factory INSTANCE = new AdministrationModule_Factory();
  }
}
