/*
 * Dagger factory that yields the claim interactor under its contract type. Each get() call takes a
 * ClaimMainInteractor from the supplied provider and passes it through the module's
 * providesInteractor method. A null result is rejected.
 */
package ru.velvebex.mh.presentation.modules.claims.main.assembly;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import ru.velvebex.mh.presentation.modules.claims.main.contract.ClaimMainInteractorContract;
import ru.velvebex.mh.presentation.modules.claims.main.interactor.ClaimMainInteractor;

public final class ClaimMainDaggerModule_ProvidesInteractorFactory implements Factory<ClaimMainInteractorContract.Interactor> {
  private final ClaimMainDaggerModule module;
  private final Provider<ClaimMainInteractor> interactorProvider;

  private ClaimMainDaggerModule_ProvidesInteractorFactory(ClaimMainDaggerModule module, Provider<ClaimMainInteractor> interactorProvider) {
    this.module = module;
    this.interactorProvider = interactorProvider;
  }

  @Override
  public ClaimMainInteractorContract.Interactor get() {
    // The provider is called first, so the interactor is fully built before the module method
    // runs.
    return providesInteractor(module, interactorProvider.get());
  }

  public static ClaimMainDaggerModule_ProvidesInteractorFactory create(ClaimMainDaggerModule module, Provider<ClaimMainInteractor> interactorProvider) {
    return new ClaimMainDaggerModule_ProvidesInteractorFactory(module, interactorProvider);
  }

  public static ClaimMainInteractorContract.Interactor providesInteractor(ClaimMainDaggerModule instance, ClaimMainInteractor interactor) {
    // checkNotNullFromProvides throws if the module method returns null, so consumers never
    // receive a null interactor.
    return Preconditions.checkNotNullFromProvides(instance.providesInteractor(interactor));
  }
}
