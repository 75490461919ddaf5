/*
 * Dagger factory for DistrictSearchModule. get and newInstance build a new module on every call.
 * create returns the one shared factory held in InstanceHolder, which is created the first time
 * that holder class is used.
 */
package ru.velvebex.mh.presentation.modules.search.district;

import dagger.internal.Factory;

public final class DistrictSearchModule_Factory implements Factory<DistrictSearchModule> {
  @Override
  public DistrictSearchModule get() {
    return newInstance();
  }

  public static DistrictSearchModule_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static DistrictSearchModule newInstance() {
    return new DistrictSearchModule();
  }

  private static final class InstanceHolder {
    static final DistrictSearchModule_Factory INSTANCE = new DistrictSearchModule_Factory();
  }
}
