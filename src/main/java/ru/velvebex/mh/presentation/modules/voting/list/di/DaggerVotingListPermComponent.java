/*
 * Builds the voting list perm component from a ServiceMaker and an optional parent id, and wires
 * its dispatcher, interactor and view model providers. Each of the three is wrapped in
 * DoubleCheck, so one component instance creates each object at most once and then reuses it. The
 * interactor and the view model receive the same dispatcher, and getDispatcher returns that
 * dispatcher too. The steps in initialize must run in order, because each provider has to be
 * assigned before it is passed to the factories that depend on it.
 */
package ru.velvebex.mh.presentation.modules.voting.list.di;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import ru.velvebex.mh.arch.dsp.dispatcher.ActionDispatcher;
import ru.velvebex.mh.arch.dsp.interactor.MxtInteractor;
import ru.velvebex.mh.domain.services.ServiceMaker;
import ru.velvebex.mh.presentation.modules.voting.list.viewmodel.VotingListVm;

public final class DaggerVotingListPermComponent {
  private DaggerVotingListPermComponent() {
  }

  public static VotingListPermComponent.Factory factory() {
    return new Factory();
  }

  private static final class Factory implements VotingListPermComponent.Factory {
    @Override
    public VotingListPermComponent create(ServiceMaker serviceMaker, Long parentId) {
      // Only serviceMaker is rejected when null; parentId may be null and is handled as nullable
      // in initialize.
      Preconditions.checkNotNull(serviceMaker);
      return new VotingListPermComponentImpl(new VotingListPermDiModule(), serviceMaker, parentId);
    }
  }

  private static final class VotingListPermComponentImpl implements VotingListPermComponent {
    Provider<ActionDispatcher> providesDispatcherProvider;

    Provider<ServiceMaker> serviceMakerProvider;

    Provider<MxtInteractor> providesInteractorProvider;

    Provider<Long> parentIdProvider;

    Provider<VotingListVm> provideViewModelProvider;

    private final VotingListPermComponentImpl votingListPermComponentImpl = this;

    VotingListPermComponentImpl(VotingListPermDiModule votingListPermDiModuleParam,
        ServiceMaker serviceMakerParam, Long parentIdParam) {

      initialize(votingListPermDiModuleParam, serviceMakerParam, parentIdParam);
    }

    private void initialize(final VotingListPermDiModule votingListPermDiModuleParam,
        final ServiceMaker serviceMakerParam, final Long parentIdParam) {
      // The dispatcher needs nothing but the module, so it is created first and the other two
      // providers can share it.
      this.providesDispatcherProvider = DoubleCheck.provider(VotingListPermDiModule_ProvidesDispatcherFactory.create(votingListPermDiModuleParam));
      this.serviceMakerProvider = InstanceFactory.create(serviceMakerParam);
      // Depends on the dispatcher and ServiceMaker providers, so it must follow both assignments
      // above.
      this.providesInteractorProvider = DoubleCheck.provider(VotingListPermDiModule_ProvidesInteractorFactory.create(votingListPermDiModuleParam, providesDispatcherProvider, serviceMakerProvider));
      // createNullable lets a null parent id reach the view model instead of failing, as a plain
      // create would for null.
      this.parentIdProvider = InstanceFactory.createNullable(parentIdParam);
      // Assigned last, because it takes the dispatcher, interactor and parent id providers that
      // were set up above.
      this.provideViewModelProvider = DoubleCheck.provider(VotingListPermDiModule_ProvideViewModelFactory.create(votingListPermDiModuleParam, providesDispatcherProvider, providesInteractorProvider, parentIdProvider));
    }

    @Override
    public VotingListVm getViewModel() {
      return provideViewModelProvider.get();
    }

    @Override
    public ActionDispatcher getDispatcher() {
      return providesDispatcherProvider.get();
    }
  }
}
