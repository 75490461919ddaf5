/*
 * Turns MainTabDiModule.providesViewModel into a Provider of MainTabVm: each get() fetches a
 * MainTabPermComponent and lets the module derive the view model from it. This factory holds no
 * cache, so whether calls share a view model depends on the component provider and the module
 * method.
 */
package ru.velvebex.mh.presentation.modules.maintab.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import ru.velvebex.mh.presentation.modules.maintab.viewmodel.MainTabVm;

@SuppressWarnings("all")
public final class MainTabDiModule_ProvidesViewModelFactory implements Factory<MainTabVm> {
  private final MainTabDiModule module;

  private final Provider<MainTabPermComponent> mainTabPermComponentProvider;

  private MainTabDiModule_ProvidesViewModelFactory(MainTabDiModule module,
      Provider<MainTabPermComponent> mainTabPermComponentProvider) {
    this.module = module;
    this.mainTabPermComponentProvider = mainTabPermComponentProvider;
  }

  @Override
  public MainTabVm get() {
    return providesViewModel(module, mainTabPermComponentProvider.get());
  }

  public static MainTabDiModule_ProvidesViewModelFactory create(MainTabDiModule module,
      Provider<MainTabPermComponent> mainTabPermComponentProvider) {
    return new MainTabDiModule_ProvidesViewModelFactory(module, mainTabPermComponentProvider);
  }

  public static MainTabVm providesViewModel(MainTabDiModule instance,
      MainTabPermComponent mainTabPermComponent) {
    // Throws NullPointerException if the module returns null instead of a view model.
    return Preconditions.checkNotNullFromProvides(instance.providesViewModel(mainTabPermComponent));
  }
}
