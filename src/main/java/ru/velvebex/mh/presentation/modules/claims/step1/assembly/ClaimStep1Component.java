/*
 * Subcomponent for the first claim step, built from ClaimStep1DaggerModule, exposing the step's
 * view model and presenter, each kept once per component by @PerFeatureScope.
 */
package ru.velvebex.mh.presentation.modules.claims.step1.assembly;

import dagger.Subcomponent;

import ru.velvebex.mh.presentation.architecture.PerFeatureScope;
import ru.velvebex.mh.presentation.modules.claims.step1.contract.ClaimStep1VmContract;

// Сборочный Subcomponent
@Subcomponent(modules = ClaimStep1DaggerModule.class)
@PerFeatureScope
public interface ClaimStep1Component {

    ClaimStep1VmContract.ViewModel getViewModel();

    ClaimStep1VmContract.Presenter getPresenter();


}
