/*
 * Obtains the LoginVm from a LoginPermComponent through LoginDiModule.providesViewModel, with the
 * component coming from a provider each time get runs.
 */
package ru.velvebex.mh.presentation.modules.auth.entryng.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import ru.velvebex.mh.presentation.modules.auth.entryng.viewmodel.LoginVm;

public final class LoginDiModule_ProvidesViewModelFactory implements Factory<LoginVm> {
  private final LoginDiModule module;

  private final Provider<LoginPermComponent> loginPermComponentProvider;

  private LoginDiModule_ProvidesViewModelFactory(LoginDiModule module,
      Provider<LoginPermComponent> loginPermComponentProvider) {
    this.module = module;
    this.loginPermComponentProvider = loginPermComponentProvider;
  }

  @Override
  public LoginVm get() {
    // The component is fetched again on every get, so the view model returned follows whatever
    // component that provider yields.
    return providesViewModel(module, loginPermComponentProvider.get());
  }

  public static LoginDiModule_ProvidesViewModelFactory create(LoginDiModule module,
      Provider<LoginPermComponent> loginPermComponentProvider) {
    return new LoginDiModule_ProvidesViewModelFactory(module, loginPermComponentProvider);
  }

  /**
   * This static form skips the provider. A null view model from the module ends in a
   * NullPointerException.
   */
  public static LoginVm providesViewModel(LoginDiModule instance,
      LoginPermComponent loginPermComponent) {
    return Preconditions.checkNotNullFromProvides(instance.providesViewModel(loginPermComponent));
  }
}
