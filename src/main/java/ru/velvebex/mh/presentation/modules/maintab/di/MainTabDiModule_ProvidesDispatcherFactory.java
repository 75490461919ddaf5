/*
 * Adapts MainTabDiModule.providesDispatcher to a Provider: each get() fetches a
 * MainTabPermComponent from the injected provider and asks the module for the dispatcher built
 * from it. Nothing is cached here, so reuse depends on how the component provider and the module
 * behave.
 */
package ru.velvebex.mh.presentation.modules.maintab.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import ru.velvebex.mh.arch.dsp.dispatcher.ActionDispatcher;

@SuppressWarnings("all")
public final class MainTabDiModule_ProvidesDispatcherFactory implements Factory<ActionDispatcher> {
  private final MainTabDiModule module;

  private final Provider<MainTabPermComponent> mainTabPermComponentProvider;

  private MainTabDiModule_ProvidesDispatcherFactory(MainTabDiModule module,
      Provider<MainTabPermComponent> mainTabPermComponentProvider) {
    this.module = module;
    this.mainTabPermComponentProvider = mainTabPermComponentProvider;
  }

  @Override
  public ActionDispatcher get() {
    return providesDispatcher(module, mainTabPermComponentProvider.get());
  }

  public static MainTabDiModule_ProvidesDispatcherFactory create(MainTabDiModule module,
      Provider<MainTabPermComponent> mainTabPermComponentProvider) {
    return new MainTabDiModule_ProvidesDispatcherFactory(module, mainTabPermComponentProvider);
  }

  public static ActionDispatcher providesDispatcher(MainTabDiModule instance,
      MainTabPermComponent mainTabPermComponent) {
    // If the module method returns null, this throws NullPointerException instead of passing null
    // on to injection targets.
    return Preconditions.checkNotNullFromProvides(instance.providesDispatcher(mainTabPermComponent));
  }
}
