/*
 * Supplies the ViewModel contract by passing a TopicsSettingsViewModel from the stored provider
 * through TopicsSettingsDaggerModule.providesViewModel. create is the only entry point, and it
 * stores the module and provider that get uses. No instance is kept here, so repeated get calls
 * return whatever the provider yields each time.
 */
package ru.velvebex.mh.presentation.modules.settings.topics.assembly;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import ru.velvebex.mh.presentation.modules.settings.topics.contract.TopicsSettingsVmContract;
import ru.velvebex.mh.presentation.modules.settings.topics.viewmodel.TopicsSettingsViewModel;

public final class TopicsSettingsDaggerModule_ProvidesViewModelFactory
    implements Factory<TopicsSettingsVmContract.ViewModel> {
  private final TopicsSettingsDaggerModule module;

  private final Provider<TopicsSettingsViewModel> viewModelProvider;

  private TopicsSettingsDaggerModule_ProvidesViewModelFactory(
      TopicsSettingsDaggerModule module,
      Provider<TopicsSettingsViewModel> viewModelProvider) {
    this.module = module;
    this.viewModelProvider = viewModelProvider;
  }

  /**
   * The provider is consulted again on every call, and no result is stored in this factory.
   */
  @Override
  public TopicsSettingsVmContract.ViewModel get() {
    return providesViewModel(module, viewModelProvider.get());
  }

  public static TopicsSettingsDaggerModule_ProvidesViewModelFactory create(
      TopicsSettingsDaggerModule module,
      Provider<TopicsSettingsViewModel> viewModelProvider) {
    return new TopicsSettingsDaggerModule_ProvidesViewModelFactory(module, viewModelProvider);
  }

  /**
   * A null from the module method makes checkNotNullFromProvides throw here.
   */
  public static TopicsSettingsVmContract.ViewModel providesViewModel(
      TopicsSettingsDaggerModule instance, TopicsSettingsViewModel viewModel) {
    return Preconditions.checkNotNullFromProvides(instance.providesViewModel(viewModel));
  }
}
