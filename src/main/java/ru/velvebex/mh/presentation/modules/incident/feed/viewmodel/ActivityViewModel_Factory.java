/*
 * Dagger factory for the dependency-free ActivityViewModel: create returns one lazily built shared
 * factory from InstanceHolder, and each get returns a new view model in INITIAL state.
 */
package ru.velvebex.mh.presentation.modules.incident.feed.viewmodel;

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
