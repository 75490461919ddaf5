package ru.velvebex.mh.presentation.modules.incident.feed.interactor;

import dagger.internal.Factory;
import dagger.internal.Provider;

import ru.velvebex.mh.domain.services.ServiceMaker;

public final class FeedInteractor_Factory implements Factory<FeedInteractor> {
  private final Provider<ServiceMaker> mServiceMakerProvider;

  private FeedInteractor_Factory(Provider<ServiceMaker> mServiceMakerProvider) {
    this.mServiceMakerProvider = mServiceMakerProvider;
  }

  @Override
  public FeedInteractor get() {
    return newInstance(mServiceMakerProvider.get());
  }

  public static FeedInteractor_Factory create(Provider<ServiceMaker> mServiceMakerProvider) {
    return new FeedInteractor_Factory(mServiceMakerProvider);
  }

  public static FeedInteractor newInstance(ServiceMaker mServiceMaker) {
    return new FeedInteractor(mServiceMaker);
  }
}
