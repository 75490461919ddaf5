/*
 * Exposes the claim detail screen's presenter and view model from a Dagger subcomponent built with
 * ClaimDetailInfoDaggerModule, so both come from one feature-scoped graph.
 */
package ru.velvebex.mh.presentation.modules.claims.detailinfo.assembly;

import dagger.Subcomponent;

import ru.velvebex.mh.presentation.architecture.PerFeatureScope;
import ru.velvebex.mh.presentation.modules.claims.detailinfo.contract.ClaimDetailInfoVmContract;

@PerFeatureScope
@Subcomponent(modules = ClaimDetailInfoDaggerModule.class)
public interface ClaimDetailInfoComponent {

    ClaimDetailInfoVmContract.Presenter getPresenter();

    ClaimDetailInfoVmContract.ViewModel getViewModel();
}
