/*
 * Dagger Factory for ProfileRouter: each get() takes a MainModuleInput from the stored provider
 * and builds a new router.
 */
package ru.velvebex.mh.presentation.modules.settings.main.router;

import dagger.internal.Factory;
import dagger.internal.Provider;

import ru.velvebex.mh.presentation.modules.main.MainModuleInput;

public final class ProfileRouter_Factory implements Factory<ProfileRouter> {
  private final Provider<MainModuleInput> mainModuleInputProvider;

  private ProfileRouter_Factory(Provider<MainModuleInput> mainModuleInputProvider) {
    this.mainModuleInputProvider = mainModuleInputProvider;
  }

  @Override
  public ProfileRouter get() {
    return newInstance(mainModuleInputProvider.get());
  }

  public static ProfileRouter_Factory create(Provider<MainModuleInput> mainModuleInputProvider) {
    return new ProfileRouter_Factory(mainModuleInputProvider);
  }

  /**
   * Builds a router directly from a MainModuleInput the caller already holds.
   */
  public static ProfileRouter newInstance(MainModuleInput mainModuleInput) {
    return new ProfileRouter(mainModuleInput);
  }
}
