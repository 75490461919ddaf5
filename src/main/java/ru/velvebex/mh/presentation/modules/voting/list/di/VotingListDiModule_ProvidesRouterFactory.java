/*
 * Dagger factory that builds an MxtRouter2 from the fragment, an ActionDispatcher and a
 * VotingDetailsModuleContract through the module's providesRouter. Since the factory is unscoped,
 * each get resolves all three providers again and asks the module for a router. A null router is
 * rejected rather than returned.
 */
package ru.velvebex.mh.presentation.modules.voting.list.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import ru.velvebex.mh.arch.dsp.dispatcher.ActionDispatcher;
import ru.velvebex.mh.arch.dsp.router.MxtRouter2;
import ru.velvebex.mh.presentation.modules.voting.details.VotingDetailsModuleContract;
import ru.velvebex.mh.presentation.modules.voting.list.view.VotingListFragment;

/**
 * A {@link dagger.internal.Factory Factory} for the unscoped {@link dagger.Provides @Provides} router provided in {@link VotingListDiModule}.
 */
public final class VotingListDiModule_ProvidesRouterFactory implements Factory<MxtRouter2> {
  private final VotingListDiModule module;

  /**
   * The fragment comes from a provider, so it is only read when get is called and not when the
   * factory is created.
   */
  private final Provider<VotingListFragment> fragmentProvider;

  private final Provider<ActionDispatcher> dispatcherProvider;

  /**
   * Provides the contract that the module uses, together with the fragment and dispatcher, when it
   * builds the router.
   */
  private final Provider<VotingDetailsModuleContract> votingDetailsModuleContractProvider;

  private VotingListDiModule_ProvidesRouterFactory(VotingListDiModule module,
      Provider<VotingListFragment> fragmentProvider,
      Provider<ActionDispatcher> dispatcherProvider,
      Provider<VotingDetailsModuleContract> votingDetailsModuleContractProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
    this.dispatcherProvider = dispatcherProvider;
    this.votingDetailsModuleContractProvider = votingDetailsModuleContractProvider;
  }

  @Override
  public MxtRouter2 get() {
    // The three dependencies are resolved in argument order, fragment, dispatcher, then details
    // contract, before the module runs.
    return providesRouter(module, fragmentProvider.get(), dispatcherProvider.get(), votingDetailsModuleContractProvider.get());
  }

  public static VotingListDiModule_ProvidesRouterFactory create(VotingListDiModule module,
      Provider<VotingListFragment> fragmentProvider,
      Provider<ActionDispatcher> dispatcherProvider,
      Provider<VotingDetailsModuleContract> votingDetailsModuleContractProvider) {
    return new VotingListDiModule_ProvidesRouterFactory(module, fragmentProvider, dispatcherProvider, votingDetailsModuleContractProvider);
  }

  /**
   * Static form for callers that already hold the fragment, dispatcher and details contract and
   * want to skip the provider lookups.
   */
  public static MxtRouter2 providesRouter(VotingListDiModule instance, VotingListFragment fragment,
      ActionDispatcher dispatcher, VotingDetailsModuleContract votingDetailsModuleContract) {
    // checkNotNullFromProvides throws NullPointerException if providesRouter returns null, so a
    // router is never null.
    return Preconditions.checkNotNullFromProvides(instance.providesRouter(fragment, dispatcher, votingDetailsModuleContract));
  }
}
