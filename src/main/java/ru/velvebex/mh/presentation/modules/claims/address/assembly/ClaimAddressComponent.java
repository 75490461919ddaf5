/*
 * Dagger subcomponent with per-feature scope that hands out the claim-address view model and
 * presenter, both bound in ClaimAddressDaggerModule.
 */
package ru.velvebex.mh.presentation.modules.claims.address.assembly;

import dagger.Subcomponent;

import ru.velvebex.mh.presentation.architecture.PerFeatureScope;
import ru.velvebex.mh.presentation.modules.claims.address.contract.ClaimAddressVmContract;

@Subcomponent(modules = ClaimAddressDaggerModule.class)
@PerFeatureScope
public interface ClaimAddressComponent {
    ClaimAddressVmContract.ViewModel getViewModel();
    ClaimAddressVmContract.Presenter getPresenter();
}
