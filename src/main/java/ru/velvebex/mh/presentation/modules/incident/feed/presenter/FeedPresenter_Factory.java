/*
 * Builds FeedPresenter instances for Dagger's dependency graph. Each get call pulls an interactor
 * and a router from their providers. The static create method wires the providers once, and
 * newInstance is the plain constructor call, so code that already holds concrete dependencies can
 * build a presenter without providers.
 */
package ru.velvebex.mh.presentation.modules.incident.feed.presenter;

import dagger.internal.Factory;
import dagger.internal.Provider;

import ru.velvebex.mh.presentation.modules.incident.feed.contract.BaseFeedRouterContract;
import ru.velvebex.mh.presentation.modules.incident.feed.contract.FeedInteractorContract;

public final class FeedPresenter_Factory implements Factory<FeedPresenter> {
  private final Provider<FeedInteractorContract.Interactor> interactorProvider;

  private final Provider<BaseFeedRouterContract.Router> routerProvider;

  private FeedPresenter_Factory(Provider<FeedInteractorContract.Interactor> interactorProvider,
      Provider<BaseFeedRouterContract.Router> routerProvider) {
    this.interactorProvider = interactorProvider;
    this.routerProvider = routerProvider;
  }

  @Override
  public FeedPresenter get() {
    // Both providers are asked again on every call, so whether the interactor and router are
    // shared or fresh depends on the providers, not on this factory.
    return newInstance(interactorProvider.get(), routerProvider.get());
  }

  public static FeedPresenter_Factory create(
      Provider<FeedInteractorContract.Interactor> interactorProvider,
      Provider<BaseFeedRouterContract.Router> routerProvider) {
    return new FeedPresenter_Factory(interactorProvider, routerProvider);
  }

  public static FeedPresenter newInstance(FeedInteractorContract.Interactor interactor,
      BaseFeedRouterContract.Router router) {
    return new FeedPresenter(interactor, router);
  }
}
