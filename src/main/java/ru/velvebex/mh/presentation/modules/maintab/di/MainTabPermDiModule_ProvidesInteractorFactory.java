/*
 * Supplies the MxtInteractor by calling MainTabPermDiModule.providesInteractor with an
 * ActionDispatcher and a ServiceMaker taken from providers. In DaggerMainTabPermComponent, the
 * ServiceMaker provider returns the instance passed to the component factory. The dispatcher
 * provider is the memoized one the view model also uses, so the interactor and the view model work
 * with one dispatcher.
 */
package ru.velvebex.mh.presentation.modules.maintab.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import ru.velvebex.mh.arch.dsp.dispatcher.ActionDispatcher;
import ru.velvebex.mh.arch.dsp.interactor.MxtInteractor;
import ru.velvebex.mh.domain.services.ServiceMaker;

@SuppressWarnings("all")
public final class MainTabPermDiModule_ProvidesInteractorFactory implements Factory<MxtInteractor> {
  private final MainTabPermDiModule module;

  private final Provider<ActionDispatcher> dispatcherProvider;

  private final Provider<ServiceMaker> serviceMakerProvider;

  private MainTabPermDiModule_ProvidesInteractorFactory(MainTabPermDiModule module,
      Provider<ActionDispatcher> dispatcherProvider, Provider<ServiceMaker> serviceMakerProvider) {
    this.module = module;
    this.dispatcherProvider = dispatcherProvider;
    this.serviceMakerProvider = serviceMakerProvider;
  }

  @Override
  public MxtInteractor get() {
    // Both providers are queried on every call; any caching of the interactor itself is left to
    // the provider that wraps this factory.
    return providesInteractor(module, dispatcherProvider.get(), serviceMakerProvider.get());
  }

  public static MainTabPermDiModule_ProvidesInteractorFactory create(MainTabPermDiModule module,
      Provider<ActionDispatcher> dispatcherProvider, Provider<ServiceMaker> serviceMakerProvider) {
    return new MainTabPermDiModule_ProvidesInteractorFactory(module, dispatcherProvider, serviceMakerProvider);
  }

  public static MxtInteractor providesInteractor(MainTabPermDiModule instance,
      ActionDispatcher dispatcher, ServiceMaker serviceMaker) {
    // A null interactor returned by the module becomes a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.providesInteractor(dispatcher, serviceMaker));
  }
}
