/*
 * Builds FeedHomeInteractor instances for the Dagger graph. Each get() takes a ServiceMaker from
 * the provider and constructs a new interactor, so this factory caches nothing. create is the only
 * way to build the factory, and newInstance bypasses the provider.
 */
package ru.velvebex.mh.presentation.modules.incident.feed.interactor;

import dagger.internal.Factory;
import dagger.internal.Provider;

import ru.velvebex.mh.domain.services.ServiceMaker;

public final class FeedHomeInteractor_Factory implements Factory<FeedHomeInteractor> {
  private final Provider<ServiceMaker> mServiceMakerProvider;

  private FeedHomeInteractor_Factory(Provider<ServiceMaker> mServiceMakerProvider) {
    this.mServiceMakerProvider = mServiceMakerProvider;
  }

  @Override
  public FeedHomeInteractor get() {
    return newInstance(mServiceMakerProvider.get());
  }

  public static FeedHomeInteractor_Factory create(Provider<ServiceMaker> mServiceMakerProvider) {
    return new FeedHomeInteractor_Factory(mServiceMakerProvider);
  }

  public static FeedHomeInteractor newInstance(ServiceMaker mServiceMaker) {
    return new FeedHomeInteractor(mServiceMaker);
  }
}
