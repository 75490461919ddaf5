package ru.velvebex.mh.presentation.modules.incident.feed.presenter;

import dagger.internal.Factory;
import dagger.internal.Provider;

import ru.velvebex.mh.presentation.modules.incident.feed.contract.BaseFeedRouterContract;
import ru.velvebex.mh.presentation.modules.incident.feed.contract.FeedHomeInteractorContract;

public final class FeedHomePresenter_Factory implements Factory<FeedHomePresenter> {
  private final Provider<FeedHomeInteractorContract.Interactor> interactorProvider;

  private final Provider<BaseFeedRouterContract.Router> routerProvider;

  private FeedHomePresenter_Factory(
      Provider<FeedHomeInteractorContract.Interactor> interactorProvider,
      Provider<BaseFeedRouterContract.Router> routerProvider) {
    this.interactorProvider = interactorProvider;
    this.routerProvider = routerProvider;
  }

  @Override
  public FeedHomePresenter get() {
    return newInstance(interactorProvider.get(), routerProvider.get());
  }

  public static FeedHomePresenter_Factory create(
      Provider<FeedHomeInteractorContract.Interactor> interactorProvider,
      Provider<BaseFeedRouterContract.Router> routerProvider) {
    return new FeedHomePresenter_Factory(interactorProvider, routerProvider);
  }

  public static FeedHomePresenter newInstance(
      FeedHomeInteractorContract.Interactor interactor, BaseFeedRouterContract.Router router) {
    return new FeedHomePresenter(interactor, router);
  }
}
