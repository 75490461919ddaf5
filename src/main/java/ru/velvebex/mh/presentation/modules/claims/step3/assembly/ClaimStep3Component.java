/*
 * Per-feature scoped Dagger subcomponent that gives callers the step 3 view model and presenter,
 * built from the bindings in ClaimStep3DaggerModule.
 */
package ru.velvebex.mh.presentation.modules.claims.step3.assembly;

import dagger.Subcomponent;

import ru.velvebex.mh.presentation.architecture.PerFeatureScope;
import ru.velvebex.mh.presentation.modules.claims.step3.contract.ClaimStep3VmContract;

@Subcomponent(modules = {
        ClaimStep3DaggerModule.class
})
@PerFeatureScope
public interface ClaimStep3Component {

    ClaimStep3VmContract.ViewModel getViewModel();

    ClaimStep3VmContract.Presenter getPresenter();

}
