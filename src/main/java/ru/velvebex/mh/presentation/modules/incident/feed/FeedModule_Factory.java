/*
 * Supplies FeedModule objects to the injection graph. get and newInstance build a fresh FeedModule
 * on every call, while create always returns the same shared factory.
 */
package ru.velvebex.mh.presentation.modules.incident.feed;

import dagger.internal.Factory;

@SuppressWarnings("WeakerAccess")
public final class FeedModule_Factory implements Factory<FeedModule> {
  @Override
  public FeedModule get() {
    return newInstance();
  }

  public static FeedModule_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static FeedModule newInstance() {
    return new FeedModule();
  }

  /**
   * Holder idiom: the JVM initializes INSTANCE lazily and only once, on the first create call,
   * without explicit locking.
   */
  private static final class InstanceHolder {
    private static final FeedModule_Factory INSTANCE = new FeedModule_Factory();
  }
}
