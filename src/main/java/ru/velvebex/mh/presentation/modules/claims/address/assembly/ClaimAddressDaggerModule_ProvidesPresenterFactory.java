/*
 * Factory that yields the claim-address presenter through the module's providesPresenter binding.
 * get() obtains a ClaimAddressPresenter from its provider and returns it through the module method
 * unchanged, typed as the view-model contract's Presenter.
 */
package ru.velvebex.mh.presentation.modules.claims.address.assembly;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import ru.velvebex.mh.presentation.modules.claims.address.contract.ClaimAddressVmContract;
import ru.velvebex.mh.presentation.modules.claims.address.presenter.ClaimAddressPresenter;

public final class ClaimAddressDaggerModule_ProvidesPresenterFactory implements Factory<ClaimAddressVmContract.Presenter> {
  private final ClaimAddressDaggerModule module;

  private final Provider<ClaimAddressPresenter> presenterProvider;

  private ClaimAddressDaggerModule_ProvidesPresenterFactory(ClaimAddressDaggerModule module,
      Provider<ClaimAddressPresenter> presenterProvider) {
    this.module = module;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public ClaimAddressVmContract.Presenter get() {
    // Keeps no instance of its own; every call asks the provider again.
    return providesPresenter(module, presenterProvider.get());
  }

  public static ClaimAddressDaggerModule_ProvidesPresenterFactory create(
      ClaimAddressDaggerModule module, Provider<ClaimAddressPresenter> presenterProvider) {
    return new ClaimAddressDaggerModule_ProvidesPresenterFactory(module, presenterProvider);
  }

  public static ClaimAddressVmContract.Presenter providesPresenter(ClaimAddressDaggerModule instance,
      ClaimAddressPresenter presenter) {
    // If the module method returns null, this throws a NullPointerException instead of binding
    // null.
    return Preconditions.checkNotNullFromProvides(instance.providesPresenter(presenter));
  }
}
