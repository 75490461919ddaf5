/*
 * Supplies routers to dependency injection: create() hands out one shared factory held lazily in
 * InstanceHolder, while get() and newInstance() build a new DistrictSearchRouter on every call, so
 * routers are not shared.
 */
package ru.velvebex.mh.presentation.modules.search.district.router;

import dagger.internal.Factory;

public final class DistrictSearchRouter_Factory implements Factory<DistrictSearchRouter> {
  @Override
  public DistrictSearchRouter get() {
    return newInstance();
  }

  public static DistrictSearchRouter_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static DistrictSearchRouter newInstance() {
    return new DistrictSearchRouter();
  }

  private static final class InstanceHolder {
    static final DistrictSearchRouter_Factory INSTANCE = new DistrictSearchRouter_Factory();
  }
}
