/*
 * Supplies NoticesSettingsRouter instances to Dagger. create wraps a Provider of
 * TopicsSettingsModuleInput, and each get call pulls a dependency from that provider and passes it
 * to newInstance, which calls the router's constructor. newInstance can also be called directly
 * with a dependency already in hand.
 */
package ru.velvebex.mh.presentation.modules.settings.notices.router;

import dagger.internal.Factory;
import dagger.internal.Provider;

import ru.velvebex.mh.presentation.modules.settings.topics.TopicsSettingsModuleInput;

public final class NoticesSettingsRouter_Factory implements Factory<NoticesSettingsRouter> {
  private final Provider<TopicsSettingsModuleInput> topicsSettingsModuleInputProvider;

  private NoticesSettingsRouter_Factory(
      Provider<TopicsSettingsModuleInput> topicsSettingsModuleInputProvider) {
    this.topicsSettingsModuleInputProvider = topicsSettingsModuleInputProvider;
  }

  @Override
  public NoticesSettingsRouter get() {
    // A new router is built on every call; whether the dependency is shared depends on the
    // provider.
    return newInstance(topicsSettingsModuleInputProvider.get());
  }

  public static NoticesSettingsRouter_Factory create(
      Provider<TopicsSettingsModuleInput> topicsSettingsModuleInputProvider) {
    return new NoticesSettingsRouter_Factory(topicsSettingsModuleInputProvider);
  }

  public static NoticesSettingsRouter newInstance(
      TopicsSettingsModuleInput topicsSettingsModuleInput) {
    return new NoticesSettingsRouter(topicsSettingsModuleInput);
  }
}
