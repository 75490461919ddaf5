/*
 * Supplies ObservableStorage for dependency injection: create returns one shared factory held in a
 * lazily loaded holder class, while get and newInstance build a fresh storage on every call.
 */
package ru.velvebex.mh.core.utils.observable;

import dagger.internal.Factory;

public final class ObservableStorage_Factory implements Factory<ObservableStorage> {
  @Override
  public ObservableStorage get() {
    return newInstance();
  }

  public static ObservableStorage_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ObservableStorage newInstance() {
    return new ObservableStorage();
  }

  private static final class InstanceHolder {
    static final ObservableStorage_Factory INSTANCE = new ObservableStorage_Factory();
  }
}
