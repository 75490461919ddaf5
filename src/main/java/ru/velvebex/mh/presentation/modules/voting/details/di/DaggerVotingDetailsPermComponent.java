/*
 * Builds the per-voting component that owns one action dispatcher, one interactor and one view
 * model. factory().create takes a ServiceMaker and a voting id, wraps them as fixed-value
 * providers, and wires the module factories so the interactor and the view model both receive the
 * same dispatcher. Each object is created on first request and then cached, so repeated
 * getViewModel() or getDispatcher() calls on one component return the same instances.
 */
package ru.velvebex.mh.presentation.modules.voting.details.di;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import ru.velvebex.mh.arch.dsp.dispatcher.ActionDispatcher;
import ru.velvebex.mh.arch.dsp.interactor.MxtInteractor;
import ru.velvebex.mh.domain.services.ServiceMaker;
import ru.velvebex.mh.presentation.modules.voting.details.viewmodel.VotingDetailsVm;

public final class DaggerVotingDetailsPermComponent {
  private DaggerVotingDetailsPermComponent() {
  }

  public static VotingDetailsPermComponent.Factory factory() {
    return new Factory();
  }

  private static final class Factory implements VotingDetailsPermComponent.Factory {
    @Override
    public VotingDetailsPermComponent create(ServiceMaker serviceMaker, long votingId) {
      // Rejects a null ServiceMaker here with a NullPointerException, before any provider is
      // built.
      Preconditions.checkNotNull(serviceMaker);
      Preconditions.checkNotNull(votingId);
      return new VotingDetailsPermComponentImpl(new VotingDetailsPermDiModule(), serviceMaker, votingId);
    }
  }

  private static final class VotingDetailsPermComponentImpl implements VotingDetailsPermComponent {
    private Provider<ActionDispatcher> providesDispatcherProvider;
    private Provider<ServiceMaker> serviceMakerProvider;
    private Provider<Long> votingIdProvider;
    private Provider<MxtInteractor> providesInteractorProvider;
    private Provider<VotingDetailsVm> provideViewModelProvider;
    private final VotingDetailsPermComponentImpl votingDetailsPermComponentImpl = this;
    @SuppressWarnings("unchecked")
    private void initialize(final VotingDetailsPermDiModule votingDetailsPermDiModule,
        final ServiceMaker serviceMakerParam, final Long votingIdParam) {
      // Built first because the interactor and view model providers below take it as input;
      // DoubleCheck caching means all three share one dispatcher.
      this.providesDispatcherProvider = DoubleCheck.provider((Provider) VotingDetailsPermDiModule_ProvidesDispatcherFactory.create(votingDetailsPermDiModule));
      this.serviceMakerProvider = InstanceFactory.create(serviceMakerParam);
      // The boxed id is handed unchanged to the interactor factory, which unboxes it to long.
      this.votingIdProvider = InstanceFactory.create(votingIdParam);
      this.providesInteractorProvider = DoubleCheck.provider((Provider) VotingDetailsPermDiModule_ProvidesInteractorFactory.create(votingDetailsPermDiModule, providesDispatcherProvider, serviceMakerProvider, votingIdProvider));
      // Depends on the cached interactor, so the first get() of the view model also creates the
      // interactor and the dispatcher.
      this.provideViewModelProvider = DoubleCheck.provider((Provider) VotingDetailsPermDiModule_ProvideViewModelFactory.create(votingDetailsPermDiModule, providesDispatcherProvider, providesInteractorProvider));
    }

    private VotingDetailsPermComponentImpl(VotingDetailsPermDiModule votingDetailsPermDiModuleParam,
        ServiceMaker serviceMakerParam, Long votingIdParam) {

      initialize(votingDetailsPermDiModuleParam, serviceMakerParam, votingIdParam);
    }

    @Override
    public VotingDetailsVm getViewModel() {
      return provideViewModelProvider.get();
    }

    @Override
    public ActionDispatcher getDispatcher() {
      return providesDispatcherProvider.get();
    }
  }
}
