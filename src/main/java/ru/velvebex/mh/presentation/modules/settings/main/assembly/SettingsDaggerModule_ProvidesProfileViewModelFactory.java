/*
 * Binds ProfileVmContract.ViewModel to a concrete ProfileViewModel by calling
 * SettingsDaggerModule.providesProfileViewModel. get() takes a view model from the held provider,
 * passes it to the module and returns the result after the null check. create() builds the factory
 * because the constructor is private, and the static providesProfileViewModel applies the same
 * module call and check to a view model the caller passes in.
 */
package ru.velvebex.mh.presentation.modules.settings.main.assembly;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import ru.velvebex.mh.presentation.modules.settings.main.contract.ProfileVmContract;
import ru.velvebex.mh.presentation.modules.settings.main.viewmodel.ProfileViewModel;

public final class SettingsDaggerModule_ProvidesProfileViewModelFactory implements Factory<ProfileVmContract.ViewModel> {
  private final SettingsDaggerModule module;

  private final Provider<ProfileViewModel> viewModelProvider;

  private SettingsDaggerModule_ProvidesProfileViewModelFactory(SettingsDaggerModule module,
      Provider<ProfileViewModel> viewModelProvider) {
    this.module = module;
    this.viewModelProvider = viewModelProvider;
  }

  @Override
  public ProfileVmContract.ViewModel get() {
    // The provider is asked anew on every get(), so any reuse of instances comes from that
    // provider's binding and not from this class.
    return providesProfileViewModel(module, viewModelProvider.get());
  }

  public static SettingsDaggerModule_ProvidesProfileViewModelFactory create(SettingsDaggerModule module,
      Provider<ProfileViewModel> viewModelProvider) {
    return new SettingsDaggerModule_ProvidesProfileViewModelFactory(module, viewModelProvider);
  }

  public static ProfileVmContract.ViewModel providesProfileViewModel(SettingsDaggerModule instance,
      ProfileViewModel viewModel) {
    // If the module method returns null, this throws before the value reaches any injection
    // target.
    return Preconditions.checkNotNullFromProvides(instance.providesProfileViewModel(viewModel));
  }
}
