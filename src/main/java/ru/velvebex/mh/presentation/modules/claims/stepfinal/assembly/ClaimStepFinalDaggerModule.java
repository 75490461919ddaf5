/*
 * Binds the final step's contract interfaces to their concrete classes. The component and the
 * presenter ask only for interfaces, and Dagger builds the implementations through their @Inject
 * constructors and passes each one through unchanged.
 */
package ru.velvebex.mh.presentation.modules.claims.stepfinal.assembly;

import dagger.Module;
import dagger.Provides;

import ru.velvebex.mh.presentation.architecture.PerFeatureScope;
import ru.velvebex.mh.presentation.modules.claims.stepfinal.contract.ClaimStepFinalRouterContract;
import ru.velvebex.mh.presentation.modules.claims.stepfinal.contract.ClaimStepFinalVmContract;
import ru.velvebex.mh.presentation.modules.claims.stepfinal.presenter.ClaimStepFinalPresenter;
import ru.velvebex.mh.presentation.modules.claims.stepfinal.router.ClaimStepFinalRouter;
import ru.velvebex.mh.presentation.modules.claims.stepfinal.viewmodel.ClaimStepFinalViewModel;

@Module
public class ClaimStepFinalDaggerModule {

    /**
     * With PerFeatureScope, the presenter and the component's getViewModel share one view model
     * per component instance. Without it, each request for the interface could yield a separate
     * object.
     */
    @PerFeatureScope
    @Provides
    ClaimStepFinalVmContract.ViewModel providesViewModel(ClaimStepFinalViewModel viewModel) {
        return viewModel;
    }

    @PerFeatureScope
    @Provides
    ClaimStepFinalRouterContract.Router providesRouter(ClaimStepFinalRouter router) {
        return router;
    }

    /**
     * Scoped, so getPresenter returns the same presenter for the life of the component, and that
     * presenter stays the router's listener until destroy.
     */
    @PerFeatureScope
    @Provides
    ClaimStepFinalVmContract.Presenter providesPresenter(ClaimStepFinalPresenter presenter) {
        return presenter;
    }
}
