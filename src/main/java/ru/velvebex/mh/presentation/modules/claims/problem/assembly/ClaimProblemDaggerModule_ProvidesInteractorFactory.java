/*
 * Dagger Factory that yields the claim-problem interactor as its contract type. Each get call asks
 * interactorProvider for a ClaimProblemInteractor and routes it through the module's
 * providesInteractor, which hands the same object back.
 */
package ru.velvebex.mh.presentation.modules.claims.problem.assembly;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import ru.velvebex.mh.presentation.modules.claims.problem.contract.ClaimProblemInteractorContract;
import ru.velvebex.mh.presentation.modules.claims.problem.interactor.ClaimProblemInteractor;

public final class ClaimProblemDaggerModule_ProvidesInteractorFactory implements Factory<ClaimProblemInteractorContract.Interactor> {
  private final ClaimProblemDaggerModule module;

  private final Provider<ClaimProblemInteractor> interactorProvider;

  private ClaimProblemDaggerModule_ProvidesInteractorFactory(ClaimProblemDaggerModule module,
      Provider<ClaimProblemInteractor> interactorProvider) {
    this.module = module;
    this.interactorProvider = interactorProvider;
  }

  /**
   * Resolves the dependency on every call rather than once at construction.
   */
  @Override
  public ClaimProblemInteractorContract.Interactor get() {
    return providesInteractor(module, interactorProvider.get());
  }

  public static ClaimProblemDaggerModule_ProvidesInteractorFactory create(
      ClaimProblemDaggerModule module, Provider<ClaimProblemInteractor> interactorProvider) {
    return new ClaimProblemDaggerModule_ProvidesInteractorFactory(module, interactorProvider);
  }

  /**
   * Static form, callable without a factory instance; checkNotNullFromProvides throws if the
   * module method returns null, because the binding is not declared nullable.
   */
  public static ClaimProblemInteractorContract.Interactor providesInteractor(
      ClaimProblemDaggerModule instance, ClaimProblemInteractor interactor) {
    return Preconditions.checkNotNullFromProvides(instance.providesInteractor(interactor));
  }
}
