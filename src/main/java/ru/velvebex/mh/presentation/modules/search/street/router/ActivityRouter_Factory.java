/*
 * Dagger Factory for ActivityRouter. A single factory object is shared, and each get builds a
 * fresh router.
 */
package ru.velvebex.mh.presentation.modules.search.street.router;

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
   * Holder idiom: INSTANCE is created on the first create call, and the JVM's class initialization
   * makes that step thread-safe.
   */
  private static final class InstanceHolder {
    static final ActivityRouter_Factory INSTANCE = new ActivityRouter_Factory();
  }
}
