/*
 * Dagger factory for NoticesViewModel. get and newInstance both call the no-argument @Inject
 * constructor, so each call gives a new view model. create always returns the single shared
 * factory from InstanceHolder.
 */
package ru.velvebex.mh.presentation.modules.notices.viewmodel;

import dagger.internal.Factory;

public final class NoticesViewModel_Factory implements Factory<NoticesViewModel> {
  @Override
  public NoticesViewModel get() {
    return newInstance();
  }

  public static NoticesViewModel_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static NoticesViewModel newInstance() {
    return new NoticesViewModel();
  }

  private static final class InstanceHolder {
    static final NoticesViewModel_Factory INSTANCE = new NoticesViewModel_Factory();
  }
}
