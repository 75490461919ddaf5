/*
 * Factory for the fragment interactor binding: it takes a StreetSearchInteractor from the given
 * provider and passes it through StreetSearchFragmentDiModule.provideInteractor, which exposes it
 * under the Interactor contract type.
 */
package ru.velvebex.mh.presentation.modules.search.street.assembly;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import ru.velvebex.mh.presentation.modules.search.street.contract.StreetSearchInteractorContract;
import ru.velvebex.mh.presentation.modules.search.street.interactor.StreetSearchInteractor;

public final class StreetSearchFragmentDiModule_ProvideInteractorFactory implements Factory<StreetSearchInteractorContract.Interactor> {
  private final StreetSearchFragmentDiModule module;
  private final Provider<StreetSearchInteractor> interactorProvider;

  private StreetSearchFragmentDiModule_ProvideInteractorFactory(StreetSearchFragmentDiModule module, Provider<StreetSearchInteractor> interactorProvider) {
    this.module = module;
    this.interactorProvider = interactorProvider;
  }

  /**
   * Calls interactorProvider.get() every time, so whether the caller gets a new or a shared
   * interactor depends on that provider, not on this factory.
   */
  @Override
  public StreetSearchInteractorContract.Interactor get() {
    return provideInteractor(module, interactorProvider.get());
  }

  public static StreetSearchFragmentDiModule_ProvideInteractorFactory create(StreetSearchFragmentDiModule module, Provider<StreetSearchInteractor> interactorProvider) {
    return new StreetSearchFragmentDiModule_ProvideInteractorFactory(module, interactorProvider);
  }

  /**
   * Static so a caller can use the module method without this factory; a null from the module
   * raises NullPointerException instead of entering the graph.
   */
  public static StreetSearchInteractorContract.Interactor provideInteractor(StreetSearchFragmentDiModule instance, StreetSearchInteractor interactor) {
    return Preconditions.checkNotNullFromProvides(instance.provideInteractor(interactor));
  }
}
