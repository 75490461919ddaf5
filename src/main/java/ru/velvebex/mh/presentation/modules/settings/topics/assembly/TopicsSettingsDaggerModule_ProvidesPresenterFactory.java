/*
 * Supplies the view-model Presenter contract by sending a TopicsSettingsPresenter from the stored
 * provider through TopicsSettingsDaggerModule.providesPresenter. The private constructor leaves
 * create as the only way to build the factory. Every get call repeats the provider lookup and
 * keeps no result, so caching depends on the caller.
 */
package ru.velvebex.mh.presentation.modules.settings.topics.assembly;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import ru.velvebex.mh.presentation.modules.settings.topics.contract.TopicsSettingsVmContract;
import ru.velvebex.mh.presentation.modules.settings.topics.presenter.TopicsSettingsPresenter;

public final class TopicsSettingsDaggerModule_ProvidesPresenterFactory
    implements Factory<TopicsSettingsVmContract.Presenter> {
  private final TopicsSettingsDaggerModule module;

  private final Provider<TopicsSettingsPresenter> presenterProvider;

  private TopicsSettingsDaggerModule_ProvidesPresenterFactory(
      TopicsSettingsDaggerModule module,
      Provider<TopicsSettingsPresenter> presenterProvider) {
    this.module = module;
    this.presenterProvider = presenterProvider;
  }

  /**
   * A fresh presenter is pulled from the provider on every call.
   */
  @Override
  public TopicsSettingsVmContract.Presenter get() {
    return providesPresenter(module, presenterProvider.get());
  }

  public static TopicsSettingsDaggerModule_ProvidesPresenterFactory create(
      TopicsSettingsDaggerModule module,
      Provider<TopicsSettingsPresenter> presenterProvider) {
    return new TopicsSettingsDaggerModule_ProvidesPresenterFactory(module, presenterProvider);
  }

  /**
   * A null returned by the module method is rejected here by checkNotNullFromProvides, which
   * throws.
   */
  public static TopicsSettingsVmContract.Presenter providesPresenter(
      TopicsSettingsDaggerModule instance, TopicsSettingsPresenter presenter) {
    return Preconditions.checkNotNullFromProvides(instance.providesPresenter(presenter));
  }
}
