/*
 * Factory for the step's Interactor binding: get() pulls a ClaimStep1Interactor from
 * interactorProvider and passes it through the module's providesInteractor, which returns it
 * unchanged, typed as the interface. The result is null-checked, so a null from the module fails
 * at once and does not spread into the graph.
 */
package ru.velvebex.mh.presentation.modules.claims.step1.assembly;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import ru.velvebex.mh.presentation.modules.claims.step1.contract.ClaimStep1InteractorContract;
import ru.velvebex.mh.presentation.modules.claims.step1.interactor.ClaimStep1Interactor;

public final class ClaimStep1DaggerModule_ProvidesInteractorFactory implements Factory<ClaimStep1InteractorContract.Interactor> {
  private final ClaimStep1DaggerModule module;

  private final Provider<ClaimStep1Interactor> interactorProvider;

  private ClaimStep1DaggerModule_ProvidesInteractorFactory(ClaimStep1DaggerModule module,
      Provider<ClaimStep1Interactor> interactorProvider) {
    this.module = module;
    this.interactorProvider = interactorProvider;
  }

  @Override
  public ClaimStep1InteractorContract.Interactor get() {
    return providesInteractor(module, interactorProvider.get());
  }

  /**
   * Only stores the module and provider; nothing is built until get() runs.
   */
  public static ClaimStep1DaggerModule_ProvidesInteractorFactory create(
      ClaimStep1DaggerModule module, Provider<ClaimStep1Interactor> interactorProvider) {
    return new ClaimStep1DaggerModule_ProvidesInteractorFactory(module, interactorProvider);
  }

  public static ClaimStep1InteractorContract.Interactor providesInteractor(
      ClaimStep1DaggerModule instance, ClaimStep1Interactor interactor) {
    // checkNotNullFromProvides throws a NullPointerException when the @Provides method returns
    // null.
    return Preconditions.checkNotNullFromProvides(instance.providesInteractor(interactor));
  }
}
