/*
 * Builds StreetSearchModule objects for injection; each get or newInstance call makes a new one,
 * while create always returns one shared factory.
 */
package ru.velvebex.mh.presentation.modules.search.street;

import dagger.internal.Factory;

public final class StreetSearchModule_Factory implements Factory<StreetSearchModule> {
  @Override
  public StreetSearchModule get() {
    return newInstance();
  }

  public static StreetSearchModule_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static StreetSearchModule newInstance() {
    return new StreetSearchModule();
  }

  /**
   * Loaded only when create first runs, so the single factory is built lazily and class
   * initialization makes that thread-safe.
   */
  private static final class InstanceHolder {
    static final StreetSearchModule_Factory INSTANCE = new StreetSearchModule_Factory();
  }
}
