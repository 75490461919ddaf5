/*
 * Turns the module's interactor binding into a Factory. get() pulls an AdministrationInteractor
 * from its provider and passes it through the module method. The static provideInteractor wraps
 * that call in checkNotNullFromProvides, so a null returned by the module fails at injection time
 * instead of being handed on.
 */
package ru.velvebex.mh.presentation.modules.news.administration.assembly;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import ru.velvebex.mh.presentation.modules.news.administration.contract.AdministrationInteractorContract;
import ru.velvebex.mh.presentation.modules.news.administration.interactor.AdministrationInteractor;

public final class AdministrationDaggerModule_ProvideInteractorFactory implements Factory<AdministrationInteractorContract.Interactor> {
  private final AdministrationDaggerModule module;

  private final Provider<AdministrationInteractor> interactorProvider;

  private AdministrationDaggerModule_ProvideInteractorFactory(AdministrationDaggerModule module,
      Provider<AdministrationInteractor> interactorProvider) {
    this.module = module;
    this.interactorProvider = interactorProvider;
  }

  @Override
  public AdministrationInteractorContract.Interactor get() {
    // The provider is asked again on every call, so whether repeated calls share one interactor
    // depends on the provider passed to create.
    return provideInteractor(module, interactorProvider.get());
  }

  public static AdministrationDaggerModule_ProvideInteractorFactory create(
      AdministrationDaggerModule module,
      Provider<AdministrationInteractor> interactorProvider) {
    return new AdministrationDaggerModule_ProvideInteractorFactory(module, interactorProvider);
  }

  public static AdministrationInteractorContract.Interactor provideInteractor(
      AdministrationDaggerModule instance, AdministrationInteractor interactor) {
    // Calls the module method directly, so both the factory path and any direct static use apply
    // the same null check.
    return Preconditions.checkNotNullFromProvides(instance.provideInteractor(interactor));
  }
}
