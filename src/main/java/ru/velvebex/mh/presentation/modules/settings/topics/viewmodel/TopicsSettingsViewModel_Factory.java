/*
 * Creates TopicsSettingsViewModel instances for the injection graph; it needs no inputs.
 */
package ru.velvebex.mh.presentation.modules.settings.topics.viewmodel;

import dagger.internal.Factory;

public final class TopicsSettingsViewModel_Factory implements Factory<TopicsSettingsViewModel> {
  @Override
  public TopicsSettingsViewModel get() {
    return newInstance();
  }

  public static TopicsSettingsViewModel_Factory create() {
    // Always returns the single shared factory held by InstanceHolder.
    return InstanceHolder.INSTANCE;
  }

  public static TopicsSettingsViewModel newInstance() {
    // Each call builds a new view model that starts in INITIAL.
    return new TopicsSettingsViewModel();
  }

  private static final class InstanceHolder {
    static final TopicsSettingsViewModel_Factory INSTANCE = new TopicsSettingsViewModel_Factory();
  }
}
