/*
 * Binds each feature contract interface (view model, presenter, router and interactor) to its
 * concrete class, so the rest of the feature depends only on the interfaces. Each method returns
 * its argument unchanged. Dagger supplies the concrete object, and the scope annotation keeps a
 * single instance per component.
 */
package ru.velvebex.mh.presentation.modules.auth.restore.password.assembly;

import dagger.Module;
import dagger.Provides;

import ru.velvebex.mh.presentation.architecture.PerFeatureScope;
import ru.velvebex.mh.presentation.modules.auth.restore.password.contract.NewPasswordInteractorContract;
import ru.velvebex.mh.presentation.modules.auth.restore.password.contract.NewPasswordRouterContract;
import ru.velvebex.mh.presentation.modules.auth.restore.password.contract.NewPasswordVmContract;
import ru.velvebex.mh.presentation.modules.auth.restore.password.interactor.NewPasswordInteractor;
import ru.velvebex.mh.presentation.modules.auth.restore.password.presenter.NewPasswordPresenter;
import ru.velvebex.mh.presentation.modules.auth.restore.password.router.NewPasswordRouter;
import ru.velvebex.mh.presentation.modules.auth.restore.password.viewmodel.NewPasswordViewModel;

@Module
public class NewPasswordDaggerModule {

    /**
     * Scoped, so every request within one component receives the same view model instance.
     */
    @Provides
    @PerFeatureScope
    NewPasswordVmContract.ViewModel providesViewModel(NewPasswordViewModel viewModel) {
        return viewModel;
    }

    @Provides
    @PerFeatureScope
    NewPasswordVmContract.Presenter providesPresenter(NewPasswordPresenter presenter) {
        return presenter;
    }

    /**
     * Router and interactor are not exposed by NewPasswordComponent, so they are only obtained
     * when another binding in the graph depends on them.
     */
    @Provides
    @PerFeatureScope
    NewPasswordRouterContract.Router providesRouter(NewPasswordRouter router) {
        return router;
    }

    @Provides
    @PerFeatureScope
    NewPasswordInteractorContract.Interactor providesInteractor(NewPasswordInteractor interactor) {
        return interactor;
    }
}
