/*
 * Builds SocialAuthRouter instances for Dagger from a MainModuleInput provider. create stores the
 * provider, and each get asks it for a MainModuleInput and passes that to newInstance.
 */
package ru.velvebex.mh.presentation.modules.auth.social.router;

import dagger.internal.Factory;
import dagger.internal.Provider;

import ru.velvebex.mh.presentation.modules.main.MainModuleInput;

public final class SocialAuthRouter_Factory implements Factory<SocialAuthRouter> {
  private final Provider<MainModuleInput> mainModuleInputProvider;

  private SocialAuthRouter_Factory(Provider<MainModuleInput> mainModuleInputProvider) {
    this.mainModuleInputProvider = mainModuleInputProvider;
  }

  @Override
  public SocialAuthRouter get() {
    // Each call makes a new router; whether the MainModuleInput is shared depends on the
    // provider's scope.
    return newInstance(mainModuleInputProvider.get());
  }

  public static SocialAuthRouter_Factory create(
      Provider<MainModuleInput> mainModuleInputProvider) {
    return new SocialAuthRouter_Factory(mainModuleInputProvider);
  }

  public static SocialAuthRouter newInstance(MainModuleInput mainModuleInput) {
    return new SocialAuthRouter(mainModuleInput);
  }
}
