/*
 * Wraps the module's interactor binding as a Dagger Factory. get pulls a concrete interactor from
 * the given provider, passes it through the module's provideInteractor method, and rejects a null
 * result. Instances come only from create. The static provideInteractor runs the same path with an
 * interactor already in hand.
 */
package ru.velvebex.mh.presentation.modules.home.addhome.assembly;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import ru.velvebex.mh.presentation.modules.home.addhome.contract.HomeRegistrationInteractorContract;
import ru.velvebex.mh.presentation.modules.home.addhome.interactor.HomeRegistrationInteractor;

public final class HomeRegistrationDiModule_ProvideInteractorFactory implements Factory<HomeRegistrationInteractorContract.Interactor> {
  private final HomeRegistrationDiModule module;
  private final Provider<HomeRegistrationInteractor> interactorProvider;
  private HomeRegistrationDiModule_ProvideInteractorFactory(HomeRegistrationDiModule module, Provider<HomeRegistrationInteractor> interactorProvider) {
    this.module = module;
    this.interactorProvider = interactorProvider;
  }

  @Override
  public HomeRegistrationInteractorContract.Interactor get() {
    // The provider is asked again on each call and this factory keeps nothing, so any reuse
    // depends on the provider passed to create.
    return provideInteractor(module, interactorProvider.get());
  }

  public static HomeRegistrationDiModule_ProvideInteractorFactory create(HomeRegistrationDiModule module, Provider<HomeRegistrationInteractor> interactorProvider) {
    return new HomeRegistrationDiModule_ProvideInteractorFactory(module, interactorProvider);
  }

  public static HomeRegistrationInteractorContract.Interactor provideInteractor(HomeRegistrationDiModule instance,
      HomeRegistrationInteractor interactor) {
    // checkNotNullFromProvides throws a NullPointerException when the module method returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideInteractor(interactor));
  }
}
