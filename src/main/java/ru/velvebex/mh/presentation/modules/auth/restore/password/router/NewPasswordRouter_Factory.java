/*
 * Builds NewPasswordRouter objects for dependency injection. create keeps the MainModuleInput
 * provider, and every get call takes a value from it and passes it to newInstance, which calls the
 * router's constructor.
 */
package ru.velvebex.mh.presentation.modules.auth.restore.password.router;

import dagger.internal.Factory;
import dagger.internal.Provider;

import ru.velvebex.mh.presentation.modules.main.MainModuleInput;

public final class NewPasswordRouter_Factory implements Factory<NewPasswordRouter> {
  private final Provider<MainModuleInput> mainModuleInputProvider;

  private NewPasswordRouter_Factory(Provider<MainModuleInput> mainModuleInputProvider) {
    this.mainModuleInputProvider = mainModuleInputProvider;
  }

  @Override
  public NewPasswordRouter get() {
    return newInstance(mainModuleInputProvider.get());
  }

  public static NewPasswordRouter_Factory create(Provider<MainModuleInput> mainModuleInputProvider) {
    return new NewPasswordRouter_Factory(mainModuleInputProvider);
  }

  public static NewPasswordRouter newInstance(MainModuleInput mainModuleInput) {
    return new NewPasswordRouter(mainModuleInput);
  }
}
