/*
 * Supplies the MxtRouter2 for the login screen by passing the activity, the action dispatcher and
 * the four module inputs (main, social auth, confirm and restore search) to
 * LoginDiModule.providesRouter. Nothing is held between calls except the module and the six
 * providers. Each get resolves every provider again and asks the module for a router. Sharing a
 * router or any of its inputs across calls therefore depends on the providers passed to create.
 */
package ru.velvebex.mh.presentation.modules.auth.entryng.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import ru.velvebex.mh.arch.dsp.dispatcher.ActionDispatcher;
import ru.velvebex.mh.arch.dsp.router.MxtRouter2;
import ru.velvebex.mh.presentation.modules.auth.confirm.ConfirmModuleInput;
import ru.velvebex.mh.presentation.modules.auth.entryng.view.LoginActivity;
import ru.velvebex.mh.presentation.modules.auth.restore.search.RestoreSearchModuleInput;
import ru.velvebex.mh.presentation.modules.auth.social.SocialAuthModuleInput;
import ru.velvebex.mh.presentation.modules.main.MainModuleInput;

public final class LoginDiModule_ProvidesRouterFactory implements Factory<MxtRouter2> {
  private final LoginDiModule module;

  /**
   * Each provider field is read only inside get, so the objects behind it are not resolved until a
   * router is requested.
   */
  private final Provider<LoginActivity> activityProvider;

  private final Provider<ActionDispatcher> dispatcherProvider;

  private final Provider<MainModuleInput> mainModuleInputProvider;

  private final Provider<SocialAuthModuleInput> socialAuthModuleInputProvider;

  private final Provider<ConfirmModuleInput> confirmModuleInputProvider;

  private final Provider<RestoreSearchModuleInput> restoreSearchModuleInputProvider;

  private LoginDiModule_ProvidesRouterFactory(LoginDiModule module,
      Provider<LoginActivity> activityProvider, Provider<ActionDispatcher> dispatcherProvider,
      Provider<MainModuleInput> mainModuleInputProvider,
      Provider<SocialAuthModuleInput> socialAuthModuleInputProvider,
      Provider<ConfirmModuleInput> confirmModuleInputProvider,
      Provider<RestoreSearchModuleInput> restoreSearchModuleInputProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
    this.dispatcherProvider = dispatcherProvider;
    this.mainModuleInputProvider = mainModuleInputProvider;
    this.socialAuthModuleInputProvider = socialAuthModuleInputProvider;
    this.confirmModuleInputProvider = confirmModuleInputProvider;
    this.restoreSearchModuleInputProvider = restoreSearchModuleInputProvider;
  }

  @Override
  public MxtRouter2 get() {
    // The arguments are evaluated left to right, so the activity and dispatcher providers run
    // before the module input providers. If any provider throws, the later ones are not called and
    // the module is never reached.
    return providesRouter(module, activityProvider.get(), dispatcherProvider.get(), mainModuleInputProvider.get(), socialAuthModuleInputProvider.get(), confirmModuleInputProvider.get(), restoreSearchModuleInputProvider.get());
  }

  /**
   * The providers are stored as given and are not checked for null. A null provider only fails
   * later, when get dereferences it.
   */
  public static LoginDiModule_ProvidesRouterFactory create(LoginDiModule module,
      Provider<LoginActivity> activityProvider, Provider<ActionDispatcher> dispatcherProvider,
      Provider<MainModuleInput> mainModuleInputProvider,
      Provider<SocialAuthModuleInput> socialAuthModuleInputProvider,
      Provider<ConfirmModuleInput> confirmModuleInputProvider,
      Provider<RestoreSearchModuleInput> restoreSearchModuleInputProvider) {
    return new LoginDiModule_ProvidesRouterFactory(module, activityProvider, dispatcherProvider, mainModuleInputProvider, socialAuthModuleInputProvider, confirmModuleInputProvider, restoreSearchModuleInputProvider);
  }

  /**
   * This is the static form for callers that already hold every dependency. A null router from the
   * module throws a NullPointerException instead of being returned.
   */
  public static MxtRouter2 providesRouter(LoginDiModule instance, LoginActivity activity,
      ActionDispatcher dispatcher, MainModuleInput mainModuleInput,
      SocialAuthModuleInput socialAuthModuleInput, ConfirmModuleInput confirmModuleInput,
      RestoreSearchModuleInput restoreSearchModuleInput) {
    return Preconditions.checkNotNullFromProvides(instance.providesRouter(activity, dispatcher, mainModuleInput, socialAuthModuleInput, confirmModuleInput, restoreSearchModuleInput));
  }
}
