/*
 * Factory that yields the claim-address interactor through the module's providesInteractor
 * binding. Each get() pulls a ClaimAddressInteractor from its provider and passes it through the
 * module method. A null result is rejected, so the binding never hands out null.
 */
package ru.velvebex.mh.presentation.modules.claims.address.assembly;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import ru.velvebex.mh.presentation.modules.claims.address.contract.ClaimAddressInteractorContract;
import ru.velvebex.mh.presentation.modules.claims.address.interactor.ClaimAddressInteractor;

public final class ClaimAddressDaggerModule_ProvidesInteractorFactory implements Factory<ClaimAddressInteractorContract.Interactor> {
  private final ClaimAddressDaggerModule module;

  private final Provider<ClaimAddressInteractor> interactorProvider;

  private ClaimAddressDaggerModule_ProvidesInteractorFactory(ClaimAddressDaggerModule module,
      Provider<ClaimAddressInteractor> interactorProvider) {
    this.module = module;
    this.interactorProvider = interactorProvider;
  }

  @Override
  public ClaimAddressInteractorContract.Interactor get() {
    // Calls the provider on every get(), so this factory caches nothing itself.
    return providesInteractor(module, interactorProvider.get());
  }

  public static ClaimAddressDaggerModule_ProvidesInteractorFactory create(
      ClaimAddressDaggerModule module, Provider<ClaimAddressInteractor> interactorProvider) {
    // The constructor is private, so this static method is the only way to obtain the factory.
    return new ClaimAddressDaggerModule_ProvidesInteractorFactory(module, interactorProvider);
  }

  public static ClaimAddressInteractorContract.Interactor providesInteractor(
      ClaimAddressDaggerModule instance, ClaimAddressInteractor interactor) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null.
    return Preconditions.checkNotNullFromProvides(instance.providesInteractor(interactor));
  }
}
