/*
 * Builds an MxtInteractor from an action dispatcher and a ServiceMaker through
 * LoginPermDiModule.providesInteractor. DaggerLoginPermComponent passes its memoized dispatcher
 * provider here, so the interactor shares that dispatcher.
 */
package ru.velvebex.mh.presentation.modules.auth.entryng.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import ru.velvebex.mh.arch.dsp.dispatcher.ActionDispatcher;
import ru.velvebex.mh.arch.dsp.interactor.MxtInteractor;
import ru.velvebex.mh.domain.services.ServiceMaker;

public final class LoginPermDiModule_ProvidesInteractorFactory implements Factory<MxtInteractor> {
  private final LoginPermDiModule module;

  private final Provider<ActionDispatcher> dispatcherProvider;

  private final Provider<ServiceMaker> serviceMakerProvider;

  private LoginPermDiModule_ProvidesInteractorFactory(LoginPermDiModule module,
      Provider<ActionDispatcher> dispatcherProvider, Provider<ServiceMaker> serviceMakerProvider) {
    this.module = module;
    this.dispatcherProvider = dispatcherProvider;
    this.serviceMakerProvider = serviceMakerProvider;
  }

  @Override
  public MxtInteractor get() {
    // The dispatcher is requested before the ServiceMaker on each get. Repeated calls get the same
    // objects only when those providers cache.
    return providesInteractor(module, dispatcherProvider.get(), serviceMakerProvider.get());
  }

  public static LoginPermDiModule_ProvidesInteractorFactory create(LoginPermDiModule module,
      Provider<ActionDispatcher> dispatcherProvider, Provider<ServiceMaker> serviceMakerProvider) {
    return new LoginPermDiModule_ProvidesInteractorFactory(module, dispatcherProvider, serviceMakerProvider);
  }

  /**
   * The static form for direct calls checks the module's result, and a null interactor throws a
   * NullPointerException.
   */
  public static MxtInteractor providesInteractor(LoginPermDiModule instance,
      ActionDispatcher dispatcher, ServiceMaker serviceMaker) {
    return Preconditions.checkNotNullFromProvides(instance.providesInteractor(dispatcher, serviceMaker));
  }
}
