/*
 * Adapts DistrictSearchFragmentDiModule.provideInteractor to Dagger's Factory interface. Each
 * get() takes a DistrictSearchInteractor from the supplied provider and passes it through the
 * module method. The static create and provideInteractor methods let callers build the factory or
 * run the binding without keeping a factory instance.
 */
package ru.velvebex.mh.presentation.modules.search.district.assembly;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import ru.velvebex.mh.presentation.modules.search.district.contract.DistrictSearchInteractorContract;
import ru.velvebex.mh.presentation.modules.search.district.interactor.DistrictSearchInteractor;

public final class DistrictSearchFragmentDiModule_ProvideInteractorFactory implements Factory<DistrictSearchInteractorContract.Interactor> {
  private final DistrictSearchFragmentDiModule module;

  private final Provider<DistrictSearchInteractor> interactorProvider;

  /**
   * The constructor is private, so create is the only way to obtain this factory.
   */
  private DistrictSearchFragmentDiModule_ProvideInteractorFactory(
      DistrictSearchFragmentDiModule module, Provider<DistrictSearchInteractor> interactorProvider) {
    this.module = module;
    this.interactorProvider = interactorProvider;
  }

  @Override
  public DistrictSearchInteractorContract.Interactor get() {
    // The interactor provider is queried on every call, so whether the same interactor comes back
    // depends on how that provider was scoped.
    return provideInteractor(module, interactorProvider.get());
  }

  public static DistrictSearchFragmentDiModule_ProvideInteractorFactory create(
      DistrictSearchFragmentDiModule module, Provider<DistrictSearchInteractor> interactorProvider) {
    return new DistrictSearchFragmentDiModule_ProvideInteractorFactory(module, interactorProvider);
  }

  public static DistrictSearchInteractorContract.Interactor provideInteractor(
      DistrictSearchFragmentDiModule instance, DistrictSearchInteractor interactor) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null,
    // because the binding is not marked nullable.
    return Preconditions.checkNotNullFromProvides(instance.provideInteractor(interactor));
  }
}
