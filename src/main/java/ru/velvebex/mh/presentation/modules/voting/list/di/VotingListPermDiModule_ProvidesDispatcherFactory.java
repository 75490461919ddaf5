/*
 * Dagger factory with no dependencies that gets an ActionDispatcher from the perm module's
 * providesDispatcher. The perm component wraps it in DoubleCheck so that one dispatcher is shared.
 */
package ru.velvebex.mh.presentation.modules.voting.list.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ru.velvebex.mh.arch.dsp.dispatcher.ActionDispatcher;

/**
 * A {@link dagger.internal.Factory Factory} for the unscoped {@link dagger.Provides @Provides} dispatcher provided in {@link VotingListPermDiModule}.
 */
public final class VotingListPermDiModule_ProvidesDispatcherFactory implements Factory<ActionDispatcher> {
  private final VotingListPermDiModule module;

  private VotingListPermDiModule_ProvidesDispatcherFactory(VotingListPermDiModule module) {
    this.module = module;
  }

  @Override
  public ActionDispatcher get() {
    // Each call reaches the module again. Sharing comes only from the DoubleCheck wrapper that the
    // perm component adds.
    return providesDispatcher(module);
  }

  public static VotingListPermDiModule_ProvidesDispatcherFactory create(
      VotingListPermDiModule module) {
    return new VotingListPermDiModule_ProvidesDispatcherFactory(module);
  }

  public static ActionDispatcher providesDispatcher(VotingListPermDiModule instance) {
    // Throws NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.providesDispatcher());
  }
}
