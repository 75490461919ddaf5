/*
 * Builds an MxtRouter2 from four inputs: the MainTabFragment, an ActionDispatcher, and the claim
 * detail-info and claim main module inputs. Each input comes from its own provider, and get()
 * pulls all four in turn before delegating to MainTabDiModule.providesRouter. The static
 * providesRouter method does the same construction for callers that already hold the values, so
 * both paths go through the same null check.
 */
package ru.velvebex.mh.presentation.modules.maintab.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import ru.velvebex.mh.arch.dsp.dispatcher.ActionDispatcher;
import ru.velvebex.mh.arch.dsp.router.MxtRouter2;
import ru.velvebex.mh.presentation.modules.claims.detailinfo.ClaimDetailInfoModuleInput;
import ru.velvebex.mh.presentation.modules.claims.main.ClaimMainModuleInput;
import ru.velvebex.mh.presentation.modules.maintab.view.MainTabFragment;

@SuppressWarnings("all")
public final class MainTabDiModule_ProvidesRouterFactory implements Factory<MxtRouter2> {
  private final MainTabDiModule module;

  private final Provider<MainTabFragment> activityProvider;

  private final Provider<ActionDispatcher> dispatcherProvider;

  private final Provider<ClaimDetailInfoModuleInput> claimDetailInfoModuleInputProvider;

  private final Provider<ClaimMainModuleInput> claimMainModuleInputProvider;

  /**
   * The constructor is private so that instances are made through create(), which takes the same
   * five arguments in the same order.
   */
  private MainTabDiModule_ProvidesRouterFactory(MainTabDiModule module,
      Provider<MainTabFragment> activityProvider, Provider<ActionDispatcher> dispatcherProvider,
      Provider<ClaimDetailInfoModuleInput> claimDetailInfoModuleInputProvider,
      Provider<ClaimMainModuleInput> claimMainModuleInputProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
    this.dispatcherProvider = dispatcherProvider;
    this.claimDetailInfoModuleInputProvider = claimDetailInfoModuleInputProvider;
    this.claimMainModuleInputProvider = claimMainModuleInputProvider;
  }

  @Override
  public MxtRouter2 get() {
    // Java evaluates arguments left to right, so the fragment, dispatcher, detail-info input and
    // main input providers run in that order, and if one throws, the ones after it are skipped.
    return providesRouter(module, activityProvider.get(), dispatcherProvider.get(), claimDetailInfoModuleInputProvider.get(), claimMainModuleInputProvider.get());
  }

  public static MainTabDiModule_ProvidesRouterFactory create(MainTabDiModule module,
      Provider<MainTabFragment> activityProvider, Provider<ActionDispatcher> dispatcherProvider,
      Provider<ClaimDetailInfoModuleInput> claimDetailInfoModuleInputProvider,
      Provider<ClaimMainModuleInput> claimMainModuleInputProvider) {
    return new MainTabDiModule_ProvidesRouterFactory(module, activityProvider, dispatcherProvider, claimDetailInfoModuleInputProvider, claimMainModuleInputProvider);
  }

  public static MxtRouter2 providesRouter(MainTabDiModule instance, MainTabFragment activity,
      ActionDispatcher dispatcher, ClaimDetailInfoModuleInput claimDetailInfoModuleInputParam,
      ClaimMainModuleInput claimMainModuleInputParam) {
    // A null router returned by the module method ends in NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.providesRouter(activity, dispatcher, claimDetailInfoModuleInputParam, claimMainModuleInputParam));
  }
}
