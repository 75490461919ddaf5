/*
 * Creates TopicsSettingsPresenter instances for the injection graph from a provider of the topics
 * interactor contract.
 */
package ru.velvebex.mh.presentation.modules.settings.topics.presenter;

import dagger.internal.Factory;
import dagger.internal.Provider;

import ru.velvebex.mh.presentation.modules.settings.topics.contract.TopicsSettingsInteractorContract;

public final class TopicsSettingsPresenter_Factory implements Factory<TopicsSettingsPresenter> {
  private final Provider<TopicsSettingsInteractorContract.Interactor> interactorProvider;

  private TopicsSettingsPresenter_Factory(Provider<TopicsSettingsInteractorContract.Interactor> interactorProvider) {
    this.interactorProvider = interactorProvider;
  }

  @Override
  public TopicsSettingsPresenter get() {
    // Reads the provider on every call and wraps the result in a new presenter.
    return newInstance(interactorProvider.get());
  }

  /**
   * Keeps the provider unread until get is called.
   */
  public static TopicsSettingsPresenter_Factory create(Provider<TopicsSettingsInteractorContract.Interactor> interactorProvider) {
    return new TopicsSettingsPresenter_Factory(interactorProvider);
  }

  /**
   * Builds a presenter from an interactor already at hand.
   */
  public static TopicsSettingsPresenter newInstance(TopicsSettingsInteractorContract.Interactor interactor) {
    return new TopicsSettingsPresenter(interactor);
  }
}
