/*
 * Supplies the interactor binding on demand: get pulls a concrete ClaimDetailInfoInteractor from
 * its provider, hands it to the module's providesInteractor and rejects a null result. The static
 * create and providesInteractor methods let callers build the factory or run the binding without
 * an existing instance.
 */
package ru.velvebex.mh.presentation.modules.claims.detailinfo.assembly;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import ru.velvebex.mh.presentation.modules.claims.detailinfo.contract.ClaimDetailInfoInteractorContract;
import ru.velvebex.mh.presentation.modules.claims.detailinfo.interactor.ClaimDetailInfoInteractor;

public final class ClaimDetailInfoDaggerModule_ProvidesInteractorFactory implements Factory<ClaimDetailInfoInteractorContract.Interactor> {
  private final ClaimDetailInfoDaggerModule module;

  /**
   * Queried afresh on every get call, so whether instances repeat depends on how this provider is
   * scoped.
   */
  private final Provider<ClaimDetailInfoInteractor> interactorProvider;

  private ClaimDetailInfoDaggerModule_ProvidesInteractorFactory(
      ClaimDetailInfoDaggerModule module, Provider<ClaimDetailInfoInteractor> interactorProvider) {
    this.module = module;
    this.interactorProvider = interactorProvider;
  }

  @Override
  public ClaimDetailInfoInteractorContract.Interactor get() {
    return providesInteractor(module, interactorProvider.get());
  }

  public static ClaimDetailInfoDaggerModule_ProvidesInteractorFactory create(
      ClaimDetailInfoDaggerModule module, Provider<ClaimDetailInfoInteractor> interactorProvider) {
    return new ClaimDetailInfoDaggerModule_ProvidesInteractorFactory(module, interactorProvider);
  }

  public static ClaimDetailInfoInteractorContract.Interactor providesInteractor(
      ClaimDetailInfoDaggerModule instance, ClaimDetailInfoInteractor interactor) {
    // Throws a NullPointerException if the module method returns null, since the binding is not
    // marked nullable.
    return Preconditions.checkNotNullFromProvides(instance.providesInteractor(interactor));
  }
}
