/*
 * Supplies the confirmation interactor for Dagger: get asks interactorProvider for a
 * ConfirmInteractor, passes it through ConfirmDaggerModule.providesInteractor and returns the
 * result. The static create builds a factory bound to one module and provider, and the static
 * providesInteractor lets callers run the same path without a factory.
 */
package ru.velvebex.mh.presentation.modules.auth.confirm.assembly;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import ru.velvebex.mh.presentation.modules.auth.confirm.contract.ConfirmInteractorContract;
import ru.velvebex.mh.presentation.modules.auth.confirm.interactor.ConfirmInteractor;

public final class ConfirmDaggerModule_ProvidesInteractorFactory implements Factory<ConfirmInteractorContract.Interactor> {
  private final ConfirmDaggerModule module;

  private final Provider<ConfirmInteractor> interactorProvider;

  private ConfirmDaggerModule_ProvidesInteractorFactory(
      ConfirmDaggerModule module, Provider<ConfirmInteractor> interactorProvider) {
    this.module = module;
    this.interactorProvider = interactorProvider;
  }

  @Override
  public ConfirmInteractorContract.Interactor get() {
    return providesInteractor(module, interactorProvider.get());
  }

  public static ConfirmDaggerModule_ProvidesInteractorFactory create(
      ConfirmDaggerModule module, Provider<ConfirmInteractor> interactorProvider) {
    return new ConfirmDaggerModule_ProvidesInteractorFactory(module, interactorProvider);
  }

  public static ConfirmInteractorContract.Interactor providesInteractor(
      ConfirmDaggerModule instance, ConfirmInteractor interactor) {
    // checkNotNullFromProvides throws if the @Provides method returned null, so a null never
    // reaches an injection site.
    return Preconditions.checkNotNullFromProvides(instance.providesInteractor(interactor));
  }
}
