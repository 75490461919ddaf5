/*
 * Dagger factory for ActivityRouter: get() builds a new router on every call, while create() hands
 * out one shared factory.
 */
package ru.velvebex.mh.presentation.modules.search.house.router;

import dagger.internal.Factory;

public final class ActivityRouter_Factory implements Factory<ActivityRouter> {
  @Override
  public ActivityRouter get() {
    return newInstance();
  }

  public static ActivityRouter_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ActivityRouter newInstance() {
    return new ActivityRouter();
  }

  /**
   * Holder class, so the shared factory is created only when create() first reads it.
   */
  private static final class InstanceHolder {
    static final ActivityRouter_Factory INSTANCE = new ActivityRouter_Factory();
  }
}
