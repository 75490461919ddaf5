/*
 * Supplies the VotingDetailsPermComponent by passing the activity, the ServiceMaker and the voting
 * id to VotingDetailsDiModule.providesPermComponent. Each get() resolves all three providers anew
 * and calls the module, and this factory keeps nothing between calls.
 */
package ru.velvebex.mh.presentation.modules.voting.details.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import ru.velvebex.mh.domain.services.ServiceMaker;
import ru.velvebex.mh.presentation.modules.voting.details.view.VotingDetailsActivity;

public final class VotingDetailsDiModule_ProvidesPermComponentFactory implements Factory<VotingDetailsPermComponent> {
  private final VotingDetailsDiModule module;

  private final Provider<VotingDetailsActivity> activityProvider;

  private final Provider<ServiceMaker> serviceMakerProvider;

  private final Provider<Long> votingIdProvider;

  private VotingDetailsDiModule_ProvidesPermComponentFactory(VotingDetailsDiModule module,
      Provider<VotingDetailsActivity> activityProvider,
      Provider<ServiceMaker> serviceMakerProvider, Provider<Long> votingIdProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
    this.serviceMakerProvider = serviceMakerProvider;
    this.votingIdProvider = votingIdProvider;
  }

  @Override
  public VotingDetailsPermComponent get() {
    // The Long from votingIdProvider is unboxed to long for providesPermComponent, so a null id
    // throws NullPointerException here.
    return providesPermComponent(module, activityProvider.get(), serviceMakerProvider.get(), votingIdProvider.get());
  }

  public static VotingDetailsDiModule_ProvidesPermComponentFactory create(VotingDetailsDiModule module,
      Provider<VotingDetailsActivity> activityProvider, Provider<ServiceMaker> serviceMakerProvider,
      Provider<Long> votingIdProvider) {
    return new VotingDetailsDiModule_ProvidesPermComponentFactory(module, activityProvider, serviceMakerProvider, votingIdProvider);
  }

  public static VotingDetailsPermComponent providesPermComponent(VotingDetailsDiModule instance,
      VotingDetailsActivity activity, ServiceMaker serviceMaker, long votingId) {
    // A null component from the module is rejected with a NullPointerException instead of being
    // injected.
    return Preconditions.checkNotNullFromProvides(instance.providesPermComponent(activity, serviceMaker, votingId));
  }
}
