/*
 * Dagger subcomponent for the similar-claims feature: it builds its graph from
 * SimilarClaimsDaggerModule and exposes the feature-scoped presenter and view model for the screen
 * to fetch.
 */
package ru.velvebex.mh.presentation.modules.claims.similar.assembly;

import dagger.Subcomponent;

import ru.velvebex.mh.presentation.architecture.PerFeatureScope;
import ru.velvebex.mh.presentation.modules.claims.similar.contract.SimilarClaimsVmContract;

@Subcomponent(modules = SimilarClaimsDaggerModule.class)
@PerFeatureScope
public interface SimilarClaimsComponent {
	SimilarClaimsVmContract.Presenter getPresenter();
	SimilarClaimsVmContract.ViewModel getViewModel();
}
