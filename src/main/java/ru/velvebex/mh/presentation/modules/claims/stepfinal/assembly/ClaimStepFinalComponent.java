/*
 * Dagger subcomponent for the final claim step. Within one component instance, the view model and
 * presenter it returns come from the PerFeatureScope bindings in ClaimStepFinalDaggerModule.
 */
package ru.velvebex.mh.presentation.modules.claims.stepfinal.assembly;

import dagger.Subcomponent;

import ru.velvebex.mh.presentation.architecture.PerFeatureScope;
import ru.velvebex.mh.presentation.modules.claims.stepfinal.contract.ClaimStepFinalVmContract;

@PerFeatureScope
@Subcomponent(modules = ClaimStepFinalDaggerModule.class)
public interface ClaimStepFinalComponent {
    ClaimStepFinalVmContract.ViewModel getViewModel();
    ClaimStepFinalVmContract.Presenter getPresenter();
}
