/*
 * Builds the LoginVm from an action dispatcher, an interactor and the sign-up flag through
 * LoginPermDiModule.provideViewModel. In DaggerLoginPermComponent the dispatcher and interactor
 * providers handed in here are memoized. Because of that, the view model gets the same dispatcher
 * the interactor was built with.
 */
package ru.velvebex.mh.presentation.modules.auth.entryng.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import ru.velvebex.mh.arch.dsp.dispatcher.ActionDispatcher;
import ru.velvebex.mh.arch.dsp.interactor.MxtInteractor;
import ru.velvebex.mh.presentation.modules.auth.entryng.viewmodel.LoginVm;

public final class LoginPermDiModule_ProvideViewModelFactory implements Factory<LoginVm> {
  private final LoginPermDiModule module;

  private final Provider<ActionDispatcher> dispatcherProvider;

  private final Provider<MxtInteractor> interactorProvider;

  private final Provider<Boolean> isSignUpModeProvider;

  private LoginPermDiModule_ProvideViewModelFactory(LoginPermDiModule module,
      Provider<ActionDispatcher> dispatcherProvider, Provider<MxtInteractor> interactorProvider,
      Provider<Boolean> isSignUpModeProvider) {
    this.module = module;
    this.dispatcherProvider = dispatcherProvider;
    this.interactorProvider = interactorProvider;
    this.isSignUpModeProvider = isSignUpModeProvider;
  }

  @Override
  public LoginVm get() {
    // The three providers are read in argument order on every get. The Boolean flag is unboxed for
    // the static call, so a null value throws a NullPointerException.
    return provideViewModel(module, dispatcherProvider.get(), interactorProvider.get(), isSignUpModeProvider.get());
  }

  public static LoginPermDiModule_ProvideViewModelFactory create(LoginPermDiModule module,
      Provider<ActionDispatcher> dispatcherProvider, Provider<MxtInteractor> interactorProvider,
      Provider<Boolean> isSignUpModeProvider) {
    return new LoginPermDiModule_ProvideViewModelFactory(module, dispatcherProvider, interactorProvider, isSignUpModeProvider);
  }

  /**
   * The static form takes the flag as a primitive. A null LoginVm from the module throws a
   * NullPointerException.
   */
  public static LoginVm provideViewModel(LoginPermDiModule instance,
      ActionDispatcher dispatcher, MxtInteractor interactor, boolean isSignUpMode) {
    return Preconditions.checkNotNullFromProvides(instance.provideViewModel(dispatcher, interactor, isSignUpMode));
  }
}
