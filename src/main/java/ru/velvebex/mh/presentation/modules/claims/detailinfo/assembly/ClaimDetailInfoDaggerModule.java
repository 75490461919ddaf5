/*
 * Binds the claim detail screen's contract interfaces to their concrete classes for the
 * subcomponent, and carries the claim id into the view model. Each provides method is
 * feature-scoped, so within one subcomponent the same view model, interactor, presenter and router
 * are handed out.
 */
package ru.velvebex.mh.presentation.modules.claims.detailinfo.assembly;

import dagger.Provides;

import ru.velvebex.mh.presentation.architecture.PerFeatureScope;
import ru.velvebex.mh.presentation.modules.claims.detailinfo.contract.ClaimDetailInfoInteractorContract;
import ru.velvebex.mh.presentation.modules.claims.detailinfo.contract.ClaimDetailInfoRouterContract;
import ru.velvebex.mh.presentation.modules.claims.detailinfo.contract.ClaimDetailInfoVmContract;
import ru.velvebex.mh.presentation.modules.claims.detailinfo.interactor.ClaimDetailInfoInteractor;
import ru.velvebex.mh.presentation.modules.claims.detailinfo.presenter.ClaimDetailInfoPresenter;
import ru.velvebex.mh.presentation.modules.claims.detailinfo.router.ClaimDetailInfoRouter;
import ru.velvebex.mh.presentation.modules.claims.detailinfo.viewmodel.ClaimDetailInfoViewModel;

@dagger.Module
public class ClaimDetailInfoDaggerModule {

    /**
     * Fixed at construction, so a new module, and with it a new subcomponent, is needed to show a
     * different claim.
     */
    private long claimId;

    public ClaimDetailInfoDaggerModule(long claimId) {
        this.claimId = claimId;
    }

    @Provides
    @PerFeatureScope
    ClaimDetailInfoVmContract.ViewModel providesViewModel() {
        return new ClaimDetailInfoViewModel(claimId);
    }

    @Provides
    @PerFeatureScope
    ClaimDetailInfoInteractorContract.Interactor providesInteractor(ClaimDetailInfoInteractor interactor) {
        return interactor;
    }

    @Provides
    @PerFeatureScope
    ClaimDetailInfoVmContract.Presenter providesPresenter(ClaimDetailInfoPresenter presenter) {
        return presenter;
    }

    @Provides
    @PerFeatureScope
    ClaimDetailInfoRouterContract.Router providesRouter(ClaimDetailInfoRouter router) {
        return router;
    }
}
