/*
 * Dagger subcomponent for one claim-problem screen; it exposes the ViewModel and Presenter bound
 * in ClaimProblemDaggerModule, and each PerFeatureScope binding exists once per component
 * instance.
 */
package ru.velvebex.mh.presentation.modules.claims.problem.assembly;

import dagger.Subcomponent;

import ru.velvebex.mh.presentation.architecture.PerFeatureScope;
import ru.velvebex.mh.presentation.modules.claims.problem.contract.ClaimProblemVmContract;

@PerFeatureScope
@Subcomponent(modules = ClaimProblemDaggerModule.class)
public interface ClaimProblemComponent {

    ClaimProblemVmContract.ViewModel getViewModel();

    ClaimProblemVmContract.Presenter getPresenter();

}
