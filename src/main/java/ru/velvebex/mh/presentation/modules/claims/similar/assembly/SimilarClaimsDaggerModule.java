/*
 * Binds the similar-claims contracts to their concrete classes under the feature scope. The view
 * model is built here by hand, while the presenter and router arrive already constructed through
 * their @Inject constructors, and these methods only expose them under their interface types.
 */
package ru.velvebex.mh.presentation.modules.claims.similar.assembly;

import dagger.Module;
import dagger.Provides;

import ru.velvebex.mh.presentation.architecture.PerFeatureScope;
import ru.velvebex.mh.presentation.modules.claims.similar.contract.SimilarClaimsRouterContract;
import ru.velvebex.mh.presentation.modules.claims.similar.contract.SimilarClaimsVmContract;
import ru.velvebex.mh.presentation.modules.claims.similar.presenter.SimilarClaimsPresenter;
import ru.velvebex.mh.presentation.modules.claims.similar.router.SimilarClaimsRouter;
import ru.velvebex.mh.presentation.modules.claims.similar.viewModel.SimilarClaimsViewModel;

@Module
public class SimilarClaimsDaggerModule {

	/**
	 * The view model has no dependencies, so it is constructed directly rather than injected.
	 */
	@Provides
	@PerFeatureScope
	public SimilarClaimsVmContract.ViewModel provideViewModel() {
		return new SimilarClaimsViewModel();
	}

	/**
	 * Returning the injected instance unchanged makes SimilarClaimsPresenter available wherever
	 * the Presenter interface is requested.
	 */
	@Provides
	@PerFeatureScope
	public SimilarClaimsVmContract.Presenter providePresenter(SimilarClaimsPresenter presenter) {
		return presenter;
	}

	@Provides
	@PerFeatureScope
	public SimilarClaimsRouterContract.Router provideRouter(SimilarClaimsRouter router) {
		return router;
	}
}
