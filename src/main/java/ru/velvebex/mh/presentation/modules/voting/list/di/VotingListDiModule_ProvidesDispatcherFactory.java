/*
 * Dagger factory that gets an ActionDispatcher by handing a VotingListPermComponent to the
 * module's providesDispatcher. The factory is unscoped, so each get asks the component provider
 * again and calls the module again. It does not cache the result.
 */
package ru.velvebex.mh.presentation.modules.voting.list.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import ru.velvebex.mh.arch.dsp.dispatcher.ActionDispatcher;

/**
 * A {@link dagger.internal.Factory Factory} for the unscoped {@link dagger.Provides @Provides} dispatcher provided in {@link VotingListDiModule}.
 */
public final class VotingListDiModule_ProvidesDispatcherFactory implements Factory<ActionDispatcher> {
  private final VotingListDiModule module;

  private final Provider<VotingListPermComponent> votingListPermComponentProvider;

  private VotingListDiModule_ProvidesDispatcherFactory(VotingListDiModule module,
      Provider<VotingListPermComponent> votingListPermComponentProvider) {
    this.module = module;
    this.votingListPermComponentProvider = votingListPermComponentProvider;
  }

  @Override
  public ActionDispatcher get() {
    // The component is resolved at call time rather than at construction, so this factory reflects
    // whatever the component provider returns on each call.
    return providesDispatcher(module, votingListPermComponentProvider.get());
  }

  public static VotingListDiModule_ProvidesDispatcherFactory create(VotingListDiModule module,
      Provider<VotingListPermComponent> votingListPermComponentProvider) {
    return new VotingListDiModule_ProvidesDispatcherFactory(module, votingListPermComponentProvider);
  }

  /**
   * The static form lets callers that already hold a module and a component get a dispatcher
   * without building a factory.
   */
  public static ActionDispatcher providesDispatcher(VotingListDiModule instance,
      VotingListPermComponent votingListPermComponent) {
    // checkNotNullFromProvides throws NullPointerException when the module returns null, so no
    // caller ever gets a null dispatcher.
    return Preconditions.checkNotNullFromProvides(instance.providesDispatcher(votingListPermComponent));
  }
}
