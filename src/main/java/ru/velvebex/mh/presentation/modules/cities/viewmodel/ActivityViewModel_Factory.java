/*
 * Dagger factory for ActivityViewModel. get delegates to newInstance, so every call builds a fresh
 * view model in INITIAL; create returns one shared factory kept in a holder class.
 */
package ru.velvebex.mh.presentation.modules.cities.viewmodel;

import dagger.internal.Factory;

public final class ActivityViewModel_Factory implements Factory<ActivityViewModel> {
  @Override
  public ActivityViewModel get() {
    return newInstance();
  }

  public static ActivityViewModel_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ActivityViewModel newInstance() {
    return new ActivityViewModel();
  }

  private static final class InstanceHolder {
    static final ActivityViewModel_Factory INSTANCE = new ActivityViewModel_Factory();
  }
}
