/*
 * Dagger factory for the interactor binding. It asks its provider for a ClaimsListInteractor,
 * passes it through ClaimsListDaggerModule.providesInteractor, and returns the result typed as the
 * contract interface.
 */
package ru.velvebex.mh.presentation.modules.claims.list.assembly;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import ru.velvebex.mh.presentation.modules.claims.list.contract.ClaimsListInteractorContract;
import ru.velvebex.mh.presentation.modules.claims.list.interactor.ClaimsListInteractor;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ClaimsListDaggerModule_ProvidesInteractorFactory implements Factory<ClaimsListInteractorContract.Interactor> {
  private final ClaimsListDaggerModule module;

  private final Provider<ClaimsListInteractor> interactorProvider;

  private ClaimsListDaggerModule_ProvidesInteractorFactory(ClaimsListDaggerModule module,
      Provider<ClaimsListInteractor> interactorProvider) {
    this.module = module;
    this.interactorProvider = interactorProvider;
  }

  @Override
  public ClaimsListInteractorContract.Interactor get() {
    // The provider is called on every get; any reuse of one interactor depends on how that
    // provider is scoped.
    return providesInteractor(module, interactorProvider.get());
  }

  public static ClaimsListDaggerModule_ProvidesInteractorFactory create(
      ClaimsListDaggerModule module, Provider<ClaimsListInteractor> interactorProvider) {
    return new ClaimsListDaggerModule_ProvidesInteractorFactory(module, interactorProvider);
  }

  public static ClaimsListInteractorContract.Interactor providesInteractor(
      ClaimsListDaggerModule instance, ClaimsListInteractor interactor) {
    // checkNotNullFromProvides throws NullPointerException if the module method returns null, so a
    // null interactor never reaches callers.
    return Preconditions.checkNotNullFromProvides(instance.providesInteractor(interactor));
  }
}
