/*
 * Builds NavigationInteractor instances for dependency injection. create wraps a ServiceMaker
 * provider. Each get call then pulls a ServiceMaker from it and constructs a new interactor
 * through newInstance, so this factory never reuses an instance.
 */
package ru.velvebex.mh.presentation.modules.navigation.interactor;

import dagger.internal.Factory;
import dagger.internal.Provider;

import ru.velvebex.mh.domain.services.ServiceMaker;

public final class NavigationInteractor_Factory implements Factory<NavigationInteractor> {
  private final Provider<ServiceMaker> mServiceMakerProvider;

  private NavigationInteractor_Factory(Provider<ServiceMaker> mServiceMakerProvider) {
    this.mServiceMakerProvider = mServiceMakerProvider;
  }

  @Override
  public NavigationInteractor get() {
    return newInstance(mServiceMakerProvider.get());
  }

  public static NavigationInteractor_Factory create(Provider<ServiceMaker> mServiceMakerProvider) {
    return new NavigationInteractor_Factory(mServiceMakerProvider);
  }

  public static NavigationInteractor newInstance(ServiceMaker mServiceMaker) {
    return new NavigationInteractor(mServiceMaker);
  }
}
