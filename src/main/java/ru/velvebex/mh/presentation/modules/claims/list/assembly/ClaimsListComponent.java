/*
 * Dagger subcomponent for the claims list feature, built from ClaimsListDaggerModule and exposing
 * the feature's view model and presenter under PerFeatureScope.
 */
package ru.velvebex.mh.presentation.modules.claims.list.assembly;

import dagger.Subcomponent;

import ru.velvebex.mh.presentation.architecture.PerFeatureScope;
import ru.velvebex.mh.presentation.modules.claims.list.contract.ClaimsListVMContract;

@Subcomponent(modules = ClaimsListDaggerModule.class)
@PerFeatureScope
public interface ClaimsListComponent {
    ClaimsListVMContract.ViewModel getViewModel();

    ClaimsListVMContract.Presenter getPresenter();
}
