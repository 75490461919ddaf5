/*
 * Dagger factory that resolves the interactor binding. get pulls a concrete interactor from the
 * injected provider, passes it through the module's provides method and rejects a null result.
 */
package ru.velvebex.mh.presentation.modules.claims.step2.assembly;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import ru.velvebex.mh.presentation.modules.claims.step2.contract.ClaimStep2InteractorContract;
import ru.velvebex.mh.presentation.modules.claims.step2.interactor.ClaimStep2Interactor;

public final class ClaimStep2DaggerModule_ProvidesInteractorFactory implements Factory<ClaimStep2InteractorContract.Interactor> {
  private final ClaimStep2DaggerModule module;

  /**
   * Queried on every get call; this factory caches nothing itself.
   */
  private final Provider<ClaimStep2Interactor> interactorProvider;

  private ClaimStep2DaggerModule_ProvidesInteractorFactory(ClaimStep2DaggerModule module,
      Provider<ClaimStep2Interactor> interactorProvider) {
    this.module = module;
    this.interactorProvider = interactorProvider;
  }

  @Override
  public ClaimStep2InteractorContract.Interactor get() {
    return providesInteractor(module, interactorProvider.get());
  }

  public static ClaimStep2DaggerModule_ProvidesInteractorFactory create(ClaimStep2DaggerModule module,
      Provider<ClaimStep2Interactor> interactorProvider) {
    return new ClaimStep2DaggerModule_ProvidesInteractorFactory(module, interactorProvider);
  }

  /**
   * Static entry point that can be used without a factory instance. checkNotNullFromProvides
   * throws NullPointerException if the module method returned null, so a null binding fails here
   * rather than later at the point of use.
   */
  public static ClaimStep2InteractorContract.Interactor providesInteractor(
      ClaimStep2DaggerModule instance, ClaimStep2Interactor interactor) {
    return Preconditions.checkNotNullFromProvides(instance.providesInteractor(interactor));
  }
}
