/*
 * Creates SettingsViewModel instances for injection; create() returns a single shared factory that
 * is built only when the holder class is first loaded, and every get() or newInstance() call
 * constructs a new view model.
 */
package ru.velvebex.mh.presentation.modules.settings.main.viewmodel;

import dagger.internal.Factory;

public final class SettingsViewModel_Factory implements Factory<SettingsViewModel> {
  @Override
  public SettingsViewModel get() {
    return newInstance();
  }

  public static SettingsViewModel_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static SettingsViewModel newInstance() {
    return new SettingsViewModel();
  }

  private static final class InstanceHolder {
    static final SettingsViewModel_Factory INSTANCE = new SettingsViewModel_Factory();
  }
}
