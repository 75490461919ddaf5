/*
 * Supplies the settings view model as its contract type. get() takes a concrete SettingsViewModel
 * from the stored provider and passes it through the module's providesViewModel. The static helper
 * throws if the module returns null, so the contract-typed view model is never null.
 */
package ru.velvebex.mh.presentation.modules.settings.main.assembly;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import ru.velvebex.mh.presentation.modules.settings.main.contract.SettingsVmContract;
import ru.velvebex.mh.presentation.modules.settings.main.viewmodel.SettingsViewModel;

public final class SettingsDaggerModule_ProvidesViewModelFactory implements Factory<SettingsVmContract.ViewModel> {
  private final SettingsDaggerModule module;

  private final Provider<SettingsViewModel> viewModelProvider;

  private SettingsDaggerModule_ProvidesViewModelFactory(SettingsDaggerModule module,
      Provider<SettingsViewModel> viewModelProvider) {
    this.module = module;
    this.viewModelProvider = viewModelProvider;
  }

  @Override
  public SettingsVmContract.ViewModel get() {
    // Resolves the concrete view model before each module call; the factory keeps no reference to
    // the result.
    return providesViewModel(module, viewModelProvider.get());
  }

  public static SettingsDaggerModule_ProvidesViewModelFactory create(SettingsDaggerModule module,
      Provider<SettingsViewModel> viewModelProvider) {
    return new SettingsDaggerModule_ProvidesViewModelFactory(module, viewModelProvider);
  }

  public static SettingsVmContract.ViewModel providesViewModel(SettingsDaggerModule instance,
      SettingsViewModel viewModel) {
    return Preconditions.checkNotNullFromProvides(instance.providesViewModel(viewModel));
  }
}
