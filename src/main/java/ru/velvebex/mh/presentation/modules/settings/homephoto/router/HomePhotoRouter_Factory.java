/*
 * Dagger factory for HomePhotoRouter. Its get obtains a MainModuleInput from the provider on each
 * call and passes it to newInstance, which calls the router's constructor. The static create wraps
 * a provider in a new factory.
 */
package ru.velvebex.mh.presentation.modules.settings.homephoto.router;

import dagger.internal.Factory;
import dagger.internal.Provider;

import ru.velvebex.mh.presentation.modules.main.MainModuleInput;

public final class HomePhotoRouter_Factory implements Factory<HomePhotoRouter> {
  private final Provider<MainModuleInput> mainModuleInputProvider;

  private HomePhotoRouter_Factory(Provider<MainModuleInput> mainModuleInputProvider) {
    this.mainModuleInputProvider = mainModuleInputProvider;
  }

  @Override
  public HomePhotoRouter get() {
    return newInstance(mainModuleInputProvider.get());
  }

  public static HomePhotoRouter_Factory create(Provider<MainModuleInput> mainModuleInputProvider) {
    return new HomePhotoRouter_Factory(mainModuleInputProvider);
  }

  public static HomePhotoRouter newInstance(MainModuleInput mainModuleInput) {
    return new HomePhotoRouter(mainModuleInput);
  }
}
