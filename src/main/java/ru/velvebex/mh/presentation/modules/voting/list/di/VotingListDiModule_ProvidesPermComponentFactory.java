/*
 * Dagger factory that produces a VotingListPermComponent by passing a fragment, a ServiceMaker and
 * a parent id to the module's providesPermComponent. Because it is unscoped, each get resolves all
 * three providers again and calls the module again. The result is checked for null before it is
 * returned.
 */
package ru.velvebex.mh.presentation.modules.voting.list.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import ru.velvebex.mh.domain.services.ServiceMaker;
import ru.velvebex.mh.presentation.modules.voting.list.view.VotingListFragment;

/**
 * A {@link dagger.internal.Factory Factory} for the unscoped {@link dagger.Provides @Provides} permComponent provided in {@link VotingListDiModule}.
 */
public final class VotingListDiModule_ProvidesPermComponentFactory implements Factory<VotingListPermComponent> {
  private final VotingListDiModule module;

  private final Provider<VotingListFragment> fragmentProvider;

  private final Provider<ServiceMaker> serviceMakerProvider;

  /**
   * The parent id goes through to the module unchanged, with no check of its own in this factory.
   */
  private final Provider<Long> parentIdProvider;

  private VotingListDiModule_ProvidesPermComponentFactory(VotingListDiModule module,
      Provider<VotingListFragment> fragmentProvider, Provider<ServiceMaker> serviceMakerProvider,
      Provider<Long> parentIdProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
    this.serviceMakerProvider = serviceMakerProvider;
    this.parentIdProvider = parentIdProvider;
  }

  @Override
  public VotingListPermComponent get() {
    // The providers are resolved in argument order: fragment, ServiceMaker, then parent id. All of
    // this happens before the module is called, so a failure in any of them stops the call.
    return providesPermComponent(module, fragmentProvider.get(), serviceMakerProvider.get(), parentIdProvider.get());
  }

  public static VotingListDiModule_ProvidesPermComponentFactory create(VotingListDiModule module,
      Provider<VotingListFragment> fragmentProvider, Provider<ServiceMaker> serviceMakerProvider,
      Provider<Long> parentIdProvider) {
    return new VotingListDiModule_ProvidesPermComponentFactory(module, fragmentProvider, serviceMakerProvider, parentIdProvider);
  }

  /**
   * Static entry point for callers that already hold the three values and want the component
   * without going through a factory instance.
   */
  public static VotingListPermComponent providesPermComponent(VotingListDiModule instance,
      VotingListFragment fragment, ServiceMaker serviceMaker, Long parentId) {
    // A null component from the module is turned into a NullPointerException here, not passed back
    // to the caller.
    return Preconditions.checkNotNullFromProvides(instance.providesPermComponent(fragment, serviceMaker, parentId));
  }
}
