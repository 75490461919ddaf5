/*
 * Adapts LoginDiModule.providesDispatcher to the Factory interface, so an ActionDispatcher is
 * obtained from a LoginPermComponent taken from a provider.
 */
package ru.velvebex.mh.presentation.modules.auth.entryng.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import ru.velvebex.mh.arch.dsp.dispatcher.ActionDispatcher;

public final class LoginDiModule_ProvidesDispatcherFactory implements Factory<ActionDispatcher> {
  private final LoginDiModule module;

  private final Provider<LoginPermComponent> loginPermComponentProvider;

  private LoginDiModule_ProvidesDispatcherFactory(LoginDiModule module,
      Provider<LoginPermComponent> loginPermComponentProvider) {
    this.module = module;
    this.loginPermComponentProvider = loginPermComponentProvider;
  }

  @Override
  public ActionDispatcher get() {
    // The component is requested from its provider on every get. Whether calls share a component
    // depends on how that provider caches.
    return providesDispatcher(module, loginPermComponentProvider.get());
  }

  public static LoginDiModule_ProvidesDispatcherFactory create(LoginDiModule module,
      Provider<LoginPermComponent> loginPermComponentProvider) {
    return new LoginDiModule_ProvidesDispatcherFactory(module, loginPermComponentProvider);
  }

  /**
   * This is the static entry for callers that already hold the module and component. A null from
   * the module turns into a NullPointerException here instead of propagating.
   */
  public static ActionDispatcher providesDispatcher(LoginDiModule instance,
      LoginPermComponent loginPermComponent) {
    return Preconditions.checkNotNullFromProvides(instance.providesDispatcher(loginPermComponent));
  }
}
