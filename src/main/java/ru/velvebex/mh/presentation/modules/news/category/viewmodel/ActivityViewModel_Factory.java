/*
 * Dagger factory for ActivityViewModel: create hands out one shared factory, and get or
 * newInstance build a new view model through the injected constructor on every call.
 */
package ru.velvebex.mh.presentation.modules.news.category.viewmodel;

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
