/*
 * Supplies SettingsVmContract.Presenter for injection by passing a concrete SettingsPresenter
 * through SettingsDaggerModule.providesPresenter. get() fetches the presenter from the held
 * provider, runs the module method and returns its null-checked result. create() builds the
 * factory from a module and a provider, and the static providesPresenter performs the same module
 * call and check on a presenter the caller already holds.
 */
package ru.velvebex.mh.presentation.modules.settings.main.assembly;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import ru.velvebex.mh.presentation.modules.settings.main.contract.SettingsVmContract;
import ru.velvebex.mh.presentation.modules.settings.main.presenter.SettingsPresenter;

public final class SettingsDaggerModule_ProvidesPresenterFactory implements Factory<SettingsVmContract.Presenter> {
  private final SettingsDaggerModule module;

  private final Provider<SettingsPresenter> presenterProvider;

  private SettingsDaggerModule_ProvidesPresenterFactory(SettingsDaggerModule module,
      Provider<SettingsPresenter> presenterProvider) {
    this.module = module;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public SettingsVmContract.Presenter get() {
    // The provider is queried again on each call, so each get() may return a fresh presenter if
    // the binding is not scoped.
    return providesPresenter(module, presenterProvider.get());
  }

  public static SettingsDaggerModule_ProvidesPresenterFactory create(SettingsDaggerModule module,
      Provider<SettingsPresenter> presenterProvider) {
    return new SettingsDaggerModule_ProvidesPresenterFactory(module, presenterProvider);
  }

  public static SettingsVmContract.Presenter providesPresenter(SettingsDaggerModule instance,
      SettingsPresenter presenter) {
    // If the module method returns null, this throws before the value reaches any injection
    // target.
    return Preconditions.checkNotNullFromProvides(instance.providesPresenter(presenter));
  }
}
