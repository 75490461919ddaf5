/*
 * Supplies the presenter contract by taking a NoticesSettingsPresenter from its provider and
 * passing it through the module's providesProfilePresenter. Instances come only from create, since
 * the constructor is private. The static method applies the module binding plus a null check for
 * callers holding both values.
 */
package ru.velvebex.mh.presentation.modules.settings.notices.assembly;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import ru.velvebex.mh.presentation.modules.settings.notices.contract.NoticesSettingsVmContract;
import ru.velvebex.mh.presentation.modules.settings.notices.presenter.NoticesSettingsPresenter;

public final class NoticesSettingsDaggerModule_ProvidesProfilePresenterFactory implements Factory<NoticesSettingsVmContract.Presenter> {
  private final NoticesSettingsDaggerModule module;

  private final Provider<NoticesSettingsPresenter> presenterProvider;

  private NoticesSettingsDaggerModule_ProvidesProfilePresenterFactory(NoticesSettingsDaggerModule module, Provider<NoticesSettingsPresenter> presenterProvider) {
    this.module = module;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public NoticesSettingsVmContract.Presenter get() {
    // Each call asks the provider again; whether the same presenter returns depends on that
    // provider.
    return providesProfilePresenter(module, presenterProvider.get());
  }

  public static NoticesSettingsDaggerModule_ProvidesProfilePresenterFactory create(NoticesSettingsDaggerModule module, Provider<NoticesSettingsPresenter> presenterProvider) {
    return new NoticesSettingsDaggerModule_ProvidesProfilePresenterFactory(module, presenterProvider);
  }

  public static NoticesSettingsVmContract.Presenter providesProfilePresenter(NoticesSettingsDaggerModule instance, NoticesSettingsPresenter presenter) {
    // A null result from the module method throws here instead of reaching the view model or
    // component.
    return Preconditions.checkNotNullFromProvides(instance.providesProfilePresenter(presenter));
  }
}
