/*
 * Factory for the home feed's interactor binding. get takes a FeedHomeInteractor from its
 * provider, passes it through FeedHomeDaggerModule.providesInteractor, and null-checks the result.
 * The module reference is kept only to call that method, and no interactor is cached here.
 */
package ru.velvebex.mh.presentation.modules.incident.feed.assembly;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import ru.velvebex.mh.presentation.modules.incident.feed.contract.FeedHomeInteractorContract;
import ru.velvebex.mh.presentation.modules.incident.feed.interactor.FeedHomeInteractor;

@SuppressWarnings("WeakerAccess")
public final class FeedHomeDaggerModule_ProvidesInteractorFactory
    implements Factory<FeedHomeInteractorContract.Interactor> {
  private final FeedHomeDaggerModule module;

  /**
   * Called once per get. Reuse within the scope depends on what wraps this factory, not on this
   * class.
   */
  private final Provider<FeedHomeInteractor> interactorProvider;

  private FeedHomeDaggerModule_ProvidesInteractorFactory(
      FeedHomeDaggerModule module, Provider<FeedHomeInteractor> interactorProvider) {
    this.module = module;
    this.interactorProvider = interactorProvider;
  }

  @Override
  public FeedHomeInteractorContract.Interactor get() {
    // Resolving the dependency before calling the module keeps the static helper usable on its own
    // with an existing interactor.
    return providesInteractor(module, interactorProvider.get());
  }

  public static FeedHomeDaggerModule_ProvidesInteractorFactory create(
      FeedHomeDaggerModule module, Provider<FeedHomeInteractor> interactorProvider) {
    return new FeedHomeDaggerModule_ProvidesInteractorFactory(module, interactorProvider);
  }

  public static FeedHomeInteractorContract.Interactor providesInteractor(
      FeedHomeDaggerModule instance, FeedHomeInteractor feedInteractor) {
    // If providesInteractor returned null, Dagger's check would throw a NullPointerException here
    // instead of handing out a null interactor.
    return Preconditions.checkNotNullFromProvides(instance.providesInteractor(feedInteractor));
  }
}
