/*
 * Gets an ActionDispatcher from LoginPermDiModule with no further inputs, calling the module on
 * every get.
 */
package ru.velvebex.mh.presentation.modules.auth.entryng.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ru.velvebex.mh.arch.dsp.dispatcher.ActionDispatcher;

public final class LoginPermDiModule_ProvidesDispatcherFactory implements Factory<ActionDispatcher> {
  private final LoginPermDiModule module;

  private LoginPermDiModule_ProvidesDispatcherFactory(LoginPermDiModule module) {
    this.module = module;
  }

  @Override
  public ActionDispatcher get() {
    return providesDispatcher(module);
  }

  public static LoginPermDiModule_ProvidesDispatcherFactory create(LoginPermDiModule module) {
    return new LoginPermDiModule_ProvidesDispatcherFactory(module);
  }

  /**
   * A null dispatcher from the module becomes a NullPointerException here.
   */
  public static ActionDispatcher providesDispatcher(LoginPermDiModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.providesDispatcher());
  }
}
