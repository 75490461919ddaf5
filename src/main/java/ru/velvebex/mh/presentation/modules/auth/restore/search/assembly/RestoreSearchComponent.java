/*
 * Per-feature Dagger subcomponent, built from RestoreSearchDaggerModule, that hands out the
 * screen's ViewModel and Presenter, each one instance per component.
 */
package ru.velvebex.mh.presentation.modules.auth.restore.search.assembly;

import dagger.Subcomponent;

import ru.velvebex.mh.presentation.architecture.PerFeatureScope;
import ru.velvebex.mh.presentation.modules.auth.restore.search.contract.RestoreSearchVmContract;

@PerFeatureScope
@Subcomponent(modules = RestoreSearchDaggerModule.class)
public interface RestoreSearchComponent {
    RestoreSearchVmContract.ViewModel getViewModel();
    RestoreSearchVmContract.Presenter getPresenter();
}
