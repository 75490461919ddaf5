/*
 * Dagger factory for the view model binding; it needs only the module, because the view model is
 * built from the Home the module already holds.
 */
package ru.velvebex.mh.presentation.modules.settings.homephoto.assembly;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ru.velvebex.mh.presentation.modules.settings.homephoto.contract.HomePhotoVmContract;

public final class SettingsHomePhotoDaggerModule_ProvideViewModelFactory implements Factory<HomePhotoVmContract.ViewModel> {
  private final SettingsHomePhotoDaggerModule module;

  private SettingsHomePhotoDaggerModule_ProvideViewModelFactory(
      SettingsHomePhotoDaggerModule module) {
    this.module = module;
  }

  @Override
  public HomePhotoVmContract.ViewModel get() {
    return provideViewModel(module);
  }

  public static SettingsHomePhotoDaggerModule_ProvideViewModelFactory create(
      SettingsHomePhotoDaggerModule module) {
    return new SettingsHomePhotoDaggerModule_ProvideViewModelFactory(module);
  }

  public static HomePhotoVmContract.ViewModel provideViewModel(SettingsHomePhotoDaggerModule instance) {
    // Throws if the module method returns null, so a null binding is reported where it is made and
    // not later where it is used.
    return Preconditions.checkNotNullFromProvides(instance.provideViewModel());
  }
}
