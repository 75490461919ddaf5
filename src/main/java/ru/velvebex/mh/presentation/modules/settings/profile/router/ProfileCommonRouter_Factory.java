/*
 * Builds profile routers for Dagger. The factory holds a provider of the main-module input, and
 * each get() asks that provider for a value and passes it to the router constructor through
 * newInstance().
 */
package ru.velvebex.mh.presentation.modules.settings.profile.router;

import dagger.internal.Factory;
import dagger.internal.Provider;

import ru.velvebex.mh.presentation.modules.main.MainModuleInput;

public final class ProfileCommonRouter_Factory implements Factory<ProfileCommonRouter> {
  private final Provider<MainModuleInput> mainModuleInputProvider;

  private ProfileCommonRouter_Factory(Provider<MainModuleInput> mainModuleInputProvider) {
    this.mainModuleInputProvider = mainModuleInputProvider;
  }

  @Override
  public ProfileCommonRouter get() {
    return newInstance(mainModuleInputProvider.get());
  }

  /**
   * Factories are made only through create(), because the constructor is private.
   */
  public static ProfileCommonRouter_Factory create(
      Provider<MainModuleInput> mainModuleInputProvider) {
    return new ProfileCommonRouter_Factory(mainModuleInputProvider);
  }

  public static ProfileCommonRouter newInstance(MainModuleInput mainModuleInput) {
    return new ProfileCommonRouter(mainModuleInput);
  }
}
