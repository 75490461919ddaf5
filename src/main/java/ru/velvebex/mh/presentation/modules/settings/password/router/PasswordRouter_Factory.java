/*
 * Dagger Factory that creates a PasswordRouter from a MainModuleInput supplied by its provider.
 * The provider is asked once per get, and each get returns a new router.
 */
package ru.velvebex.mh.presentation.modules.settings.password.router;

import dagger.internal.Factory;
import dagger.internal.Provider;

import ru.velvebex.mh.presentation.modules.main.MainModuleInput;

public final class PasswordRouter_Factory implements Factory<PasswordRouter> {
  private final Provider<MainModuleInput> mainModuleInputProvider;

  private PasswordRouter_Factory(Provider<MainModuleInput> mainModuleInputProvider) {
    this.mainModuleInputProvider = mainModuleInputProvider;
  }

  @Override
  public PasswordRouter get() {
    return newInstance(mainModuleInputProvider.get());
  }

  public static PasswordRouter_Factory create(Provider<MainModuleInput> mainModuleInputProvider) {
    return new PasswordRouter_Factory(mainModuleInputProvider);
  }

  /**
   * Direct construction path used by get, and also callable when a MainModuleInput is already at
   * hand.
   */
  public static PasswordRouter newInstance(MainModuleInput mainModuleInput) {
    return new PasswordRouter(mainModuleInput);
  }
}
