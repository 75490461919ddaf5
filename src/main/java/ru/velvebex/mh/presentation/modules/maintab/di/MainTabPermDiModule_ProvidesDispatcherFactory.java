/*
 * Wraps MainTabPermDiModule.providesDispatcher, which needs no inputs, as a Provider. Each get()
 * calls the module again, and DaggerMainTabPermComponent memoizes this provider so the scope holds
 * one dispatcher.
 */
package ru.velvebex.mh.presentation.modules.maintab.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ru.velvebex.mh.arch.dsp.dispatcher.ActionDispatcher;

@SuppressWarnings("all")
public final class MainTabPermDiModule_ProvidesDispatcherFactory implements Factory<ActionDispatcher> {
  private final MainTabPermDiModule module;

  private MainTabPermDiModule_ProvidesDispatcherFactory(MainTabPermDiModule module) {
    this.module = module;
  }

  @Override
  public ActionDispatcher get() {
    return providesDispatcher(module);
  }

  public static MainTabPermDiModule_ProvidesDispatcherFactory create(MainTabPermDiModule module) {
    return new MainTabPermDiModule_ProvidesDispatcherFactory(module);
  }

  public static ActionDispatcher providesDispatcher(MainTabPermDiModule instance) {
    // A null dispatcher returned by the module raises NullPointerException at this point.
    return Preconditions.checkNotNullFromProvides(instance.providesDispatcher());
  }
}
