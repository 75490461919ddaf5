/*
 * Supplies the per-voting ActionDispatcher by calling
 * VotingDetailsPermDiModule.providesDispatcher, which takes no inputs, so the factory holds only
 * the module instance. Each get() calls the module again, and single-instance behaviour comes from
 * the DoubleCheck wrapper applied in the component.
 */
package ru.velvebex.mh.presentation.modules.voting.details.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ru.velvebex.mh.arch.dsp.dispatcher.ActionDispatcher;

public final class VotingDetailsPermDiModule_ProvidesDispatcherFactory implements Factory<ActionDispatcher> {
  private final VotingDetailsPermDiModule module;

  private VotingDetailsPermDiModule_ProvidesDispatcherFactory(
      VotingDetailsPermDiModule module) {
    this.module = module;
  }

  @Override
  public ActionDispatcher get() {
    return providesDispatcher(module);
  }

  public static VotingDetailsPermDiModule_ProvidesDispatcherFactory create(
      VotingDetailsPermDiModule module) {
    return new VotingDetailsPermDiModule_ProvidesDispatcherFactory(module);
  }

  public static ActionDispatcher providesDispatcher(VotingDetailsPermDiModule instance) {
    // A null result throws NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.providesDispatcher());
  }
}
