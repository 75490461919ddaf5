/*
 * Injection factory for ConfirmRouter. It keeps providers for both module inputs and, on each get,
 * resolves them and constructs a new router through newInstance.
 */
package ru.velvebex.mh.presentation.modules.auth.confirm.router;

import dagger.internal.Factory;
import dagger.internal.Provider;

import ru.velvebex.mh.presentation.modules.auth.restore.password.NewPasswordModuleInput;
import ru.velvebex.mh.presentation.modules.main.MainModuleInput;

public final class ConfirmRouter_Factory implements Factory<ConfirmRouter> {
  private final Provider<MainModuleInput> mainModuleInputProvider;

  private final Provider<NewPasswordModuleInput> newPasswordModuleInputProvider;

  private ConfirmRouter_Factory(
      Provider<MainModuleInput> mainModuleInputProvider,
      Provider<NewPasswordModuleInput> newPasswordModuleInputProvider) {
    this.mainModuleInputProvider = mainModuleInputProvider;
    this.newPasswordModuleInputProvider = newPasswordModuleInputProvider;
  }

  @Override
  public ConfirmRouter get() {
    // Both providers are queried on every call, so each get returns a fresh ConfirmRouter rather
    // than a cached one.
    return newInstance(mainModuleInputProvider.get(), newPasswordModuleInputProvider.get());
  }

  public static ConfirmRouter_Factory create(
      Provider<MainModuleInput> mainModuleInputProvider,
      Provider<NewPasswordModuleInput> newPasswordModuleInputProvider) {
    return new ConfirmRouter_Factory(mainModuleInputProvider, newPasswordModuleInputProvider);
  }

  /**
   * Builds a router directly from already resolved inputs, without the providers; get delegates
   * here, so construction happens in one place.
   */
  public static ConfirmRouter newInstance(
      MainModuleInput mainModuleInput, NewPasswordModuleInput newPasswordModuleInput) {
    return new ConfirmRouter(mainModuleInput, newPasswordModuleInput);
  }
}
