/*
 * Supplies NoticesSettingsViewModel to Dagger. create always returns the single factory held by
 * InstanceHolder, and each get builds a new view model through the no-argument constructor.
 */
package ru.velvebex.mh.presentation.modules.settings.notices.viewmodel;

import dagger.internal.Factory;

public final class NoticesSettingsViewModel_Factory implements Factory<NoticesSettingsViewModel> {
  @Override
  public NoticesSettingsViewModel get() {
    return newInstance();
  }

  public static NoticesSettingsViewModel_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static NoticesSettingsViewModel newInstance() {
    return new NoticesSettingsViewModel();
  }

  private static final class InstanceHolder {
    static final NoticesSettingsViewModel_Factory INSTANCE = new NoticesSettingsViewModel_Factory();
  }
}
