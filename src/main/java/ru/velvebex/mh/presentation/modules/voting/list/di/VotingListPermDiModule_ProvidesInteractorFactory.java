/*
 * Dagger factory that builds an MxtInteractor from an ActionDispatcher and a ServiceMaker through
 * the perm module's providesInteractor. In the perm component it is wrapped in DoubleCheck, and
 * its dispatcher provider is the same DoubleCheck dispatcher given to the view model, so both end
 * up with one dispatcher. The ServiceMaker comes from the instance that was checked for null when
 * the component was created.
 */
package ru.velvebex.mh.presentation.modules.voting.list.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import ru.velvebex.mh.arch.dsp.dispatcher.ActionDispatcher;
import ru.velvebex.mh.arch.dsp.interactor.MxtInteractor;
import ru.velvebex.mh.domain.services.ServiceMaker;

/**
 * A {@link dagger.internal.Factory Factory} for the unscoped {@link dagger.Provides @Provides} interactor provided in {@link VotingListPermDiModule}.
 */
public final class VotingListPermDiModule_ProvidesInteractorFactory implements Factory<MxtInteractor> {
  private final VotingListPermDiModule module;

  private final Provider<ActionDispatcher> dispatcherProvider;

  private final Provider<ServiceMaker> serviceMakerProvider;

  private VotingListPermDiModule_ProvidesInteractorFactory(VotingListPermDiModule module,
      Provider<ActionDispatcher> dispatcherProvider,
      Provider<ServiceMaker> serviceMakerProvider) {
    this.module = module;
    this.dispatcherProvider = dispatcherProvider;
    this.serviceMakerProvider = serviceMakerProvider;
  }

  @Override
  public MxtInteractor get() {
    // The dispatcher is resolved before the ServiceMaker. If the dispatcher provider is not yet
    // cached, this call triggers its creation.
    return providesInteractor(module, dispatcherProvider.get(), serviceMakerProvider.get());
  }

  public static VotingListPermDiModule_ProvidesInteractorFactory create(
      VotingListPermDiModule module, Provider<ActionDispatcher> dispatcherProvider,
      Provider<ServiceMaker> serviceMakerProvider) {
    return new VotingListPermDiModule_ProvidesInteractorFactory(module, dispatcherProvider, serviceMakerProvider);
  }

  /**
   * Static form for callers that already hold both dependencies and want to skip the providers.
   */
  public static MxtInteractor providesInteractor(VotingListPermDiModule instance,
      ActionDispatcher dispatcher, ServiceMaker serviceMaker) {
    // A null interactor from the module causes a NullPointerException here instead of being handed
    // on.
    return Preconditions.checkNotNullFromProvides(instance.providesInteractor(dispatcher, serviceMaker));
  }
}
