/*
 * Dagger subcomponent in the per-feature scope that wires ClaimMainDaggerModule and exposes the
 * claim flow's view model and presenter, each kept as one instance per component.
 */
package ru.velvebex.mh.presentation.modules.claims.main.assembly;

import dagger.Subcomponent;

import ru.velvebex.mh.presentation.architecture.PerFeatureScope;
import ru.velvebex.mh.presentation.modules.claims.main.contract.ClaimMainVmContract;

@PerFeatureScope
@Subcomponent(modules = ClaimMainDaggerModule.class)
public interface ClaimMainComponent {
    ClaimMainVmContract.ViewModel getViewModel();
    ClaimMainVmContract.Presenter getPresenter();


}
