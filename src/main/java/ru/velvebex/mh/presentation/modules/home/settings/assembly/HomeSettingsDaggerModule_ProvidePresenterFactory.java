/*
 * Supplies HomeSettingsVmContract.Presenter to Dagger. Each get() takes a HomeSettingsPresenter
 * from its provider and passes it through the module's providePresenter method. The static
 * providePresenter can also be called by code that already holds both the module and the
 * presenter.
 */
package ru.velvebex.mh.presentation.modules.home.settings.assembly;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import ru.velvebex.mh.presentation.modules.home.settings.contract.HomeSettingsVmContract;
import ru.velvebex.mh.presentation.modules.home.settings.presenter.HomeSettingsPresenter;

public final class HomeSettingsDaggerModule_ProvidePresenterFactory implements Factory<HomeSettingsVmContract.Presenter> {
  private final HomeSettingsDaggerModule module;

  private final Provider<HomeSettingsPresenter> presenterProvider;

  private HomeSettingsDaggerModule_ProvidePresenterFactory(HomeSettingsDaggerModule module,
      Provider<HomeSettingsPresenter> presenterProvider) {
    this.module = module;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public HomeSettingsVmContract.Presenter get() {
    return providePresenter(module, presenterProvider.get());
  }

  public static HomeSettingsDaggerModule_ProvidePresenterFactory create(
      HomeSettingsDaggerModule module, Provider<HomeSettingsPresenter> presenterProvider) {
    return new HomeSettingsDaggerModule_ProvidePresenterFactory(module, presenterProvider);
  }

  public static HomeSettingsVmContract.Presenter providePresenter(HomeSettingsDaggerModule module,
      HomeSettingsPresenter presenter) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null, so
    // a null presenter never reaches an injection site.
    return Preconditions.checkNotNullFromProvides(module.providePresenter(presenter));
  }
}
