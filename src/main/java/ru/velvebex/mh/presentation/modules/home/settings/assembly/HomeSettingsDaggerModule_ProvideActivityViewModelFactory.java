package ru.velvebex.mh.presentation.modules.home.settings.assembly;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import ru.velvebex.mh.presentation.modules.home.settings.contract.ActivityVmContract;
import ru.velvebex.mh.presentation.modules.home.settings.viewmodel.ActivityViewModel;

/**
 * Dagger provider for the activity view model. get pulls an ActivityViewModel from the wrapped
 * provider and passes it through the module's provideActivityViewModel, rejecting null.
 */
public final class HomeSettingsDaggerModule_ProvideActivityViewModelFactory implements Factory<ActivityVmContract.ViewModel> {
  private final HomeSettingsDaggerModule module;

  /**
   * Queried again for each get; this class holds no cached view model.
   */
  private final Provider<ActivityViewModel> viewModelProvider;

  private HomeSettingsDaggerModule_ProvideActivityViewModelFactory(HomeSettingsDaggerModule module, Provider<ActivityViewModel> viewModelProvider) {
    this.module = module;
    this.viewModelProvider = viewModelProvider;
  }

  @Override
  public ActivityVmContract.ViewModel get() {
    return provideActivityViewModel(module, viewModelProvider.get());
  }

  /**
   * Every call returns a new factory wrapping the given module and provider.
   */
  public static HomeSettingsDaggerModule_ProvideActivityViewModelFactory create(HomeSettingsDaggerModule module, Provider<ActivityViewModel> viewModelProvider) {
    return new HomeSettingsDaggerModule_ProvideActivityViewModelFactory(module, viewModelProvider);
  }

  /**
   * checkNotNullFromProvides throws NullPointerException if the module hands back null.
   */
  public static ActivityVmContract.ViewModel provideActivityViewModel(HomeSettingsDaggerModule instance, ActivityViewModel viewModel) {
    return Preconditions.checkNotNullFromProvides(instance.provideActivityViewModel(viewModel));
  }
}
