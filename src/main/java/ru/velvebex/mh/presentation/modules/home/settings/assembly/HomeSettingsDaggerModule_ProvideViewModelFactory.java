/*
 * Supplies HomeSettingsVmContract.ViewModel by calling the module's provideViewModel on each
 * get(). Whether the same instance comes back each time depends on that module method, not on this
 * factory.
 */
package ru.velvebex.mh.presentation.modules.home.settings.assembly;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ru.velvebex.mh.presentation.modules.home.settings.contract.HomeSettingsVmContract;

public final class HomeSettingsDaggerModule_ProvideViewModelFactory implements Factory<HomeSettingsVmContract.ViewModel> {
  private final HomeSettingsDaggerModule module;

  private HomeSettingsDaggerModule_ProvideViewModelFactory(HomeSettingsDaggerModule module) {
    this.module = module;
  }

  @Override
  public HomeSettingsVmContract.ViewModel get() {
    return provideViewModel(module);
  }

  public static HomeSettingsDaggerModule_ProvideViewModelFactory create(
      HomeSettingsDaggerModule module) {
    return new HomeSettingsDaggerModule_ProvideViewModelFactory(module);
  }

  public static HomeSettingsVmContract.ViewModel provideViewModel(
      HomeSettingsDaggerModule module) {
    // A null result from the module fails here with a NullPointerException instead of being
    // injected.
    return Preconditions.checkNotNullFromProvides(module.provideViewModel());
  }
}
