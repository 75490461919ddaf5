/*
 * Factory for the general feed's interactor binding. Each get call takes a FeedInteractor from its
 * provider and passes it through FeedDaggerModule.providesInteractor, with a null check on the
 * result. Nothing is cached here, so any reuse within the scope must come from the caller's
 * wrapping.
 */
package ru.velvebex.mh.presentation.modules.incident.feed.assembly;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import ru.velvebex.mh.presentation.modules.incident.feed.contract.FeedInteractorContract;
import ru.velvebex.mh.presentation.modules.incident.feed.interactor.FeedInteractor;

@SuppressWarnings("WeakerAccess")
public final class FeedDaggerModule_ProvidesInteractorFactory
    implements Factory<FeedInteractorContract.Interactor> {
  private final FeedDaggerModule module;

  /**
   * Source of the concrete interactor. It is called once per get and not at construction.
   */
  private final Provider<FeedInteractor> interactorProvider;

  private FeedDaggerModule_ProvidesInteractorFactory(
      FeedDaggerModule module, Provider<FeedInteractor> interactorProvider) {
    this.module = module;
    this.interactorProvider = interactorProvider;
  }

  @Override
  public FeedInteractorContract.Interactor get() {
    // The dependency is resolved first, then the module method is applied, matching the order used
    // by the other factories in this package.
    return providesInteractor(module, interactorProvider.get());
  }

  public static FeedDaggerModule_ProvidesInteractorFactory create(
      FeedDaggerModule module, Provider<FeedInteractor> interactorProvider) {
    return new FeedDaggerModule_ProvidesInteractorFactory(module, interactorProvider);
  }

  public static FeedInteractorContract.Interactor providesInteractor(
      FeedDaggerModule instance, FeedInteractor feedInteractor) {
    // A null return from the module method becomes a NullPointerException at this point, so the
    // contract binding never yields null.
    return Preconditions.checkNotNullFromProvides(instance.providesInteractor(feedInteractor));
  }
}
