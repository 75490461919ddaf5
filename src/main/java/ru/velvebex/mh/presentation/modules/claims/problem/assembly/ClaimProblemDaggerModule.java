/*
 * Dagger bindings for the claim-problem feature. The ClaimSelector given to the constructor is the
 * only runtime input, so each subcomponent is built with its own module instance carrying the
 * mode. The selector goes straight into the ViewModel, while the interactor, presenter and router
 * arrive as injected concrete instances and are returned unchanged as their contract interfaces.
 */
package ru.velvebex.mh.presentation.modules.claims.problem.assembly;

import dagger.Provides;

import ru.velvebex.mh.data.model.presentation.claim.ClaimSelector;
import ru.velvebex.mh.presentation.architecture.PerFeatureScope;
import ru.velvebex.mh.presentation.modules.claims.problem.contract.ClaimProblemInteractorContract;
import ru.velvebex.mh.presentation.modules.claims.problem.contract.ClaimProblemRouterContract;
import ru.velvebex.mh.presentation.modules.claims.problem.contract.ClaimProblemVmContract;
import ru.velvebex.mh.presentation.modules.claims.problem.interactor.ClaimProblemInteractor;
import ru.velvebex.mh.presentation.modules.claims.problem.presenter.ClaimProblemPresenter;
import ru.velvebex.mh.presentation.modules.claims.problem.router.ClaimProblemRouter;
import ru.velvebex.mh.presentation.modules.claims.problem.viewmodel.ClaimProblemViewModel;

@dagger.Module
public class ClaimProblemDaggerModule {

    /**
     * Mode fixed at construction; providesViewModel is the only method that reads it.
     */
    private ClaimSelector claimSelector;

    public ClaimProblemDaggerModule(ClaimSelector claimSelector) {
        this.claimSelector = claimSelector;
    }

    /**
     * Built by hand because the selector is a runtime value; the scope makes every request within
     * one component share this ViewModel.
     */
    @PerFeatureScope
    @Provides
    ClaimProblemVmContract.ViewModel providesViewModel() {
        return new ClaimProblemViewModel(claimSelector);
    }

    @PerFeatureScope
    @Provides
    ClaimProblemInteractorContract.Interactor providesInteractor(ClaimProblemInteractor interactor) {
        return interactor;
    }

    @PerFeatureScope
    @Provides
    ClaimProblemVmContract.Presenter providesPresenter(ClaimProblemPresenter presenter) {
        return presenter;
    }

    @PerFeatureScope
    @Provides
    ClaimProblemRouterContract.Router providesRouter(ClaimProblemRouter router) {
        return router;
    }
}
