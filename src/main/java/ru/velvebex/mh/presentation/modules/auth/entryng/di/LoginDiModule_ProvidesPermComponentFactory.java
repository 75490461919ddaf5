/*
 * Turns a LoginActivity, a ServiceMaker and a sign-up flag into a LoginPermComponent through
 * LoginDiModule.providesPermComponent. Each input comes from its own provider at the moment get is
 * called.
 */
package ru.velvebex.mh.presentation.modules.auth.entryng.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import ru.velvebex.mh.domain.services.ServiceMaker;
import ru.velvebex.mh.presentation.modules.auth.entryng.view.LoginActivity;

public final class LoginDiModule_ProvidesPermComponentFactory implements Factory<LoginPermComponent> {
  private final LoginDiModule module;

  private final Provider<LoginActivity> activityProvider;

  private final Provider<ServiceMaker> serviceMakerProvider;

  private final Provider<Boolean> isSignUpProvider;

  private LoginDiModule_ProvidesPermComponentFactory(LoginDiModule module,
      Provider<LoginActivity> activityProvider, Provider<ServiceMaker> serviceMakerProvider,
      Provider<Boolean> isSignUpProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
    this.serviceMakerProvider = serviceMakerProvider;
    this.isSignUpProvider = isSignUpProvider;
  }

  @Override
  public LoginPermComponent get() {
    // All three providers are queried on each get. The Boolean from isSignUpProvider is unboxed
    // for the static call, so a null value throws a NullPointerException before the module is
    // reached.
    return providesPermComponent(module, activityProvider.get(), serviceMakerProvider.get(), isSignUpProvider.get());
  }

  public static LoginDiModule_ProvidesPermComponentFactory create(LoginDiModule module,
      Provider<LoginActivity> activityProvider, Provider<ServiceMaker> serviceMakerProvider,
      Provider<Boolean> isSignUpProvider) {
    return new LoginDiModule_ProvidesPermComponentFactory(module, activityProvider, serviceMakerProvider, isSignUpProvider);
  }

  /**
   * The module's result is checked, and a null return throws a NullPointerException.
   */
  public static LoginPermComponent providesPermComponent(LoginDiModule instance,
      LoginActivity activity, ServiceMaker serviceMaker, boolean isSignUp) {
    return Preconditions.checkNotNullFromProvides(instance.providesPermComponent(activity, serviceMaker, isSignUp));
  }
}
