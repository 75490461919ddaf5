/*
 * Supplies the password view model contract: get asks the held provider for a PasswordViewModel,
 * passes it unchanged through PasswordDaggerModule.providesProfileViewModel and checks the result
 * for null. create is the only way in, as the constructor is private.
 */
package ru.velvebex.mh.presentation.modules.settings.password.assembly;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import ru.velvebex.mh.presentation.modules.settings.password.contract.PasswordVmContract;
import ru.velvebex.mh.presentation.modules.settings.password.viewmodel.PasswordViewModel;

public final class PasswordDaggerModule_ProvidesProfileViewModelFactory implements Factory<PasswordVmContract.ViewModel> {
  private final PasswordDaggerModule module;

  /**
   * Consulted on each get; this class keeps no view model of its own.
   */
  private final Provider<PasswordViewModel> viewModelProvider;

  private PasswordDaggerModule_ProvidesProfileViewModelFactory(PasswordDaggerModule module,
      Provider<PasswordViewModel> viewModelProvider) {
    this.module = module;
    this.viewModelProvider = viewModelProvider;
  }

  @Override
  public PasswordVmContract.ViewModel get() {
    return providesProfileViewModel(module, viewModelProvider.get());
  }

  public static PasswordDaggerModule_ProvidesProfileViewModelFactory create(
      PasswordDaggerModule module, Provider<PasswordViewModel> viewModelProvider) {
    return new PasswordDaggerModule_ProvidesProfileViewModelFactory(module, viewModelProvider);
  }

  /**
   * Usable without a factory; a null from the module method raises an exception rather than
   * reaching the caller.
   */
  public static PasswordVmContract.ViewModel providesProfileViewModel(PasswordDaggerModule instance,
      PasswordViewModel passwordViewModel) {
    return Preconditions.checkNotNullFromProvides(instance.providesProfileViewModel(passwordViewModel));
  }
}
