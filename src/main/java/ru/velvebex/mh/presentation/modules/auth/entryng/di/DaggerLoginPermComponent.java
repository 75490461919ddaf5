/*
 * Builds the login component from a ServiceMaker and a sign-up flag, and exposes the view model
 * and the action dispatcher. The factory first checks its inputs and then builds an implementation
 * that wires providers over a LoginPermDiModule. Within one component, the memoized providers make
 * the dispatcher, the interactor and the view model single instances. As a result, getDispatcher
 * returns the same dispatcher that the interactor and the view model were built with.
 */
package ru.velvebex.mh.presentation.modules.auth.entryng.di;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import ru.velvebex.mh.arch.dsp.dispatcher.ActionDispatcher;
import ru.velvebex.mh.arch.dsp.interactor.MxtInteractor;
import ru.velvebex.mh.domain.services.ServiceMaker;
import ru.velvebex.mh.presentation.modules.auth.entryng.viewmodel.LoginVm;

public final class DaggerLoginPermComponent {
  private DaggerLoginPermComponent() {
  }

  public static LoginPermComponent.Factory factory() {
    return new Factory();
  }

  private static final class Factory implements LoginPermComponent.Factory {
    @Override
    public LoginPermComponent create(ServiceMaker serviceMaker, boolean isSignUpMode) {
      Preconditions.checkNotNull(serviceMaker);
      Preconditions.checkNotNull(isSignUpMode);
      // Each create call gets its own LoginPermDiModule, so two components share no memoized
      // objects.
      return new LoginPermComponentImpl(new LoginPermDiModule(), serviceMaker, isSignUpMode);
    }
  }

  private static final class LoginPermComponentImpl implements LoginPermComponent {
    private final LoginPermComponentImpl loginPermComponentImpl = this;

    Provider<ActionDispatcher> providesDispatcherProvider;

    Provider<ServiceMaker> serviceMakerProvider;

    Provider<MxtInteractor> providesInteractorProvider;

    Provider<Boolean> isSignUpModeProvider;

    Provider<LoginVm> provideViewModelProvider;

    LoginPermComponentImpl(LoginPermDiModule loginPermDiModuleParam,
        ServiceMaker serviceMakerParam, Boolean isSignUpModeParam) {

      initialize(loginPermDiModuleParam, serviceMakerParam, isSignUpModeParam);
    }

    /**
     * The assignment order matters: each provider is passed to the factories built after it.
     * Moving the interactor line above the dispatcher line would hand it a null provider.
     */
    private void initialize(final LoginPermDiModule loginPermDiModuleParam,
        final ServiceMaker serviceMakerParam, final Boolean isSignUpModeParam) {
      // DoubleCheck caches the first result, so every later get on this component returns the same
      // dispatcher.
      this.providesDispatcherProvider = DoubleCheck.provider(LoginPermDiModule_ProvidesDispatcherFactory.create(loginPermDiModuleParam));
      // InstanceFactory wraps the caller's object, so every get returns exactly that ServiceMaker.
      this.serviceMakerProvider = InstanceFactory.create(serviceMakerParam);
      this.providesInteractorProvider = DoubleCheck.provider(LoginPermDiModule_ProvidesInteractorFactory.create(loginPermDiModuleParam, providesDispatcherProvider, serviceMakerProvider));
      this.isSignUpModeProvider = InstanceFactory.create(isSignUpModeParam);
      // The view model receives the memoized dispatcher and interactor, so it shares them with
      // getDispatcher.
      this.provideViewModelProvider = DoubleCheck.provider(LoginPermDiModule_ProvideViewModelFactory.create(loginPermDiModuleParam, providesDispatcherProvider, providesInteractorProvider, isSignUpModeProvider));
    }

    @Override
    public LoginVm getViewModel() {
      // This is built on the first call and cached after that, so repeated calls give the same
      // LoginVm.
      return provideViewModelProvider.get();
    }

    @Override
    public ActionDispatcher getDispatcher() {
      return providesDispatcherProvider.get();
    }
  }
}
