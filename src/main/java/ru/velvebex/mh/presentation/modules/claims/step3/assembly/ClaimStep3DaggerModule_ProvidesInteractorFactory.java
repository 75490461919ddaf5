/*
 * Dagger factory for the step 3 interactor binding: it pulls a ClaimStep3Interactor from its
 * provider and passes it through ClaimStep3DaggerModule.providesInteractor.
 */
package ru.velvebex.mh.presentation.modules.claims.step3.assembly;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import ru.velvebex.mh.presentation.modules.claims.step3.contract.ClaimStep3InteractorContract;
import ru.velvebex.mh.presentation.modules.claims.step3.interactor.ClaimStep3Interactor;

public final class ClaimStep3DaggerModule_ProvidesInteractorFactory implements Factory<ClaimStep3InteractorContract.Interactor> {
  private final ClaimStep3DaggerModule module;

  private final Provider<ClaimStep3Interactor> interactorProvider;

  private ClaimStep3DaggerModule_ProvidesInteractorFactory(ClaimStep3DaggerModule module,
      Provider<ClaimStep3Interactor> interactorProvider) {
    this.module = module;
    this.interactorProvider = interactorProvider;
  }

  @Override
  public ClaimStep3InteractorContract.Interactor get() {
    // Asks the provider for the concrete interactor on every call and runs it through the module
    // method.
    return providesInteractor(module, interactorProvider.get());
  }

  public static ClaimStep3DaggerModule_ProvidesInteractorFactory create(
      ClaimStep3DaggerModule module, Provider<ClaimStep3Interactor> interactorProvider) {
    return new ClaimStep3DaggerModule_ProvidesInteractorFactory(module, interactorProvider);
  }

  /**
   * Static form used directly by component code; checkNotNullFromProvides throws
   * NullPointerException if the module method returns null.
   */
  public static ClaimStep3InteractorContract.Interactor providesInteractor(
      ClaimStep3DaggerModule instance, ClaimStep3Interactor interactor) {
    return Preconditions.checkNotNullFromProvides(instance.providesInteractor(interactor));
  }
}
