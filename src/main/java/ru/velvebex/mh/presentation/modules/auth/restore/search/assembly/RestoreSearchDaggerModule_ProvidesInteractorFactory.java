/*
 * Dagger factory producing the Interactor contract: each get() pulls a RestoreSearchInteractor
 * from its provider and passes it through RestoreSearchDaggerModule.providesInteractor. The
 * factory caches nothing itself, so each get() repeats both steps.
 */
package ru.velvebex.mh.presentation.modules.auth.restore.search.assembly;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import ru.velvebex.mh.presentation.modules.auth.restore.search.contract.RestoreSearchInteractorContract;
import ru.velvebex.mh.presentation.modules.auth.restore.search.interactor.RestoreSearchInteractor;

public final class RestoreSearchDaggerModule_ProvidesInteractorFactory
    implements Factory<RestoreSearchInteractorContract.Interactor> {
  private final RestoreSearchDaggerModule module;

  private final Provider<RestoreSearchInteractor> interactorProvider;

  private RestoreSearchDaggerModule_ProvidesInteractorFactory(
      RestoreSearchDaggerModule module,
      Provider<RestoreSearchInteractor> interactorProvider) {
    this.module = module;
    this.interactorProvider = interactorProvider;
  }

  @Override
  public RestoreSearchInteractorContract.Interactor get() {
    // The provider is queried on each call, not at construction, so the interactor is built only
    // when first requested.
    return providesInteractor(module, interactorProvider.get());
  }

  public static RestoreSearchDaggerModule_ProvidesInteractorFactory create(
      RestoreSearchDaggerModule module,
      Provider<RestoreSearchInteractor> interactorProvider) {
    return new RestoreSearchDaggerModule_ProvidesInteractorFactory(module, interactorProvider);
  }

  public static RestoreSearchInteractorContract.Interactor providesInteractor(
      RestoreSearchDaggerModule module,
      RestoreSearchInteractor interactor) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null,
    // failing at the binding instead of at later use.
    return Preconditions.checkNotNullFromProvides(module.providesInteractor(interactor));
  }
}
