/*
 * Supplies the voting details MxtRouter2 by handing the activity, the ActionDispatcher, and the
 * social-auth and main module inputs to VotingDetailsDiModule.providesRouter. Providers are held
 * but not resolved at construction, so the four dependencies are obtained only when get() runs,
 * and a fresh set is requested on every call. The static create() and providesRouter() let callers
 * build the factory or invoke the module method directly.
 */
package ru.velvebex.mh.presentation.modules.voting.details.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import ru.velvebex.mh.arch.dsp.dispatcher.ActionDispatcher;
import ru.velvebex.mh.arch.dsp.router.MxtRouter2;
import ru.velvebex.mh.presentation.modules.auth.social.SocialAuthModuleInput;
import ru.velvebex.mh.presentation.modules.main.MainModuleInput;
import ru.velvebex.mh.presentation.modules.voting.details.view.VotingDetailsActivity;

public final class VotingDetailsDiModule_ProvidesRouterFactory implements Factory<MxtRouter2> {
  private final VotingDetailsDiModule module;

  private final Provider<VotingDetailsActivity> activityProvider;

  private final Provider<ActionDispatcher> dispatcherProvider;

  private final Provider<SocialAuthModuleInput> socialAuthModuleInputProvider;

  private final Provider<MainModuleInput> mainModuleInputProvider;

  /**
   * Private, so instances come only from create().
   */
  private VotingDetailsDiModule_ProvidesRouterFactory(VotingDetailsDiModule module,
      Provider<VotingDetailsActivity> activityProvider, Provider<ActionDispatcher> dispatcherProvider,
      Provider<SocialAuthModuleInput> socialAuthModuleInputProvider,
      Provider<MainModuleInput> mainModuleInputProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
    this.dispatcherProvider = dispatcherProvider;
    this.socialAuthModuleInputProvider = socialAuthModuleInputProvider;
    this.mainModuleInputProvider = mainModuleInputProvider;
  }

  @Override
  public MxtRouter2 get() {
    // Dependencies are resolved left to right: the activity, the dispatcher, the social auth input
    // and then the main input; a failure in one stops the ones after it.
    return providesRouter(module, activityProvider.get(), dispatcherProvider.get(), socialAuthModuleInputProvider.get(), mainModuleInputProvider.get());
  }

  public static VotingDetailsDiModule_ProvidesRouterFactory create(VotingDetailsDiModule module,
      Provider<VotingDetailsActivity> activityProvider, Provider<ActionDispatcher> dispatcherProvider,
      Provider<SocialAuthModuleInput> socialAuthModuleInputProvider,
      Provider<MainModuleInput> mainModuleInputProvider) {
    return new VotingDetailsDiModule_ProvidesRouterFactory(module, activityProvider, dispatcherProvider, socialAuthModuleInputProvider, mainModuleInputProvider);
  }

  public static MxtRouter2 providesRouter(VotingDetailsDiModule instance,
      VotingDetailsActivity activity, ActionDispatcher dispatcher,
      SocialAuthModuleInput socialAuthModuleInput, MainModuleInput mainModuleInput) {
    // Throws NullPointerException if providesRouter returns null.
    return Preconditions.checkNotNullFromProvides(instance.providesRouter(activity, dispatcher, socialAuthModuleInput, mainModuleInput));
  }
}
