/*
 * Creates the MainTabVm for the permanent scope by passing an ActionDispatcher and an
 * MxtInteractor to MainTabPermDiModule.provideViewModel. In DaggerMainTabPermComponent both
 * providers are memoized, and the dispatcher provider is also the interactor's input. As a result,
 * the view model and its interactor end up with the same dispatcher.
 */
package ru.velvebex.mh.presentation.modules.maintab.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import ru.velvebex.mh.arch.dsp.dispatcher.ActionDispatcher;
import ru.velvebex.mh.arch.dsp.interactor.MxtInteractor;
import ru.velvebex.mh.presentation.modules.maintab.viewmodel.MainTabVm;

@SuppressWarnings("all")
public final class MainTabPermDiModule_ProvideViewModelFactory implements Factory<MainTabVm> {
  private final MainTabPermDiModule module;

  private final Provider<ActionDispatcher> dispatcherProvider;

  private final Provider<MxtInteractor> interactorProvider;

  private MainTabPermDiModule_ProvideViewModelFactory(MainTabPermDiModule module,
      Provider<ActionDispatcher> dispatcherProvider, Provider<MxtInteractor> interactorProvider) {
    this.module = module;
    this.dispatcherProvider = dispatcherProvider;
    this.interactorProvider = interactorProvider;
  }

  @Override
  public MainTabVm get() {
    // The dispatcher is requested before the interactor; with memoized providers, the interactor's
    // own dispatcher lookup then returns the instance already built.
    return provideViewModel(module, dispatcherProvider.get(), interactorProvider.get());
  }

  public static MainTabPermDiModule_ProvideViewModelFactory create(MainTabPermDiModule module,
      Provider<ActionDispatcher> dispatcherProvider, Provider<MxtInteractor> interactorProvider) {
    return new MainTabPermDiModule_ProvideViewModelFactory(module, dispatcherProvider, interactorProvider);
  }

  public static MainTabVm provideViewModel(MainTabPermDiModule instance,
      ActionDispatcher dispatcher, MxtInteractor interactor) {
    // A null return from the module fails fast with NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideViewModel(dispatcher, interactor));
  }
}
