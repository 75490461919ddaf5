/*
 * Supplies the view model contract by taking a NoticesSettingsViewModel from its provider and
 * passing it through the module's providesProfileViewModel. Instances come only from create, since
 * the constructor is private. The static method lets a caller holding both values get the checked
 * binding directly.
 */
package ru.velvebex.mh.presentation.modules.settings.notices.assembly;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import ru.velvebex.mh.presentation.modules.settings.notices.contract.NoticesSettingsVmContract;
import ru.velvebex.mh.presentation.modules.settings.notices.viewmodel.NoticesSettingsViewModel;

public final class NoticesSettingsDaggerModule_ProvidesProfileViewModelFactory implements Factory<NoticesSettingsVmContract.ViewModel> {
  private final NoticesSettingsDaggerModule module;

  private final Provider<NoticesSettingsViewModel> viewModelProvider;

  private NoticesSettingsDaggerModule_ProvidesProfileViewModelFactory(NoticesSettingsDaggerModule module, Provider<NoticesSettingsViewModel> viewModelProvider) {
    this.module = module;
    this.viewModelProvider = viewModelProvider;
  }

  @Override
  public NoticesSettingsVmContract.ViewModel get() {
    // The provider is queried on every call; sharing one view model relies on that provider.
    return providesProfileViewModel(module, viewModelProvider.get());
  }

  public static NoticesSettingsDaggerModule_ProvidesProfileViewModelFactory create(NoticesSettingsDaggerModule module, Provider<NoticesSettingsViewModel> viewModelProvider) {
    return new NoticesSettingsDaggerModule_ProvidesProfileViewModelFactory(module, viewModelProvider);
  }

  public static NoticesSettingsVmContract.ViewModel providesProfileViewModel(NoticesSettingsDaggerModule instance, NoticesSettingsViewModel viewModel) {
    // Throws if the module returns null, keeping a missing view model from reaching data-bound
    // code.
    return Preconditions.checkNotNullFromProvides(instance.providesProfileViewModel(viewModel));
  }
}
