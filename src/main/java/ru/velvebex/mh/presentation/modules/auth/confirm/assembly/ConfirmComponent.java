/*
 * Dagger subcomponent for the confirmation feature; it exposes the view model and presenter built
 * by ConfirmDaggerModule, one of each per component instance under @PerFeatureScope.
 */
package ru.velvebex.mh.presentation.modules.auth.confirm.assembly;

import dagger.Subcomponent;

import ru.velvebex.mh.presentation.architecture.PerFeatureScope;
import ru.velvebex.mh.presentation.modules.auth.confirm.contract.ConfirmVmContract;

@Subcomponent(modules = ConfirmDaggerModule.class)
@PerFeatureScope
public interface ConfirmComponent {
    ConfirmVmContract.ViewModel getViewModel();
    ConfirmVmContract.Presenter getPresenter();
}
